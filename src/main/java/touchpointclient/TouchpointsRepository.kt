/*
 * Adapts the Retrofit touchpoint call to the callback-style service. Each request is enqueued
 * asynchronously, and exactly one of the two result callbacks fires for it.
 */
package touchpointclient

import callbacks.ResultCallback
import com.quatato.android.infrastructure.features.touchpoints.retrofit2.Retrofit2TouchpointsService
import com.quatato.android.infrastructure.server.responses.CreateTouchpointResponse
import logging2.Logger
import results.ErrorResult
import results.SuccessResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import touchpoints.TouchpointRequest
import com.quatato.android.infrastructure.server.responses.CreateTouchpointResponse as TouchpointResponse
import touchpoints.TouchpointsService
import java.io.IOException

/**
 * Creates touchpoints through the server's touchpoint endpoint. A response that is not
 * successful is reported as an error.
 */
class TouchpointsRepository(
    private val service: Retrofit2TouchpointsService,
    private val logger: Logger
) : TouchpointsService {

    override fun send(
        request: TouchpointRequest,
        onError: ResultCallback<ErrorResult<Exception>>,
        onSuccess: ResultCallback<SuccessResult<TouchpointResponse>>
    ) {
        // enqueue returns at once. The callbacks run later, on the main thread by default on
        // Android.
        service.createTouchpoint(request).enqueue(object : Callback<CreateTouchpointResponse> {
            override fun onResponse(call: Call<CreateTouchpointResponse>, response: Response<CreateTouchpointResponse>) {
                val body = response.body()
                // A success code with no body, such as 204, also goes to onError. A 404 is
                // reported as "HTTP 404".
                if (response.isSuccessful && body != null) {
                    onSuccess.onResult(SuccessResult(body))
                } else {
                    onError.onResult(ErrorResult(IOException("Creating the touchpoint failed: HTTP ${response.code()}")))
                }
            }

            override fun onFailure(call: Call<CreateTouchpointResponse>, t: Throwable) {
                logger.error(t)
                // onError only takes an Exception, so an Error or any other non-Exception
                // Throwable is wrapped as the cause.
                onError.onResult(ErrorResult(t as? Exception ?: Exception(t)))
            }
        })
    }
}
