package app.passphrase

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

data class PassphraseViewData(
    var billingAccountNumber: String = "",
    var billingAccountDisplayNumber: String = "",
    var billingAccountName: String = "",
    var ableToDisplayPassphrase: Boolean = false,
    var showPassword: Boolean = false,
    var showPasswordEye: Boolean = false,
    var loading: Boolean = false,
    var passphrase: String = "",
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
) {
    fun isNotLoading() : Boolean {
        return !loading
    }

    fun isPasswordHidden(): Boolean = !showPassword

    /**
     * Owners with display rights see the settings text; others see the no-right description.
     */
    fun getSettingsText() = texts[
        if (ableToDisplayPassphrase) "passphrase_settings_text"
        else "passphrase_description_no_right"
    ]

    companion object
}
