/*
 * Holds the expanded tabs' state: the selected tab (nullable, DATA by default), the tab list and
 * the translated texts.
 */
package app.dashboard

import app.feature.module.TranslationsMap

data class UsageSummaryExpandedTabsViewData(
    var selectedTab: UsageSummaryTab.TabType? = UsageSummaryTab.TabType.DATA,
    var tabs: ArrayList<UsageSummaryTab> = ArrayList(),
    val texts: TranslationsMap = TranslationsMap()
) {

    companion object {

    }
}
