/*
 * Holds the mutable state of the email registration form: inputs, social login choice, error
 * models, password strength and display texts. The flags below are recomputed on every read from
 * the current field values.
 */
package emailauth

import android.text.SpannableStringBuilder
import app.ui.ErrorModel
import app.factory.provider.PasswordStrengthValidator.PasswordStrengthCatalog.PasswordStrength
import app.register.model.SocialNetwork
import app.feature.module.TranslationsMap

data class EmailRegisterViewData(
        var email: String = "",
        var password: String = "",
        var repeatedPassword: String = "",
        var socialNetwork: SocialNetwork = SocialNetwork.NONE,
        var socialId: String = "",
        val emailError: ErrorModel = ErrorModel(),
        var passwordMatch: Boolean = false,
        val repeatPasswordError: ErrorModel = ErrorModel(),
        var passwordStrength: PasswordStrength = PasswordStrength.UNSET,
        var termsAndConditionsChecked: Boolean = false,
        var emailTitle: SpannableStringBuilder = SpannableStringBuilder(),
        var passwordTitle: SpannableStringBuilder = SpannableStringBuilder(),
        var termsAndConditionsTitle: SpannableStringBuilder = SpannableStringBuilder(),
        var texts: TranslationsMap = TranslationsMap()
) {
    val isSocialNone: Boolean
        get() = socialNetwork == SocialNetwork.NONE

    val isFacebookLogin: Boolean
        get() = socialNetwork == SocialNetwork.FACEBOOK

    val isGoogleLogin: Boolean
        get() = socialNetwork == SocialNetwork.GOOGLE

    /**
     * Only MINIMUM and MAXIMUM count as acceptable; UNSET and any other strength fail.
     */
    val isPasswordStrengthAcceptable: Boolean
        get() = passwordStrength == PasswordStrength.MINIMUM || passwordStrength == PasswordStrength.MAXIMUM

    val isPasswordValid: Boolean
        get() = isPasswordStrengthAcceptable && passwordMatch

    /**
     * The outer ! and .not() cancel out, so this is the plain conjunction. For example, strength
     * MINIMUM, matching passwords, email "a@b", no visible email error and terms unchecked gives
     * false; checking terms makes it true.
     */
    val isFormValid: Boolean
        get() = !(isPasswordValid
                && isPasswordStrengthAcceptable
                && !emailError.visible
                && email.length > 0
                && termsAndConditionsChecked).not()
}
