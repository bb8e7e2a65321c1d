package interactions

import java.net.URI

/** An interaction the SDK may send: the address it goes to. */
data class Interaction(val uri: URI)

/** A path pattern (a regular expression) of the interactions the server allows. */
data class PathPattern(val value: String?)
