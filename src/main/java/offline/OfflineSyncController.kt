/*
 * Sends SDK interactions through an InteractionManager on one background thread and records each
 * answer by path. A send that fails with an IOException, or one made while the caller reports
 * being offline, is saved in the OfflineStore with the current site key. A configuration error
 * saves the interaction with no site key, which makes it a placeholder that flush skips. Once the
 * state reports internet, flush replays saved rows oldest first, deleting each on success or on
 * refusal and stopping at the first IOException so the rest wait for the next flush.
 */
package offline

import app.config.ConfigSelectors
import app.interaction.ApiErrorException
import app.interaction.ApiException2
import app.interaction.toInteraction
import app.model.LegacyRequest
import app.network.NetworkStateFilters
import app.state.QuatatoState
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.quatato.android.infrastructure.server.responses.BaseResponse
import epic.identity.TidStored
import ha.InteractionCallback
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import logging2.Logger
import runtime.InteractionManager
import store.StateProvider

/**
 * Sends the SDK's interactions, keeping them on the device while they cannot go (offline, or the
 * configuration incomplete) and sending what was kept once they can.
 */
interface OfflineSyncController {

    fun sendInteractionWithCallback(storeWhenOffline: Boolean, uri: String, parameters: Map<String, Any?>?, callback: InteractionCallback?)

    fun sendPropertiesWithCallback(
        storeWhenOffline: Boolean,
        uri: String,
        parameters: Map<String, Any?>,
        offline: Boolean,
        callback: InteractionCallback?
    )

    /** Keeps an interaction made while the configuration is incomplete, as a placeholder. */
    fun reportConfigurationError(request: LegacyRequest)

    fun reportConfigurationErrorWithCallback(request: LegacyRequest, callback: InteractionCallback?)

    /** Takes an answer the app got for [path] as the server's answer to that interaction. */
    fun enqueue(path: String, response: BaseResponse)

    /** Sends the interactions kept on the device. */
    fun flush()
}

class OfflineSyncControllerImpl(
    private val store: OfflineStore,
    private val manager: InteractionManager,
    private val stateSource: StateProvider<QuatatoState>,
    private val logger: Logger
) : OfflineSyncController {

    /**
     * One thread runs every send, keep and flush in submission order, so a flush never overlaps a
     * live send; only enqueue runs on the caller's thread.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Parameters saved as JSON come back in flush with whole numbers as Long and other numbers as
     * Double, so {"n":3} returns 3L rather than 3.0.
     */
    private val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

    /** The last answer per interaction path. */
    val responses: MutableMap<String, BaseResponse> = ConcurrentHashMap()

    override fun sendInteractionWithCallback(
        storeWhenOffline: Boolean,
        uri: String,
        parameters: Map<String, Any?>?,
        callback: InteractionCallback?
    ) {
        // Returns at once, and the callback fires later on the executor thread.
        executor.execute { send(storeWhenOffline, uri, parameters, callback) }
    }

    override fun sendPropertiesWithCallback(
        storeWhenOffline: Boolean,
        uri: String,
        parameters: Map<String, Any?>,
        offline: Boolean,
        callback: InteractionCallback?
    ) {
        executor.execute {
            // Being offline alone does not keep the interaction: without storeWhenOffline it is
            // still sent and may fail.
            if (offline && storeWhenOffline) {
                keep(uri, parameters, ConfigSelectors.siteKey(stateSource.state))
                // The caller still gets NOT_CONNECTED, even though the interaction was saved.
                callback?.onSdkError(ApiErrorException(NOT_CONNECTED, "No connection; the interaction is kept and sent later."))
            } else {
                send(storeWhenOffline, uri, parameters, callback)
            }
        }
    }

    override fun reportConfigurationError(request: LegacyRequest) = reportConfigurationErrorWithCallback(request, null)

    override fun reportConfigurationErrorWithCallback(request: LegacyRequest, callback: InteractionCallback?) {
        executor.execute {
            val path = request.path?.uri?.toString().orEmpty()
            // Without a path nothing is saved, yet the callback still gets NOT_CONFIGURED.
            if (path.isNotEmpty()) keep(path, request.params, null)
            callback?.onSdkError(ApiErrorException(NOT_CONFIGURED, "The configuration is incomplete; the interaction is kept."))
        }
    }

    override fun enqueue(path: String, response: BaseResponse) {
        responses[path] = response
        // A later answer for the same path replaces the earlier one, and a response without a tid
        // dispatches nothing.
        response.tid?.let { stateSource.dispatch(TidStored(it)) }
    }

    override fun flush() {
        executor.execute {
            // If the state reports no internet, the rows stay for the next flush.
            if (!NetworkStateFilters.internetSelector(stateSource.state)) return@execute
            for (kept in store.pending()) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val parameters = kept.parameters?.let { gson.fromJson(it, Map::class.java) as Map<String, Any?> }
                    // Sent with the site key saved in the row, which send() never passes.
                    val response = manager.send(kept.uri, parameters, kept.siteKey)
                    responses[kept.uri] = response
                    store.delete(kept.id)
                } catch (e: IOException) {
                    logger.error(e)
                    // Stops the whole flush, keeping this row and all later ones in their order.
                    return@execute
                } catch (e: Exception) {
                    // Refused by the server: sending it again would be refused again.
                    logger.error(e)
                    // A JSON parse error on the saved parameters also lands here, so such a row is
                    // dropped instead of failing every flush.
                    store.delete(kept.id)
                }
            }
        }
    }

    private fun send(storeWhenOffline: Boolean, uri: String, parameters: Map<String, Any?>?, callback: InteractionCallback?) {
        try {
            val response = manager.send(uri, parameters)
            responses[uri] = response
            callback?.onResponse(toInteraction(response))
        } catch (e: InteractionManager.HttpException) {
            // This catch comes before the IOException one, so an HTTP error goes to onApiError and
            // is never saved, even if it is also an IOException.
            logger.error(e)
            callback?.onApiError(ApiException2(e.code, e.message.orEmpty()))
        } catch (e: IOException) {
            logger.error(e)
            if (storeWhenOffline) keep(uri, parameters, ConfigSelectors.siteKey(stateSource.state))
            callback?.onSdkError(ApiErrorException(NOT_CONNECTED, e.message.orEmpty()))
        } catch (e: Exception) {
            logger.error(e)
            callback?.onSdkError(ApiErrorException(UNKNOWN, e.message.orEmpty()))
        }
    }

    private fun keep(uri: String, parameters: Map<String, Any?>?, siteKey: String?) {
        try {
            val contextUri = ConfigSelectors.getConnectionSelector()(stateSource.state)?.uri?.toString()
            // An empty site key becomes null, so the row becomes a placeholder. Errors are only
            // logged, so callers always go on to their callback.
            store.save(uri, parameters?.let { gson.toJson(it) }, siteKey?.ifEmpty { null }, contextUri)
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    /**
     * Codes for ApiErrorException. NOT_CONNECTED covers both a failed connection and an
     * interaction saved while offline.
     */
    private companion object {
        const val NOT_CONNECTED = 1
        const val NOT_CONFIGURED = 2
        const val UNKNOWN = -1
    }
}
