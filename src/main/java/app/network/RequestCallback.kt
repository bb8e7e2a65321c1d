/*
 * Adapts a request's NetworkOperationCallback to two overridable hooks. A failure is reported to
 * the error handler under the request's path, and a successful answer is queued with the sync
 * controller under that path. When run through IntercomCredentialsProvider, both hooks run on its
 * worker thread.
 */
package app.network

import android.app.Activity
import app.interaction2.ErrorHandler
import app.interaction2.IntercomCredentialsProvider
import com.quatato.Services
import com.quatato.android.infrastructure.server.responses.BaseResponse
import com.quatato.connectivity.NetworkOperationCallback
import com.quatato.connectivity.NetworkOperationError

/**
 * The callback of one of the SDK's own requests to [path]: a failure goes to the error handler,
 * an answer is taken as the server's answer for the path.
 */
open class RequestCallback(
    private val path: String,
    private val connectionManager: IntercomCredentialsProvider,
    private val errorHandler: ErrorHandler
) : NetworkOperationCallback<BaseResponse> {

    open fun onError(networkOperationError: NetworkOperationError?) {
        errorHandler.onConnectionError(path, networkOperationError)
    }

    open fun onResponse(response: BaseResponse) {
        // With no sync controller, the answer is dropped.
        Services.getSyncController()?.enqueue(path, response)
    }

    override fun onSuccess(data: BaseResponse) = onResponse(data)

    override fun onFailure(error: NetworkOperationError?) = onError(error)
}
