/*
 * Holds the email login form's editable email and password, its per-field error models and
 * translated texts, all with defaults.
 */
package app.emaillogin

import app.feature.module.TranslationsMap
import app.ui.ErrorModel

data class EmailLoginViewData(
        var email: String = "",
        var password: String = "",
        val emailError: ErrorModel = ErrorModel(),
        val passwordError: ErrorModel = ErrorModel(),
        var texts: TranslationsMap = TranslationsMap()
)
