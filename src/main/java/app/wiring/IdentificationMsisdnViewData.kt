/*
 * Mutable screen state for msisdn entry, which the view model changes in place and re-posts rather
 * than copies.
 */
package app.wiring

import android.text.SpannableStringBuilder
import app.feature.module.TranslationsMap
import app.ui.ErrorModel

data class IdentificationMsisdnViewData(
    var countryCode: String = "",
    var msisdn: String = "",
    var msisdnTitle: SpannableStringBuilder = SpannableStringBuilder(),
    val msisdnError: ErrorModel = ErrorModel(),
    var texts: TranslationsMap = TranslationsMap()
)
