/*
 * Mutable screen state that RegisterViewModel edits in place and then re-posts. registerType
 * starts as EMAIL, which decides the first analytics screen.
 */
package app.register

import app.login4.LoginType
import app.wiring2.StatusMessage
import app.feature.module.TranslationsMap

data class RegisterViewData(
    var registerType: LoginType = LoginType.EMAIL,
    var loading: Boolean = false,
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
) {
    companion object
}
