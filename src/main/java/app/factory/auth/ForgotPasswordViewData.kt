package app.factory.auth

import app.feature.module.TranslationsMap
import app.ui.ErrorModel
import app.wiring2.StatusMessage

/**
 * Represents all data needed for view rendering
 *
 * @property email - email address involved in action
 * @property loading - indicator shown when action with spinner shown
 * @property emailError - email field error to be shown when entered data is incorrect
 * @property generalMessage message that show status during requests to backend
 * @property texts translations used by the view
 */
data class ForgotPasswordViewData(
    var email: String = "",
    var loading: Boolean = false,
    val emailError: ErrorModel = ErrorModel(),
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
)
