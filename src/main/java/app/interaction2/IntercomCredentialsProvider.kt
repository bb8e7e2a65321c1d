/*
 * Sends each Request to the runtime server on a new thread and reports the outcome to the
 * request's callback on that same thread. The body merges the Request with fallbacks from the
 * global state (the configured site key, the current time and the visitor's tid) and drops null
 * entries. A 2xx answer with a body goes to onSuccess. Any other answer becomes an HttpError, and
 * any exception becomes a logged ConnectionError.
 */
package app.interaction2

import app.config.ConfigSelectors
import app.state.QuatatoState
import com.quatato.Services
import com.quatato.android.infrastructure.server.requests.BaseRequest
import com.quatato.android.infrastructure.server.responses.BaseResponse
import com.quatato.connectivity.NetworkOperationCallback
import com.quatato.connectivity.NetworkOperationError
import com.quatato.connectivity.OneRuntimeServiceApi
import errors.ErrorCode

/**
 * Sends the SDK's own requests (the app install, clearing the visitor's profile) to the runtime
 * server on a background thread, and tells each request's callback the answer.
 */
class IntercomCredentialsProvider(private val api: () -> OneRuntimeServiceApi?) {

    /**
     * One request: the site, what it carries, who is told, its kind (14 the app install) and, to
     * clear a profile, the visitor's identity token.
     */
    data class Request(
        val siteKey: String? = null,
        val request: BaseRequest? = null,
        val networkCallback: NetworkOperationCallback<*>? = null,
        val type: Int = 0,
        val identityToken: String? = null
    )

    fun execute(request: Request) {
        Thread {
            // The callback's declared type is a star projection, so it is cast to accept whatever
            // body the service returns.
            @Suppress("UNCHECKED_CAST")
            val callback = request.networkCallback as NetworkOperationCallback<Any?>?
            try {
                // A null service throws here, so the catch below turns a missing server into a
                // ConnectionError.
                val service = api() ?: throw IllegalStateException("The SDK has no server configured")
                val state = Services.getStateSource().state as QuatatoState
                // Example: a Request that sets only its type gives type, the configured site key,
                // the current time and tid, in that order; a null site key or tid is dropped by
                // filterValues.
                val body = linkedMapOf<String, Any?>(
                    "type" to request.type,
                    "siteKey" to (request.siteKey ?: ConfigSelectors.siteKey(state)),
                    "url" to request.request?.url,
                    "deviceInfo" to request.request?.deviceInfo,
                    "timestamp" to (request.request?.timestamp ?: System.currentTimeMillis()),
                    "identityToken" to request.identityToken,
                    "tid" to state.identityState.tid
                ).filterValues { it != null }
                val response = service.sendRequest(body as Map<String, Any>).execute()
                val answer = response.body()
                // A success status with a null body, such as 204 with no content, is reported as
                // an HttpError carrying that status.
                if (response.isSuccessful && answer != null) {
                    callback?.onSuccess(answer)
                } else {
                    callback?.onFailure(HttpError(response.code(), response.message()))
                }
            } catch (e: Exception) {
                Services.getLogger().error(e)
                callback?.onFailure(ConnectionError(e))
            }
        }.start()
    }

    private class HttpError(status: Int, message: String?) : NetworkOperationError() {
        init {
            kind = Kind.HTTP
            httpStatusCode = status
            this.message = message
        }
    }

    private class ConnectionError(e: Exception) : NetworkOperationError() {
        init {
            kind = Kind.INTERNAL
            ex = e
            message = e.message
        }
    }
}
