/*
 * The uri, context and siteKey getters only read constructor properties, so equality and copy
 * depend on those properties alone. Every property has a default, so InteractionResult() is a
 * request with no server or site.
 */
package soltavik

import app.config3.SiteKey
import app.config3.Thinstance
import app.state.QuatatoState
import java.net.URI

/**
 * What a fetch of the allowed interactions is made for: the server, the site, the release in
 * preview, and the version (eTag) already held.
 */
data class InteractionResult(
    val connectionContext: Thinstance? = null,
    val systemCode: SiteKey? = null,
    val siteNormalizedUri: URI? = null,
    val eTag: ETag? = null,
    val itemLabel: String = ""
) {
    val uri: URI? get() = siteNormalizedUri

    val context: Thinstance? get() = connectionContext

    val siteKey: SiteKey? get() = systemCode
}

/** The allowed-interactions slice of the state. */
fun QuatatoState.toAllowedState(): SoltaVikState = soltaVikState
