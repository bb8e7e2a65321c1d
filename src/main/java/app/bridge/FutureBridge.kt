/*
 * Exposes the coroutine-based NavigationHelper.sendAsync to Java callers as a java9
 * CompletableFuture. The private adapter links a Deferred and a future in both directions: when
 * the deferred finishes, the future completes with its result or failure, and when the future
 * completes first, for example through cancel, the coroutine job is cancelled.
 */
package app.bridge

import app.diagnostics.LogEvent
import app.request.DeepLinkRequest
import app.response.InteractionResponse
import com.quatato.Services
import java.util.concurrent.ExecutionException
import java9.util.concurrent.CompletableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 * Adapts a Deferred to a CompletableFuture. It is named like a constructor so call sites read as
 * CompletableFuture(deferred).
 */
private fun <T> CompletableFuture(
    deferred: Deferred<T>
): CompletableFuture<T> {
    val future = CompletableFuture<T>()

    // Hooked before the completion handler so that completing or cancelling the returned future
    // also stops the running coroutine.
    deferred.setupCancellation(
        future = future
    )

    deferred.invokeOnCompletion {
        // getCompleted rethrows the deferred's failure or cancellation exception, so runCatching
        // sends those cases to completeExceptionally.
        runCatching {
            future.complete(
                deferred.getCompleted()
            )
        }.onFailure { t ->
            future.completeExceptionally(t)
        }
    }

    return future
}

/**
 * Same as the two-argument overload with throwOnError left false, so failures yield a future
 * completed with null.
 */
@Throws(ExecutionException::class)
fun sendAsync(
    request: DeepLinkRequest?
): CompletableFuture<InteractionResponse> = sendAsync(
    interactionRequest = request
)

@Throws(ExecutionException::class)
fun sendAsync(
    throwOnError: Boolean = false,
    interactionRequest: DeepLinkRequest?
): CompletableFuture<InteractionResponse> = runCatching {
    if (Services.isSdkDisabled()) {
        Services.getLogger().error(message = SDK_DISABLED_MESSAGE)
        null
    } else {
        when {
            // This throw goes to onFailure, which logs it and then rethrows it because
            // throwOnError is true.
            throwOnError && interactionRequest == null -> throw
                LogEvent.ERROR_INTERACTION_REQUEST_IS_NULL.toException()
            // Without throwOnError, a null request gives an already completed future holding null,
            // and no coroutine is started.
            interactionRequest == null -> CompletableFuture.completedFuture<InteractionResponse>(null)
            else -> CompletableFuture(
                NavigationHelper.scope().async {
                    NavigationHelper.sendAsync(
                        throwOnError, interactionRequest
                    )
                }
            )
        }
    }
}.fold(
    onSuccess = { it },
    onFailure = {
        Services.getLogger().error(it)
        when {
            // Only when throwOnError is set do errors reach the caller. Otherwise the elvis below
            // turns the null into a future completed with null.
            throwOnError -> throw it
            else -> null
        }
    }
) ?: CompletableFuture.completedFuture(null)

// Cancels the job once the future completes, passing on an exceptional completion as the cause.
private fun Job.setupCancellation(
    future: CompletableFuture<*>
) {
    // On normal completion e is null and cancel(null) runs. Cancelling a job that has already
    // finished has no effect. Any other exception is wrapped in a CancellationException that keeps
    // it as the cause.
    future.whenComplete { _, e ->
        val cancellationException = e?.let { throwable ->
            when (throwable) {
                is CancellationException -> throwable
                else -> null
            } ?: CancellationException(
                "CompletableFuture was completed exceptionally", throwable
            )
        }

        cancel(cancellationException)
    }
}
