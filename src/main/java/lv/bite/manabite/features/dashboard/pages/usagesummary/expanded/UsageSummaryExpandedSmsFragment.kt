/*
 * Supplies the SMS tab for the abstract expanded usage page. It reads the detailed SMS usages from
 * the shared view model's current data, and treats missing data as no items. It sends limit and
 * amount formatting to the view model's SMS formatters.
 */
package lv.bite.manabite.features.dashboard.pages.usagesummary.expanded

import app.dashboard.UsageSummaryDetailed
import app.dashboard.UsageSummaryExpandedViewData

class UsageSummaryExpandedSmsFragment: UsageSummaryExpandedAbstractFragment() {

    companion object {}

    override fun getLogTag(): String =
        "UsageSummaryExpandedSmsFragment"

    override fun isEmpty(): Boolean {
        logger.debug("UsageSummaryExpandedSmsFragment", "isEmpty()")
        val usages = usageSummaryExpandedTabsViewModel.viewLiveData.value?.usageSummary?.detailedSmsUsages
        // With no data yet, an empty list goes to areAllAmountsZero.
        return areAllAmountsZero(usages ?: ArrayList())
    }

    override fun getEmptyText(viewLiveData: UsageSummaryExpandedViewData): String {
        return viewLiveData.texts["summary_empty_tab_messages"] ?: ""
    }

    override fun getMainItems(): ArrayList<UsageSummaryDetailed.RentaVan> {
        val data = usageSummaryExpandedTabsViewModel.viewLiveData.value ?: return ArrayList()
        val usages = data.usageSummary?.detailedSmsUsages ?: return ArrayList()
        return usages
    }

    override fun formatLimitText(monthIndex: Int): String {
        return usageSummaryExpandedTabsViewModel.getFormattedProvidedSmsAmount(monthIndex)
    }

    override fun formatAmount(amount: Float): String {
        // toInt() drops the fraction, so 2.9 is formatted as 2.
        return usageSummaryExpandedTabsViewModel.getFormattedSmsSent(amount.toInt())
    }

}
