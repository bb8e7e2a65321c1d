/*
 * Holds the form's mutable input fields, its title and its translations map; hasZenraVan is true
 * for any non-empty zenraVan.
 */
package billing

import android.text.SpannableStringBuilder
import app.feature.module.TranslationsMap

data class IdentificationZenraVanViewData(
        var zenraVan: String = "",
        var passphrase: String = "",
        var title: SpannableStringBuilder = SpannableStringBuilder(),
        val texts: TranslationsMap = TranslationsMap()
) {

    fun hasZenraVan(): Boolean {
        return zenraVan.isNotEmpty()
    }

}
