/*
 * Calls tab of the expanded usage summary. It takes its rows from the view data's
 * detailedCallsUsages and formats all amounts through the tabs view model. Each used amount is
 * spread over three text views, holding the integer, decimal and unit parts, and all three get the
 * shared over-limit colour. The tab counts as empty when every call row's used value is zero or
 * null, including before any view data has arrived.
 */
package lv.bite.manabite.features.dashboard.pages.usagesummary.expanded

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

import app.dashboard.UsageSummaryDetailed.RentaVan
import app.dashboard.UsageSummaryDetailed.UsageLimit
import app.dashboard.UsageSummaryExpandedViewData

import lv.bite.manabite.R

class UsageSummaryExpandedCallsFragment : UsageSummaryExpandedAbstractFragment() {
    override fun getEmptyText(viewData: UsageSummaryExpandedViewData): String {
        // A missing view data, texts map or key gives an empty message.
        return viewData.texts?.get("summary_empty_tab_calls") as String? ?: ""
    }

    override fun getMainItems(): ArrayList<RentaVan> {
        val viewData =
            usageSummaryExpandedTabsViewModel.viewLiveData.value
        // When the view data or its usageSummary is null, a new empty list is returned, so no rows
        // are built.
        return viewData?.usageSummary?.detailedCallsUsages ?: return ArrayList()
    }

    override fun formatLimitText(provided: Int): String {
        return usageSummaryExpandedTabsViewModel.getFormattedProvidedCallsText(provided)
    }

    override fun formatAmount(amount: Float): String {
        // amount.toInt() truncates toward zero. Here it only reverses the base class's
        // Int-to-Float conversion of used.
        return usageSummaryExpandedTabsViewModel.getFormattedIntegerPart(amount.toInt())
    }


    /**
     * This replaces the base version so it can fill three amount views. The second and third views
     * are made visible even when used is null, in which case they keep their current text.
     */
    override fun initUsedAmount(
        v: View,
        label: String,
        used: Int?,
        provided: Int,
        type: UsageLimit
    ) {
        logger.debug(TAG, "initUsedAmount()")

        val tvLabel =
            v.findViewById<AppCompatTextView>(R.id.layout_offers_expanded_line_label_text)

        val viewData =
            usageSummaryExpandedTabsViewModel.viewLiveData.value
        tvLabel.text = viewData?.texts?.get(label) as String?

        val tvAmount =
            v.findViewById<AppCompatTextView>(R.id.layout_offers_expanded_line_amount_text)
        val tvAmount2 =
            v.findViewById<AppCompatTextView>(R.id.layout_offers_expanded_calls_2_text)
        val tvAmount3 =
            v.findViewById<AppCompatTextView>(R.id.layout_offers_expanded_calls_3_text)

        tvAmount2.visibility = View.VISIBLE
        tvAmount3.visibility = View.VISIBLE

        if (used != null) {
            tvAmount.text = formatAmount(used.toFloat())

            tvAmount2.text = usageSummaryExpandedTabsViewModel.getFormattedDecimalPart(used)

            tvAmount3.text = usageSummaryExpandedTabsViewModel.getFormattedUnitPart(used)

            // All three parts get the same colour from the same arguments, so a call row over its
            // LIMITED amount is tinted as a whole.
            tvAmount.setTextColor(getProgressColor(used, provided, type))
            tvAmount2.setTextColor(getProgressColor(used, provided, type))
            tvAmount3.setTextColor(getProgressColor(used, provided, type))
        }
    }

    override fun isEmpty(): Boolean {
        logger.debug(TAG, "isEmpty()")

        val viewData =
            usageSummaryExpandedTabsViewModel.viewLiveData.value
        // With no view data, an empty list is checked, which gives true, so the empty layout path
        // is taken.
        return areAllAmountsZero(viewData?.usageSummary?.detailedCallsUsages ?: ArrayList())
    }

    override fun getLogTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "UsageSummaryExpandedCallsFragment"
    }
}
