/*
 * Mutable email-verification screen state: loading flag, error, hash sent for verification,
 * general message and texts.
 */
package io

import app.wiring2.StatusMessage
import app.feature.module.TranslationsMap as Translations


data class VerifyEmailViewData(
    var loading: Boolean = false,
    var error: Error = Error(),
    var hash: String = "",
    var generalMessage: StatusMessage = StatusMessage(),
    var texts: Translations = Translations(),
) {
    companion object
}
