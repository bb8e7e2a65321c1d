/*
 * Wraps the callback-based interaction context loader in a suspending call. The call returns true
 * on either success callback and throws a RuntimeException carrying the message and failure type
 * on error.
 */
package app.interaction3

import com.quatato.InteractionContextLoader
import com.quatato.ResponseCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Uses [InteractionContextLoader] to load interaction context, throws a
 * [RuntimeException] if loading from the server fails
 */
suspend fun loadInteractionContext(interactionContextLoader: InteractionContextLoader) =
    suspendCancellableCoroutine<Boolean> { continuation ->
      val callback =
          object : ResponseCallback<Any> {
            override fun onSuccess(data: Any?) {
              // The isActive check avoids a second resume if the loader calls back more than once,
              // which would throw, and skips resuming after cancellation.
              if (continuation.isActive) {
                continuation.resume(true)
              }
            }

            override fun onSuccess() {
              if (continuation.isActive) {
                continuation.resume(true)
              }
            }

            override fun onError(failureType: Int, message: String?) {
              if (continuation.isActive) {
                continuation.resumeWithException(
                    RuntimeException(
                        """
              Load Interaction Context Failed.
              Error message: $message
              Type of failure: $failureType
            """
                            .trimIndent()))
              }
            }
          }

      // The load starts only if the caller was not cancelled before this block ran; a later result
      // after cancellation is ignored by the callbacks' isActive checks.
      if (continuation.isActive) {
        interactionContextLoader.load(callback)
      }
    }
