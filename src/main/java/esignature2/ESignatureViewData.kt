/*
 * Mutable state for the signature login screen, changed in place by the ViewModel and re-posted to
 * observers after each change.
 */
package esignature2

import android.text.SpannableStringBuilder
import app.feature.module.TranslationsMap
import app.ui.ErrorModel

data class SignatureViewData(

    var msisdn: String = "",

    var countryCode: String = "",

    var personalCode: String = "",

    val msisdnError: ErrorModel = ErrorModel(),

    var title: SpannableStringBuilder = SpannableStringBuilder(),

    val personalCodeError: ErrorModel = ErrorModel(),

    var texts: TranslationsMap = TranslationsMap()

) {
    
    companion object
    
    /**
     * True once the title built from translations has any characters.
     */
    fun hasTitle(): Boolean = title.isNotEmpty()
}
