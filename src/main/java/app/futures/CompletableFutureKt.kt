/*
 * Converts a coroutine Deferred into a CompletableFuture and links the two both ways. The
 * Deferred's outcome completes the future, and any completion of the future cancels the Deferred's
 * job.
 */
package app.futures

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

fun <T> Deferred<T>.toCompletableFuture(): CompletableFuture<T> {
    val completableFuture = CompletableFuture<T>()
    completableFuture.bindCancellation(this)
    this.invokeOnCompletion {
        try {
            // getCompleted returns the value, or throws the Deferred's failure or cancellation,
            // which the catch forwards to the future.
            completableFuture.complete(getCompleted())
        } catch (throwable: Throwable) {
            completableFuture.completeExceptionally(throwable)
        }
    }
    return completableFuture
}

private fun CompletableFuture<*>.bindCancellation(job: Job) {
    // Runs on every completion of the future, including a normal one made by outside code.
    // Cancelling a job that has already finished has no effect.
    whenComplete { _, exception ->
        val cancellationException = exception?.let { t -> t as? CancellationException ?: CancellationException("CompletableFuture was completed exceptionally", t) }
        job.cancel(cancellationException)
    }
}
