/*
 * Sends an interaction response by validating its path, mapping it to a base response and
 * enqueueing both on the sync controller. Failures are logged. Only when throwOnError is true are
 * they propagated to the caller.
 */
package app.bridge

import app.diagnostics.DiagnosticCode
import app.diagnostics.LogEvent
import app.errors.LogEventException
import app.interaction2.InteractionValidator
import app.response.InteractionResponse
import app.response.ResponseMapper
import com.quatato.Services

fun InteractionResponse?.sendResponse(
    throwOnError: Boolean = false
) {
    try {
        if (Services.isSdkDisabled()) {
            Services.getLogger().error(message = SDK_DISABLED_MESSAGE)
        } else {
            try {
                val response = this
                    ?: throw LogEventException(LogEvent.ERROR_INTERACTION_RESPONSE_WAS_NULL)
                // A path the validator rejects comes back as null and is reported as
                // INVALID_INTERACTION_PATH.
                val path = InteractionValidator.validateInteractionPath(
                    response.interactionPath.uri.toString()
                ) ?: throw LogEventException(LogEvent.INVALID_INTERACTION_PATH)
                // With no sync controller registered, the safe call yields null and the elvis
                // raises NULL_NETWORK_CONTROLLER.
                Services.getSyncController()?.enqueue(
                    path,
                    ResponseMapper.toBaseResponse(response)
                ) ?: throw LogEventException(DiagnosticCode.NULL_NETWORK_CONTROLLER)
            } catch (e: LogEventException) {
                // A LogEventException is logged with its code, cause and args, then rethrown as
                // the exception its code builds, not as itself.
                Services.getLogger().log(e.code, e.cause, e.args)
                if (throwOnError) {
                    throw e.code.toException()
                }
            } catch (e: Exception) {
                Services.getLogger().error(e)
                if (throwOnError) {
                    throw e
                }
            }
        }
    } catch (t: Throwable) {
        // Exceptions rethrown by the inner catches land here too, so with throwOnError set they
        // are logged a second time before they propagate.
        Services.getLogger().error(t)
        if (throwOnError) throw t
    }
}
