/*
 * Converts a possibly null server response into an Interaction, copying its status, id, trace and
 * lists, and falling back to the all-default Interaction when the response is null.
 */
package app.interaction

import com.quatato.android.infrastructure.server.responses.BaseResponse
import path.InteractionPath
import java.net.URI

fun toInteraction(response: BaseResponse?): Interaction {
    return response?.let {
        Interaction(
            statusCode = it.statusCode,
            tid = it.tid,
            trackers = it.trackers.toList(),
            captures = it.captures.toList(),
            optimizations = it.optimizations.toList(),
            trace = it.trace,
            interactionPath = InteractionPath(URI.create(it.interactionPath))
        )
    } ?: Interaction()
}
