package touchpoints

import callbacks.ResultCallback
import com.quatato.android.infrastructure.server.responses.CreateTouchpointResponse as TouchpointResponse
import results.ErrorResult
import results.SuccessResult

/** Creates touchpoints on the SDK's server. */
interface TouchpointsService {
    fun send(
        request: TouchpointRequest,
        onError: ResultCallback<ErrorResult<Exception>>,
        onSuccess: ResultCallback<SuccessResult<TouchpointResponse>>
    )
}
