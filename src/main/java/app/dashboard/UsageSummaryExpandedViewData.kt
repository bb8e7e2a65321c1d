/*
 * Holds the mutable screen state for the expanded usage summary; the view model changes its var
 * fields in place and then re-posts the same instance.
 */
package app.dashboard

import android.text.SpannableStringBuilder
import app.feature.module.TranslationsMap

import java.util.ArrayList

data class UsageSummaryExpandedViewData(
    var showLoading: Boolean = false,
    var selectedTab: UsageSummaryTab.TabType? = UsageSummaryTab.TabType.DATA,
    var tabs: ArrayList<UsageSummaryTab> = arrayListOf(),
    var usageSummary: UsageSummaryDetailed = UsageSummaryDetailed(),
    var linkToFullVersionText: SpannableStringBuilder = SpannableStringBuilder(),
    var texts: TranslationsMap = TranslationsMap(),
) {
    val isNotLoading: Boolean
        get() = !showLoading

    companion object
}
