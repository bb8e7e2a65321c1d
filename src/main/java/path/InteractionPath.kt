package path

import java.net.URI

/**
 * The path of an interaction: the screen or place in the app it belongs to, as a URI.
 */
data class InteractionPath(val uri: URI)
