/*
 * Mutable screen state for code verification, edited in place by CodeVerificationViewModel and
 * then re-posted to its observers.
 */
package app.di.session

import android.text.SpannableStringBuilder
import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

class CodeVerificationState(
    var code: String = "",
    var title: SpannableStringBuilder = SpannableStringBuilder(),
    var loading: Boolean = false,
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
)
