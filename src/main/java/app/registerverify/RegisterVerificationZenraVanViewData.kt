/*
 * Mutable view state for the zenraVan verification screen. It holds both inputs, the formatted
 * title, and a translations map that the view model fills in place; hasZenraVan is true only for a
 * non-empty zenraVan.
 */
package app.registerverify

import android.text.SpannableStringBuilder
import app.feature.module.TranslationsMap

data class RegisterVerificationZenraVanViewData(
    var zenraVan: String = "", var passphrase: String = "",
    var title: SpannableStringBuilder = SpannableStringBuilder(),
    val texts: TranslationsMap = TranslationsMap()
) {

    fun hasZenraVan() : Boolean {
        return zenraVan.isNotEmpty()
    }
}
