/*
 * Supplies the data-usage tab of the expanded usage summary to the shared base fragment. It
 * provides the detailed data usages, the empty-tab text, and limit and amount formatting delegated
 * to the tabs view model. The tab counts as empty when `areAllAmountsZero` says so, not when the
 * list has no entries.
 */
package lv.bite.manabite.features.dashboard.pages.usagesummary.expanded

import app.dashboard.UsageSummaryDetailed
import app.dashboard.UsageSummaryExpandedViewData

class UsageSummaryExpandedDataFragment : UsageSummaryExpandedAbstractFragment() {
    override fun getEmptyText(viewLiveData: UsageSummaryExpandedViewData): String {
        return viewLiveData.texts?.get("summary_empty_tab_data") ?: ""
    }
    override fun getMainItems(): ArrayList<UsageSummaryDetailed.RentaVan> {
        // A missing live value, summary or list gives a new empty list instead of null.
        return usageSummaryExpandedTabsViewModel.viewLiveData.value?.usageSummary?.detailedDataUsages ?: ArrayList()
    }
    override fun formatLimitText(provided: Int): String {
        logger.debug(TAG, "getProvidedAmount()")
        return usageSummaryExpandedTabsViewModel.getFormattedProvidedDataAmount(provided)
    }
    override fun formatAmount(amount: Float): String {
        logger.debug(TAG, "getUsedAmount()")
        return usageSummaryExpandedTabsViewModel.getFormattedAmount(amount)
    }
    override fun isEmpty(): Boolean {
        logger.debug(TAG, "isEmpty()")
        val viewLiveData: UsageSummaryExpandedViewData?
        val usageSummary: UsageSummaryDetailed?
        viewLiveData = usageSummaryExpandedTabsViewModel.viewLiveData.value
        usageSummary = viewLiveData?.usageSummary
        // A null summary or usage list is passed on as an empty list.
        return areAllAmountsZero(usageSummary?.detailedDataUsages ?: ArrayList())
    }

    companion object {
        private const val TAG = "UsageSummaryExpandedDataFragment"
    }
}
