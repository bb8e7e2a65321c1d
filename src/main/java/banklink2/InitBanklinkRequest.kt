/*
 * Request body with the success and failure URLs for starting a bank-link session; any URL the
 * caller leaves empty is filled from the injected endpoints.
 */
package banklink2

import app.factory.EndpointsProvider
import com.google.gson.annotations.SerializedName
import lv.bite.manabite.app.ManaBiteApplication

data class InitBanklinkRequest(
    @SerializedName("success_url")
    private var successUrl: String = "",
    @SerializedName("failure_url")
    private var failureUrl: String = ""
) {
    /**
     * Transient keeps the injected provider out of the body Gson serializes.
     */
    @Transient
    lateinit var endpointsProvider: EndpointsProvider

    init {
        // Injection must come first because the fallbacks below read the lateinit provider.
        ManaBiteApplication.appComponent.injectInitBanklinkRequest(this)
        // Empty URLs fall back to the configured endpoints
        if (successUrl.isEmpty()) {
            successUrl = endpointsProvider.successUrl
        }
        if (failureUrl.isEmpty()) {
            failureUrl = endpointsProvider.failureUrl
        }
    }
}
