/*
 * Holds one server interaction result. Every field has a default, so Interaction() gives status 0,
 * empty strings and lists, and a path built from an empty URI.
 */
package app.interaction

import com.quatato.android.infrastructure.server.entitys.Captures
import com.quatato.android.infrastructure.server.entitys.Optimizations
import com.quatato.android.infrastructure.server.entitys.Trackers
import path.InteractionPath
import java.net.URI

class Interaction(
    val statusCode: Int = 0,
    val tid: String? = "",
    val trackers: List<Trackers>? = emptyList(),
    val captures: List<Captures>? = emptyList(),
    val optimizations: List<Optimizations>? = emptyList(),
    val trace: String? = "",
    val interactionPath: InteractionPath? = InteractionPath(URI.create(""))
)
