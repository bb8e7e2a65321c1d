/*
 * Holds the banklink verification screen's title text and translation map, both empty by default.
 */
package banklink

import android.text.SpannableStringBuilder

import app.feature.module.TranslationsMap

data class BanklinkVerificationViewData(
    val title: SpannableStringBuilder = SpannableStringBuilder(),
    val texts: TranslationsMap = TranslationsMap()
) {
    companion object {}
}
