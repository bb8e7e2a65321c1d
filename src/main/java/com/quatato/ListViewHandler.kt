/*
 * Fetches the site's interaction context and its releases from the design-time API, keyed by the
 * site key held in the SDK state. load stores the result in two volatile fields and reports
 * through a callback. getRegionResponse returns that stored response whatever kind is asked for.
 * getAction triggers a reload whose outcome shows only through those fields. getReleases throws on
 * failure instead of using a callback.
 */
package com.quatato

import app.config.ConfigSelectors
import app.interaction3.loadInteractionContext
import app.state.QuatatoState
import com.quatato.android.infrastructure.server.entitys.ReleaseData
import com.quatato.android.infrastructure.server.responses.InteractionRegionResponse
import com.quatato.connectivity.OneDesignTimeApi
import logging2.Logger
import network.NetworkMonitor

/**
 * The design-time side of the SDK: loads the site's interaction context and its releases from the
 * design-time server.
 */
class ListViewHandler(
    private val networkMonitor: NetworkMonitor,
    private val api: OneDesignTimeApi,
    private val logger: Logger
) : InteractionContextLoader, ActionSource {

    /** The interaction context last loaded. */
    @Volatile
    var interactionContext: Any? = null
        private set

    @Volatile
    private var regionResponse: InteractionRegionResponse? = null

    override fun load(callback: ResponseCallback<Any>) {
        try {
            // Any failure here, including a state that isn't a QuatatoState, is caught below and
            // reported as error -1.
            val state = Services.getStateSource().state as QuatatoState
            val response = api.getInteractionContext(ConfigSelectors.siteKey(state))
            if (response != null && response.isSuccessful) {
                interactionContext = response.dataBody?.data
                regionResponse = response.dataBody
                callback.onSuccess(response.dataBody?.data)
            } else {
                // Both failure paths use code -1, so a caller can't tell a bad response from a
                // thrown exception by the code alone.
                callback.onError(-1, "The interaction context could not be loaded")
            }
        } catch (e: Exception) {
            logger.error(e)
            callback.onError(-1, e.message)
        }
    }

    suspend fun loadInteractionContext() = loadInteractionContext(this)

    /** The loaded points; one context holds the points of every region of the site. */
    override fun getRegionResponse(kind: String?): InteractionRegionResponse? = regionResponse

    /** Loads the interaction context again. */
    override fun getAction(): Action = Action {
        load(object : ResponseCallback<Any> {
            override fun onSuccess() {}

            override fun onSuccess(data: Any?) {}

            override fun onError(code: Int, description: String?) {}
        })
    }

    /** The releases of the configured site's workspace. */
    fun getReleases(): List<ReleaseData> {
        val state = Services.getStateSource().state as QuatatoState
        val response = api.getReleases(ConfigSelectors.siteKey(state))
        if (response == null || !response.isSuccessful) {
            throw app.fetch.FetchException("The releases could not be loaded")
        }
        // A successful response without a body or data gives an empty list, not null.
        return response.dataBody?.data?.toList().orEmpty()
    }
}
