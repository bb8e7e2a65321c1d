/*
 * Screen state: translated texts plus a mutable code, both with empty defaults.
 */
package app.esignature3

import app.feature.module.TranslationsMap

data class ESignatureConfirmViewData(
    val texts: TranslationsMap = TranslationsMap(),
    var code: String = ""
)
