/*
 * Posts one interaction per send call and records a changed tid from the answer by dispatching
 * TidStored.
 */
package runtime

import app.config.ConfigSelectors
import app.state.QuatatoState
import com.quatato.Session
import com.quatato.android.infrastructure.server.responses.BaseResponse
import com.quatato.connectivity.OneRuntimeServiceApi
import epic.identity.TidStored
import logging2.Logger
import store.StateProvider

/**
 * Sends interactions to the runtime server for the configured site, with the visitor id (tid) the
 * server last gave, and keeps the tid of each answer.
 */
class InteractionManager(
    private val service: OneRuntimeServiceApi,
    private val session: Session,
    private val stateSource: StateProvider<QuatatoState>,
    private val logger: Logger
) {
    /** Refused by the server: its status code and message. */
    class HttpException(val code: Int, message: String) : Exception(message)

    /**
     * Sends one interaction and returns the server's answer; throws [HttpException] when the server
     * refuses it and an IOException when it cannot be reached.
     */
    fun send(uri: String, parameters: Map<String, Any?>?, siteKey: String? = null): BaseResponse {
        /**
         * This one snapshot supplies both the tid sent and the tid compared against the answer.
         */
        val state = stateSource.state
        /**
         * An explicit siteKey wins over the configured one; linkedMapOf keeps uri, siteKey and
         * timestamp first, then tid and parameters when present.
         */
        val body = linkedMapOf<String, Any>(
            "uri" to uri,
            "siteKey" to (siteKey ?: ConfigSelectors.siteKey(state)),
            "timestamp" to System.currentTimeMillis()
        )
        state.identityState.tid?.let { body["tid"] = it }
        parameters?.let { body["parameters"] = it }
        val response = service.sendInteraction(body).execute()
        val answer = response.body()
        /**
         * A successful status with an empty body also throws, carrying that status code.
         */
        if (!response.isSuccessful || answer == null) {
            throw HttpException(response.code(), response.message())
        }
        /**
         * Dispatches only a changed tid: with "a" in state, an answer of "a" or none stores
         * nothing, while "b" dispatches TidStored("b").
         */
        answer.tid?.takeIf { it != state.identityState.tid }?.let { stateSource.dispatch(TidStored(it)) }
        return answer
    }
}
