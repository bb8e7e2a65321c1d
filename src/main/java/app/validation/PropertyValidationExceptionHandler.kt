/*
 * Three methods are abstract, and the other five are defaults forwarding to them under other
 * names, so an implementer overrides only setTranslationsMap, setShowGeneralError and showErrors.
 */
package app.validation

import app.feature.module.TranslationsMap

/**
 * Shows a PropertyValidationException's violations: texts come from the translations map, and
 * violations no view shows go to the general error callback.
 */
interface PropertyValidationExceptionHandler {

    fun setTranslationsMap(translations: TranslationsMap?)

    fun setShowGeneralError(showGeneralError: (message: String) -> Unit)

    fun showErrors(propertyEntityException: PropertyValidationException)

    /**
     * setTranslations and setTexts both end in setTranslationsMap, so whichever is called last
     * wins.
     */
    fun setTranslations(translations: TranslationsMap?) = setTranslationsMap(translations)

    fun setTexts(translations: TranslationsMap?) = setTranslationsMap(translations)

    fun setErrorListener(showGeneralError: (message: String) -> Unit) = setShowGeneralError(showGeneralError)

    fun setErrorHandler(showGeneralError: (message: String) -> Unit) = setShowGeneralError(showGeneralError)

    fun handle(propertyEntityException: PropertyValidationException) = showErrors(propertyEntityException)
}
