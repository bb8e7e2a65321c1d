/*
 * Suspends until a callback-based provider request finishes, so callers can treat clearing the
 * profile as one suspending call. On success it clears the Services registry and then resumes. On
 * failure it resumes with the error's exception, or with a new Exception carrying the error
 * message.
 */
package epic.identity

import app.interaction2.IntercomCredentialsProvider
import com.quatato.Services
import com.quatato.connectivity.NetworkOperationCallback
import com.quatato.connectivity.NetworkOperationError
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun clearUserProfile(provider: IntercomCredentialsProvider) =
    suspendCancellableCoroutine<Unit> { continuation ->
        provider.execute(
            IntercomCredentialsProvider.Request(
                identityToken = "",
                networkCallback = object : NetworkOperationCallback<Any> {
                    override fun onFailure(error: NetworkOperationError?) {
                        // A callback that arrives after the caller's coroutine is cancelled does
                        // nothing, because of this guard.
                        if (continuation.isActive) {
                            continuation.resumeWithException(
                                exception = error?.exception ?: Exception("Clear User Profile Error: ${error?.message}"),
                            )
                        }
                    }

                    override fun onSuccess(responseData: Any?) {
                        if (continuation.isActive) {
                            try {
                                // The registry is cleared before resuming, so the caller sees it
                                // cleared. A null registry skips the clear and still resumes. If
                                // clear throws, that exception goes to the caller instead.
                                Services.getRegistry()?.clear()
                                continuation.resume(Unit)
                            } catch (error: Exception) {
                                continuation.resumeWithException(error)
                            }
                        }
                    }
                }
            )
        )
    }
