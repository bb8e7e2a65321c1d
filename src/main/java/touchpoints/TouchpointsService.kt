package touchpoints

import callbacks.ResultCallback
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
