/*
 * Three callbacks for a sent interaction: a local SDK failure, a server refusal, or the
 * Interaction the server returned.
 */
package ha

import app.interaction.ApiErrorException
import app.interaction.ApiException2
import app.interaction.Interaction

/** The outcome of sending an interaction: the server's answer, or why there is none. */
interface InteractionCallback {
    /** The SDK could not send it (no network, no configuration, ...). */
    fun onSdkError(error: ApiErrorException)

    /** The server refused it. */
    fun onApiError(error: ApiException2)

    fun onResponse(response: Interaction)
}
