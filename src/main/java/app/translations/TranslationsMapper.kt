/*
 * Converts a translations response into Translations by copying each item's token and map, leaving
 * lastUpdateTime at 0.
 */
package app.translations

import mapper.Mapper
import app.error.IncorrectParameterException
import translationsresponse.TranslationsResponse

class TranslationsMapper : Mapper<TranslationsResponse, Translations> {

    override fun apply(getTranslationsResponse: TranslationsResponse): Translations {
        try {
            val translations = Translations()
            if ((getTranslationsResponse.items?.size ?: 0) > 0) {
                getTranslationsResponse.items!!.forEach {
                    translations.items.add(Translations.Item(it.token!!, it.translations!!))
                }
            }
            return translations
        } catch (e: Exception) {
            // A null token or map trips the !! above and lands here, reported with the response
            // text and the original message.
            throw IncorrectParameterException("$getTranslationsResponse, raw= ${e.message}")
        }
    }
}
