/*
 * Holds the mutable state of the password-reset screen, from the two password fields and the hash
 * to the loading flag, strength, match result and status message, and derives from them whether
 * the form may be submitted.
 */
package app.di.auth

import app.factory.provider.PasswordStrengthValidator.PasswordStrengthCatalog.PasswordStrength
import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

data class ResetPasswordViewData(
    var password: String = "",
    var repeatedPassword: String = "",
    var hash: String = "",
    var loading: Boolean = false,
    var passwordStrength: PasswordStrength = PasswordStrength.UNSET,
    var passwordMatch: Boolean? = null,
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
) {

    /**
     * A null passwordMatch, meaning not yet checked, blocks submit just like false; for example a
     * true match with MINIMUM strength enables it, while the same match with UNSET does not.
     */
    val isSubmitEnabled: Boolean
        get() = passwordMatch == true && isPasswordStrengthAcceptable

    /**
     * Only MINIMUM and MAXIMUM pass; UNSET and any other strength value fail.
     */
    val isPasswordStrengthAcceptable: Boolean
        get() = passwordStrength == PasswordStrength.MINIMUM || passwordStrength == PasswordStrength.MAXIMUM

    // The reset screen's binding reads these under its own names.
    fun isResetEnabled() = isSubmitEnabled

    fun isLoading() = loading

    fun isPasswordValid() = isPasswordStrengthAcceptable

    companion object
}
