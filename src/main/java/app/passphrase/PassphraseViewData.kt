/*
 * Holds passphrase screen state: billing account labels, passphrase visibility and loading flags,
 * a status message and translations, plus inverted-flag and chosen-text getters.
 */
package app.passphrase

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

data class PassphraseViewData(
    var billingAccountNumber: String = "",
    var billingAccountDisplayNumber: String = "",
    var billingAccountName: String = "",
    var isAbleToDisplayPassphrase: Boolean = false,
    var isShowPassword: Boolean = false,
    var isShowPasswordEye: Boolean = false,
    var isLoading: Boolean = false,
    var passphrase: String = "",
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
) {
    fun isNotLoading() : Boolean {
        return !isLoading
    }

    fun isPasswordHidden(): Boolean = !isShowPassword

    /**
     * A true isAbleToDisplayPassphrase picks the settings text key, and false picks the no-right
     * description key.
     */
    fun getSettingsText() = texts[
        if (isAbleToDisplayPassphrase) "passphrase_settings_text"
        else "passphrase_description_no_right"
    ]

    companion object
}
