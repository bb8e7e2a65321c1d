/*
 * Sends a DeepLinkRequest through the sync controller and turns its callback reply into a
 * suspending result. Both methods read Services.interactionSource.state once and run the same
 * chain of checks on it before any network call: design time, opt-out, a present controller,
 * complete configuration and a resolvable URI; sendProperties also requires non-empty parameters.
 * A failed check is thrown as SdkException and handled in one place. With throwOnError set it
 * becomes the exception built from its code, and otherwise the method returns null. The callback
 * is bridged through suspendCancellableCoroutine, and each resume is guarded by
 * continuation.isActive.
 */
package app.bridge

import ce.SdkException
import com.quatato.Services
import app.config.configComplete as isConfigComplete
import optout.isOptedOutEverywhereSelector as optedOutEverywhere
import ha.InteractionCallback
import app.interaction.ApiErrorException
import app.interaction.ApiException2
import app.interaction.Interaction
import sdkmode.isDesignTime
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.internetSelector
import app.interaction2.InteractionValidator
import app.diagnostics.LegacyEvent
import app.diagnostics.LogEvent
import app.diagnostics.NetworkEvent
import app.diagnostics.OptOutEvent
import app.diagnostics.SendEvent
import vd.DeepLinkRequest
import app.response.InteractionResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal object InteractionSender2 {

    /**
     * Returns the converted response on success. On any failure it throws when throwOnError is
     * true and returns null otherwise, except for the storage case below.
     */
    suspend fun sendInteraction(
        throwOnError: Boolean,
        interaction: DeepLinkRequest,
    ): InteractionResponse? {
        return try {
            // This return happens before the inner try, so when Services.storage is true the
            // result is null even with throwOnError set.
            if (Services.storage) {
                Services.logger.b(message = SdkMessages.STORAGE_NOT_READY)
                return null
            }

            try {
                // The state is read once, so every check below sees the same value.
                val state = Services.interactionSource.state
                if (isDesignTime(state)) {
                    throw SdkException(LogEvent.ERROR_WONT_SEND_REQUEST_IN_ADMIN_MODE)
                }
                if (optedOutEverywhere(state)) {
                    throw SdkException(OptOutEvent.OPTED_OUT)
                }

                val networkController = Services.getSyncController()
                    ?: throw SdkException(NetworkEvent.NULL_NETWORK_CONTROLLER)

                // The configuration error is reported to the controller before throwing, so the
                // controller sees it even though the caller only gets the code.
                if (!isConfigComplete(state)) {
                    networkController.reportConfigurationError(
                        interaction.toLegacyRequest()
                    )
                    throw SdkException(LegacyEvent.INVALID_CONFIGURATION)
                }

                // A null result from resolveInteractionUri aborts the send with
                // ERROR_INVALID_INTERACTION_URI.
                val legacyUri = InteractionValidator.resolveInteractionUri(
                    interaction.uri.toLegacyUri(),
                    null,
                ) ?: throw SdkException(LogEvent.ERROR_INVALID_INTERACTION_URI)

                // The coroutine stays suspended until one callback fires. The isActive checks stop
                // a second resume, which the coroutine library rejects, and they drop callbacks
                // that arrive after cancellation.
                suspendCancellableCoroutine<InteractionResponse?> { continuation ->
                    try {
                        networkController.sendInteractionWithCallback(
                            true,
                            legacyUri.toString(),
                            interaction.parameters,
                            object : InteractionCallback {
                                // SDK errors become toFailureModel() and API errors become
                                // toErrorModel(). For example, onApiError with throwOnError false
                                // passes SEND_INTERACTION_IGNORED_API_ERROR to Services.logger.d,
                                // resumes with null, and sendInteraction returns null.
                                override fun onSdkError(error: ApiErrorException) {
                                    if (continuation.isActive) {
                                        if (throwOnError) {
                                            continuation.resumeWithException(error.toFailureModel())
                                        } else {
                                            Services.logger.d(SendEvent.SEND_INTERACTION_IGNORED_SDK_ERROR)
                                            continuation.resume(null)
                                        }
                                    }
                                }

                                override fun onApiError(error: ApiException2) {
                                    if (continuation.isActive) {
                                        if (throwOnError) {
                                            continuation.resumeWithException(error.toErrorModel())
                                        } else {
                                            Services.logger.d(SendEvent.SEND_INTERACTION_IGNORED_API_ERROR)
                                            continuation.resume(null)
                                        }
                                    }
                                }

                                override fun onResponse(response: Interaction) {
                                    if (continuation.isActive) {
                                        continuation.resume(response.toInteractionModel())
                                    }
                                }
                            }
                        )
                    } catch (e: Exception) {
                        // An exception thrown synchronously by sendInteractionWithCallback is
                        // treated like an SDK error and does not escape the suspend block
                        // directly.
                        if (continuation.isActive) {
                            if (throwOnError) {
                                continuation.resumeWithException(e)
                            } else {
                                Services.logger.d(SendEvent.SEND_INTERACTION_IGNORED_SDK_ERROR)
                                continuation.resume(null)
                            }
                        }
                    }
                }
            } catch (cause: SdkException) {
                // The code, cause and format arguments of the SdkException are passed to
                // Services.logger.d.
                Services.logger.d(cause.code, cause.cause, *cause.args)
                if (throwOnError) {
                    // The caller gets a new exception built from the code, not the SdkException
                    // itself.
                    throw cause.code.toException()
                } else {
                    null
                }
            } catch (e: Exception) {
                // This also catches exceptions resumed into the coroutine by the callbacks. They
                // only arrive when throwOnError is true, so they are rethrown here.
                Services.logger.b(e)
                if (throwOnError) {
                    throw e
                } else {
                    null
                }
            }
        } catch (e: Throwable) {
            // This catches Errors and anything rethrown by the inner catch blocks, so a rethrown
            // failure is passed to Services.logger.b again before leaving the method.
            Services.logger.b(e)
            if (throwOnError) {
                throw e
            } else {
                null
            }
        }
    }

    /**
     * This is the same pipeline as sendInteraction, with three differences: parameters must be
     * present, the configuration error is reported with a null callback, and the negation of
     * internetSelector(state) is passed to the controller.
     */
    suspend fun sendProperties(
        throwOnError: Boolean,
        interaction: DeepLinkRequest,
    ): InteractionResponse? {
        return try {
            if (Services.storage) {
                Services.logger.b(message = SdkMessages.STORAGE_NOT_READY)
                return null
            }

            try {
                val state = Services.interactionSource.state
                if (isDesignTime(state)) {
                    throw SdkException(LogEvent.ERROR_WONT_SEND_REQUEST_IN_ADMIN_MODE)
                }
                if (optedOutEverywhere(state)) {
                    throw SdkException(OptOutEvent.OPTED_OUT)
                }

                val parameters = interaction.parameters
                // Null or empty parameters fail with ERROR_MISSING_PROPERTIES_REQUEST. The check
                // runs before the controller lookup, so this code wins even when no controller
                // exists.
                if (parameters.isNullOrEmpty()) {
                    throw SdkException(LogEvent.ERROR_MISSING_PROPERTIES_REQUEST)
                }

                val networkController = Services.getSyncController()
                    ?: throw SdkException(NetworkEvent.NULL_NETWORK_CONTROLLER)

                if (!isConfigComplete(state)) {
                    networkController.reportConfigurationErrorWithCallback(
                        interaction.toLegacyRequest(),
                        null
                    )
                    throw SdkException(LegacyEvent.INVALID_CONFIGURATION)
                }

                val legacyUri = InteractionValidator.resolveInteractionUri(
                    interaction.uri.toLegacyUri(),
                    null,
                ) ?: throw SdkException(LogEvent.ERROR_INVALID_INTERACTION_URI)

                suspendCancellableCoroutine<InteractionResponse?> { continuation ->
                    try {
                        // The first argument is true here as well. The parameters are the ones
                        // already checked above, not a second read of interaction.parameters.
                        networkController.sendPropertiesWithCallback(
                            true,
                            legacyUri.toString(),
                            parameters,
                            !internetSelector(state),
                            object : InteractionCallback {
                                // The results match sendInteraction, except that the ignored-error
                                // log codes are the SEND_PROPERTIES variants.
                                override fun onSdkError(error: ApiErrorException) {
                                    if (continuation.isActive) {
                                        if (throwOnError) {
                                            continuation.resumeWithException(error.toFailureModel())
                                        } else {
                                            Services.logger.d(SendEvent.SEND_PROPERTIES_IGNORED_SDK_ERROR)
                                            continuation.resume(null)
                                        }
                                    }
                                }

                                override fun onApiError(error: ApiException2) {
                                    if (continuation.isActive) {
                                        if (throwOnError) {
                                            continuation.resumeWithException(error.toErrorModel())
                                        } else {
                                            Services.logger.d(SendEvent.SEND_PROPERTIES_IGNORED_API_ERROR)
                                            continuation.resume(null)
                                        }
                                    }
                                }

                                override fun onResponse(response: Interaction) {
                                    if (continuation.isActive) {
                                        continuation.resume(response.toInteractionModel())
                                    }
                                }
                            }
                        )
                    } catch (e: Exception) {
                        // A synchronous failure resumes the coroutine exactly like a callback
                        // error, so it reaches the catch blocks below.
                        if (continuation.isActive) {
                            if (throwOnError) {
                                continuation.resumeWithException(e)
                            } else {
                                Services.logger.d(SendEvent.SEND_PROPERTIES_IGNORED_API_ERROR)
                                continuation.resume(null)
                            }
                        }
                    }
                }
            } catch (cause: SdkException) {
                // The code, cause and format arguments are passed to Services.logger.d, matching
                // the handling in sendInteraction.
                Services.logger.d(cause.code, cause.cause, *cause.args)
                if (throwOnError) {
                    throw cause.code.toException()
                } else {
                    null
                }
            } catch (e: Exception) {
                Services.logger.b(e)
                if (throwOnError) {
                    throw e
                } else {
                    null
                }
            }
        } catch (e: Throwable) {
            // Throwables escaping the inner catches are passed to Services.logger.b here, so a
            // rethrown failure is recorded twice.
            Services.logger.b(e)
            if (throwOnError) {
                throw e
            } else {
                null
            }
        }
    }

}
