/*
 * Holds authorize-screen state that the view model edits in place: continue-button enablement,
 * texts, general message and loading flag.
 */
package app.feature.esignature

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

data class ESignatureAuthorizeViewData(
    var continueButtonEnabled: Boolean = true,
    val texts: TranslationsMap = TranslationsMap(),
    var generalMessage: StatusMessage = StatusMessage(),
    var loading: Boolean = false
) {
    companion object ESignatureAuthorizeViewDataCompanion
}
