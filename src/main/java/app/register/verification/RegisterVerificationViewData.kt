/*
 * Mutable screen state that the view model edits in place and re-posts; it starts with MSISDN
 * selected, not loading, and the continue button visible but disabled.
 */
package app.register.verification

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage
import verification.VerificationMethod

data class RegisterVerificationViewData(
    var registerVerificationType: VerificationMethod = VerificationMethod.MSISDN,
    var loading: Boolean = false,
    var generalMessage: StatusMessage = StatusMessage(),
    var continueButtonVisible: Boolean = true,
    var continueButtonEnabled: Boolean = false,
    var texts: TranslationsMap = TranslationsMap()
)
