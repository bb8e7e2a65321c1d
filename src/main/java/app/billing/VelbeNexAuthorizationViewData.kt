/*
 * Holds the mutable state of the authorization screen: a status message, a loading flag and the
 * translated texts.
 */
package app.billing

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

data class VelbeNexAuthorizationViewData(
        var generalMessage: StatusMessage = StatusMessage(),
        var loading: Boolean = false,
        val texts: TranslationsMap = TranslationsMap()
) {
    companion object
}
