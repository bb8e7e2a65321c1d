package app.auth.di

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

/**
 * Fields are mutated in place by RegisterViewModel, which then re-posts this same object to notify
 * observers.
 */
data class RegisterSuccessViewData(
    var loading: Boolean = false,
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
) {
    /**
     * Empty companion kept as a hook for extension functions.
     */
    companion object;

    // Turns escaped "\n" sequences from the translation into real line breaks.
    fun getRegistrationSuccessText(): String? = texts
        .get("registration_sucess_text")
        ?.replace("\\n", "\n")
}
