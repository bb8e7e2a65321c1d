/*
 * Exposes InteractionSender2.sendProperties to Java callers as a CompletableFuture, run on a
 * coroutine scope built lazily on first use of client. The scope combines
 * Services.messageStore.dispatcher with a SupervisorJob, so one failed send does not cancel the
 * scope or other sends. The storage flag, a null request and throwOnError decide between an
 * already-completed future and an async call.
 */
package app.bridge

import com.quatato.Services
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.future.asCompletableFuture
import kotlinx.coroutines.plus
import app.diagnostics.LogEvent
import vd.DeepLinkRequest
import app.response.InteractionResponse

internal object JavaInteractionApi {
    private object ClientInitializer : () -> CoroutineScope {
        override fun invoke(): CoroutineScope {
            return CoroutineScope(Services.messageStore.dispatcher) + SupervisorJob()
        }
    }

    /**
     * The default lazy is synchronized, so concurrent first callers share a single scope.
     */
    private val clientLazy = lazy(ClientInitializer)

    val client: CoroutineScope
        get() = clientLazy.value

    /**
     * This delegates with throwOnError false, so failures come back as a null result rather than a
     * thrown exception.
     */
    @Throws(ExecutionException::class)
    fun sendInteractionAsync(
        interaction: DeepLinkRequest,
    ): CompletableFuture<InteractionResponse?> = sendPropertiesAsync(false, interaction)

    @Throws(ExecutionException::class)
    fun sendPropertiesAsync(
        throwOnError: Boolean = false,
        interaction: DeepLinkRequest? // A null value is only useful when [throwOnError] is false
    ): CompletableFuture<InteractionResponse?> {
        // The storage path and the non-throwing catch both yield null, and the elvis turns that
        // into completedFuture(null), so callers always receive a future.
        return try {
            if (Services.storage) {
                Services.logger.b(message = SdkMessages.STORAGE_NOT_READY)
                null
            } else {
                // This exception is caught below, passed to Services.logger.b and rethrown,
                // because throwOnError is true.
                if (throwOnError && interaction == null) {
                    throw LogEvent.ERROR_INTERACTION_REQUEST_IS_NULL.toException()
                }

                if (interaction == null) {
                    Services.logger.d(LogEvent.ERROR_INTERACTION_REQUEST_IS_NULL)
                    CompletableFuture.completedFuture(null)
                } else {
                    // With throwOnError true, a failure in sendProperties completes the future
                    // exceptionally, and get() wraps it in ExecutionException.
                    client.async {
                        InteractionSender2.sendProperties(
                            throwOnError = throwOnError,
                            interaction = interaction,
                        )
                    }.asCompletableFuture()
                }
            }
        } catch (e: Throwable) {
            Services.logger.b(e)
            if (throwOnError) {
                throw e
            } else {
                null
            }
        } ?: CompletableFuture.completedFuture(null)
    }
}
