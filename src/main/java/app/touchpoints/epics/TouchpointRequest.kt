/*
 * Adapts the callback-based TouchpointService.send into a suspending call that returns the success
 * value or throws the error result's exception.
 */
package app.touchpoints.epics

import touchpoints.TouchpointsService as TouchpointService
import touchpoints.TouchpointRequest
import com.quatato.android.infrastructure.server.responses.CreateTouchpointResponse as TouchpointResponse
import callbacks.ResultCallback
import results.ErrorResult
import results.SuccessResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun TouchpointService.sendAndAwait(request: TouchpointRequest): TouchpointResponse {
  return suspendCancellableCoroutine { cont: CancellableContinuation<TouchpointResponse> ->
    send(
      request,
      ResultCallback<ErrorResult<Exception>> {
          result: ErrorResult<Exception> ->
        if (cont.isActive) {
          // The isActive guard skips callbacks that arrive after cancellation or after the other
          // callback has already resumed, since a continuation can be resumed only once.
          cont.resumeWithException(result.value)
        }
      },
      ResultCallback<SuccessResult<TouchpointResponse>> {
        result: SuccessResult<TouchpointResponse> ->
        if (cont.isActive) {
          cont.resume(result.value)
        }
      }
    )
  }
}
