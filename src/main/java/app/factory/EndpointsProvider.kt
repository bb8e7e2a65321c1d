/*
 * Gives the app's server base URLs and its redirect pages from values that a subclass supplies.
 * The three base URL accessors pass their value through onBackend, which can send it to another
 * server. The redirect page accessors return successUrl or failureUrl unchanged, so the system
 * property never alters them.
 */
package app.factory

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The hosts the app talks to: the API, the auth (token) server, the maps web API, and the pages
 * the bank and card screens come back to. A subclass per country names them.
 *
 * The system property [BACKEND_URL_PROPERTY] (for instance `-Dbackend.url=http://127.0.0.1:8080`)
 * points every base URL at another server, such as the backend stand-in on this machine: its
 * scheme, host and port replace those of each base URL, and the paths stay.
 */
abstract class EndpointsProvider {

    abstract val successUrl: String
    abstract val failureUrl: String
    abstract val apiBaseUrl: String
    abstract val authBaseUrl: String
    open val mapsBaseUrl: String = "https://maps.googleapis.com/maps/api/"

    /** The main API's base URL. */
    fun c(): String = onBackend(apiBaseUrl)

    /** The auth server's base URL, where the token calls go. */
    fun d(): String = onBackend(authBaseUrl)

    /** The maps web API's base URL (distance matrix). */
    fun e(): String = onBackend(mapsBaseUrl)

    // The bank and card pages send the user back to the success page when the payment or card
    // addition goes through, and to the failure page when it does not.
    fun getRedirectUrl(): String = successUrl
    fun getCallbackUrl(): String = failureUrl
    fun getBanklinkSuccessUrl(): String = successUrl
    fun getBanklinkFailureUrl(): String = failureUrl
    fun getBanklinkFailUrl(): String = failureUrl
    fun getCancelUrl(): String = failureUrl
    fun getCreditCardSuccessPageHost(): String = successUrl
    fun getCreditCardErrorPageHost(): String = failureUrl
    fun getAddCardSuccessUrl(): String = successUrl
    fun getAddCardFailureUrl(): String = failureUrl

    private fun onBackend(baseUrl: String): String {
        val backend = System.getProperty(BACKEND_URL_PROPERTY)
        if (backend.isNullOrBlank()) return baseUrl
        val target = backend.toHttpUrl()
        return baseUrl.toHttpUrl().newBuilder()
                .scheme(target.scheme).host(target.host).port(target.port)
                .build().toString()
    }

    companion object {
        const val BACKEND_URL_PROPERTY = "backend.url"
    }
}
