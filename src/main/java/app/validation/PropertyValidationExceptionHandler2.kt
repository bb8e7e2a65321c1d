/*
 * Routes the violations of a PropertyValidationException to the UI. Violations whose property has
 * an ErrorModel in propertyViews get that model's message set and made visible. The rest are
 * joined into one string and passed to the general-error callback. Message keys are looked up in
 * translationsMap before display, so translations and the callback must be set before showErrors,
 * which reads both.
 */
package app.validation

import app.feature.module.TranslationsMap
import app.ui.ErrorModel
import javax.inject.Inject
import logging.Logger

class PropertyValidationExceptionHandler2 @Inject constructor(
    private val logger: Logger
) : PropertyValidationExceptionHandler {

    companion object Factory {
        private const val TAG = "PropertyValidationExceptionHandler"
    }

    private var propertyViews: HashMap<String, ErrorModel> = HashMap()
    private var onErrorsShown: (() -> Unit)? = null
    private var generalErrorCallback: ((message: String) -> Unit)? = null
    private var translationsMap: TranslationsMap = TranslationsMap()

    private fun getMessageForProperty(
        propertyEntityException: PropertyValidationException,
        property: String
    ): String {
        logger.debug(
            TAG,
            "getMessageForProperty(), propertyEntityException=$propertyEntityException, " +
                    "property=$property"
        )

        return joinMessages(messages = propertyEntityException.violations.find {
            it.property == property
        }?.messages)
    }

    private fun getMessageForUnhandledProperties(
        propertyEntityException: PropertyValidationException
    ): String {
        logger.debug(
            TAG,
            "getMessageForUnhandledProperties(), " +
                    "propertyEntityException=$propertyEntityException"
        )

        // Duplicate unhandled properties repeat text: two "email" violations append the first
        // one's messages twice, because getMessageForProperty uses find.
        return propertyEntityException.violations.filterNot { violation ->
            propertyViews.containsKey(violation.property)
        }.fold("") { acc, violation ->
            "$acc${getMessageForProperty(propertyEntityException, violation.property)}"
        }
    }

    private fun joinMessages(
        messages: ArrayList<String>?
    ): String {
        logger.debug(TAG, "joinMessages(), messages=$messages")

        // Each translated message is followed by a space, so ["a", "b"] gives the translation of
        // a, a space, the translation of b and a trailing space. A null list, where no violation
        // matched, gives an empty string.
        return messages?.fold("") { acc, message ->
            "$acc${translationsMap[message]} "
        } ?: ""
    }

    private fun showErrorForUnhandledProperties(propertyEntityException: PropertyValidationException) {
        logger.debug(
            TAG,
            "showErrorForUnhandledProperties(), " +
                    "propertyEntityException=$propertyEntityException"
        )

        // The callback fires even with an empty string, when every violation had an ErrorModel. It
        // is skipped only if no callback was set.
        getMessageForUnhandledProperties(propertyEntityException = propertyEntityException).let {
            generalErrorCallback?.invoke(it)
        }
    }

    private fun showErrorsForProperties(propertyEntityException: PropertyValidationException) {
        logger.debug(
            TAG,
            "showErrorsForProperties(), propertyEntityException=$propertyEntityException"
        )

        propertyEntityException.violations.forEach {
            // Properties without a registered ErrorModel are passed over here, since the general
            // message already covered them.
            this.propertyViews[it.property]?.message = getMessageForProperty(
                propertyEntityException, it.property
            )
            this.propertyViews[it.property]?.visible = true
        }
    }

    override fun setTranslationsMap(translations: TranslationsMap?) {
        logger.debug(TAG, "setTranslationsMap()")

        // A null map is replaced by an empty TranslationsMap, so later lookups always have a map
        // to read.
        this.translationsMap = translations ?: TranslationsMap()
    }

    override fun setShowGeneralError(showGeneralError: (message: String) -> Unit) {
        logger.debug(TAG, "setShowGeneralError()")

        this.generalErrorCallback = showGeneralError
    }

    override fun showErrors(propertyEntityException: PropertyValidationException) {
        logger.debug(
            TAG,
            "showErrors(), propertyEntityException=$propertyEntityException"
        )

        // The general error comes first, then the per-field errors, then the onErrorsShown hook if
        // one is set.
        showErrorForUnhandledProperties(propertyEntityException = propertyEntityException)
        showErrorsForProperties(propertyEntityException = propertyEntityException)

        this.onErrorsShown?.invoke()
    }
}
