/*
 * Mutable state object for the login screen, held in the view model's LiveData and changed in
 * place. Defaults give e-mail login, no spinner, and a visible, enabled login button.
 */
package app.login3

import app.feature.module.TranslationsMap
import app.verification.VerificationMethod
import app.wiring2.StatusMessage

data class LoginViewData(
        var loginType: VerificationMethod = VerificationMethod.EMAIL,
        var loading: Boolean = false,
        var loginButtonEnabled: Boolean = true,
        var loginButtonVisible: Boolean = true,
        var generalMessage: StatusMessage = StatusMessage(),
        val texts: TranslationsMap = TranslationsMap()
) {
    // The login screen's binding reads the flags under these names.
    fun isLoading() = loading

    fun isLoginButtonEnabled() = loginButtonEnabled

    fun isLoginButtonVisible() = loginButtonVisible
}
