/*
 * Mutable, screen-wide state for changing a password: the view model edits these fields in place
 * and republishes the same instance. The getters below give derived flags for the screen's
 * binding.
 */
package app.inject

import app.factory.provider.PasswordStrengthValidator
import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

data class ChangePasswordViewData(
        var loading: Boolean = false,
        var passwordStrength: PasswordStrengthValidator.PasswordStrengthCatalog.PasswordStrength = PasswordStrengthValidator.PasswordStrengthCatalog.PasswordStrength.UNSET,
        var password: String = "",
        var repeatedPassword: String = "",
        var currentPassword: String = "",
        var resetEnabled: Boolean = false,
        var passwordMatch: Boolean? = null,
        var generalMessage: StatusMessage = StatusMessage(),
        var texts: TranslationsMap = TranslationsMap()
) {
        /**
         * True only for MINIMUM or MAXIMUM; UNSET and every other strength value give false.
         */
        val isStrengthAcceptable: Boolean
                get() = passwordStrength == PasswordStrengthValidator.PasswordStrengthCatalog.PasswordStrength.MINIMUM ||
                        passwordStrength == PasswordStrengthValidator.PasswordStrengthCatalog.PasswordStrength.MAXIMUM

        /** The flags under the names the screen's binding reads. */
        val isLoading: Boolean
                get() = loading

        val isResetEnabled: Boolean
                get() = resetEnabled
}
