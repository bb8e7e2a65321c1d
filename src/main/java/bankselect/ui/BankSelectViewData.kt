/*
 * Mutable state for the bank-select screen: the offered banks, the chosen bank (NONE until
 * picked), a bold title and the translations. The view model changes these fields in place and
 * republishes the same object.
 */
package bankselect.ui

import android.text.SpannableStringBuilder
import app.bank.BankType
import app.feature.module.TranslationsMap
import lv.bite.manabite.BuildConfig

data class BankSelectViewData(
    var bankLinks: ArrayList<BankType> = ArrayList(),
    var selectedBank: BankType = BankType.NONE,
    var title: SpannableStringBuilder = SpannableStringBuilder(),
    var texts: TranslationsMap = TranslationsMap()
) {

    fun isDebugBuild(): Boolean {
        return BuildConfig.BUILD_TYPE == "debug"
    }

    fun hasTitle(): Boolean {
        return (title.length > 0)
    }

    companion object
}
