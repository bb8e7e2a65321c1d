/*
 * Mutable state for the MSISDN verification screen; the view model edits these fields in place and
 * re-posts the same instance.
 */
package app.onboarding2

import android.text.SpannableStringBuilder
import app.feature.module.TranslationsMap
import app.ui.ErrorModel

data class RegisterVerificationMsisdnViewData(
    var countryCode: String = "",
    var msisdn: String = "",
    var msisdnTitle: SpannableStringBuilder = SpannableStringBuilder(),
    val msisdnError: ErrorModel = ErrorModel(),
    val texts: TranslationsMap = TranslationsMap()
)
