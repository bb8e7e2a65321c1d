/*
 * Mutable screen state for code verification, edited in place by CodeValidationViewModel and
 * republished through LiveData; texts is a val, so its map instance stays fixed.
 */
package app.di.core

import android.text.SpannableStringBuilder
import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

class CodeVerificationState(
    var code: String = "",
    var title: SpannableStringBuilder = SpannableStringBuilder(),
    var resendText: SpannableStringBuilder = SpannableStringBuilder(),
    var loading: Boolean = false,
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
)
