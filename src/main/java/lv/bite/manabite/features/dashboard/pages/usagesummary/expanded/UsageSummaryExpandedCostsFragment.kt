/*
 * Renders the costs tab of the expanded usage summary. It adds one row per main cost to the
 * binding's container, then one collapsible row that shows the other-costs total and holds a line
 * for each other cost. Data is read from the tabs view model's current live data value when a
 * method runs; it is not observed. Divider visibility on the last main row, on the collapsible row
 * and on its last child all depend on `shouldShowTotalAmount()`, so these checks have to change
 * together. Tapping the collapsible row slides its child list in or out, and the animation
 * callbacks update the arrow, the background and the divider.
 */
package lv.bite.manabite.features.dashboard.pages.usagesummary.expanded

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.dashboard.UsageSummaryDetailed
import app.dashboard.UsageSummaryExpandedViewData
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import lv.bite.manabite.R

class UsageSummaryExpandedCostsFragment : UsageSummaryExpandedAbstractFragment() {

    override fun getLogTag(): String {
        return "UsageSummaryExpandedCostsFragment"
    }

    override fun getEmptyText(viewLiveData: UsageSummaryExpandedViewData): String {
        // If `texts` is null or the key is missing, the empty string is returned.
        return viewLiveData.texts?.get("summary_empty_tab_costs") ?: ""
    }

    override fun initMainLayout() {
        logger.debug(TAG, "initMainLayout()")

        val viewLiveData: UsageSummaryExpandedViewData?
        viewLiveData = usageSummaryExpandedTabsViewModel.viewLiveData.value
        val usageSummary: UsageSummaryDetailed? = viewLiveData?.usageSummary
        // With no live value, summary or detailed costs, the method returns before clearing, so
        // the container keeps whatever it showed before.
        val costsMainItems: UsageSummaryDetailed.Costs = usageSummary?.detailedCosts ?: return

        // Clearing first means each call rebuilds the rows rather than appending duplicates.
        usageSummaryExpandedViewDataBinding.container.removeAllViews()

        for ((costsMainLineIndex, costsMainLine) in costsMainItems.costs.withIndex()) {
            // Inflating with a null parent means the layout root's XML layout params are not
            // applied when the view is added.
            val view = LayoutInflater.from(context).inflate(R.layout.item_usage_summary_cost_main_line, null)
            val titleTextView = view.findViewById<AppCompatTextView>(R.id.item_usage_summary_expanded_costs_title_text)

            titleTextView.text = costsMainLine.title

            // Rate-plan titles use 16sp and every other cost type uses 24sp.
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                if (costsMainLine.costType == UsageSummaryDetailed.Costs.Cost.CostType.RATEPLAN) 16f else 24f)
            view.findViewById<AppCompatTextView>(R.id.item_usage_summary_expanded_costs_subtitle_text).text = usageSummaryExpandedTabsViewModel.getExtraCostSubtitle(costsMainLine.costType)
            view.findViewById<AppCompatTextView>(R.id.item_usage_summary_expanded_costs_right_text).text = stringFormatUtils.formatAmount(costsMainLine.costs, true)

            usageSummaryExpandedViewDataBinding.container.addView(view)

            // The last main row's divider is hidden only when no total is shown and no collapsible
            // row will follow: either `otherCosts` is empty or `otherTotalCosts` is exactly 0.
            // This mirrors the early return in `initExpandableView2`. Example: no total shown, two
            // other costs totalling 3.5 means the divider stays, because the collapsible row is
            // added below.
            if (costsMainLineIndex == costsMainItems.costs.size - 1) {
                if ((usageSummaryExpandedTabsViewModel.shouldShowTotalAmount())) continue
                if (costsMainItems.otherCosts.isEmpty()) {
                    view.findViewById<View>(R.id.item_usage_summary_expanded_costs_divider).visibility = View.INVISIBLE
                    continue
                } else {
                    if (costsMainItems.otherTotalCosts != 0f) continue
                    view.findViewById<View>(R.id.item_usage_summary_expanded_costs_divider).visibility = View.INVISIBLE
                }
            }
        }

        initExpandableView2(costsMainItems)
    }

    /**
     * Returns false at the first nonzero cost in either list. It returns true when every cost is
     * exactly 0, and also when the summary or its detailed costs are null or both lists are empty.
     */
    private fun allCostsZero(usageSummary: UsageSummaryDetailed?): Boolean {
        val costsMainItems = usageSummary?.detailedCosts
        // 1) check all Other costs
        for (otherLine in costsMainItems?.otherCosts ?: ArrayList()) {
            if (otherLine.costs != 0.0f) {
                return false
            }
        }
        // 2) check all Costs
        for (addonLine in costsMainItems?.costs ?: ArrayList()) {
            if (addonLine.costs != 0.0f) {
                return false
            }
        }

        return true
    }
    /**
     * Emptiness here means that all costs are zero, so a tab with rows that all cost 0 counts as
     * empty.
     */
    override fun isEmpty(): Boolean {
        logger.debug(TAG, "isEmpty()")
        val viewLiveData: UsageSummaryExpandedViewData?
        val usageSummary: UsageSummaryDetailed?
        viewLiveData = usageSummaryExpandedTabsViewModel.viewLiveData.value
        usageSummary = viewLiveData?.usageSummary
        return allCostsZero(usageSummary)
    }

    private fun initExpandableView2(
        costsMainItems: UsageSummaryDetailed.Costs) {
        logger.debug(TAG, "initExpandableView()")
        // This is the same condition as the last-main-row check in `initMainLayout`. Keeping them
        // equal keeps that divider consistent with whether this row exists.
        if (costsMainItems.otherCosts.isEmpty() || costsMainItems.otherTotalCosts == 0f) {
            return
        }

        val view = LayoutInflater.from(context).inflate(R.layout.item_usage_summary_cost_expandable_line, null)
        // The header shows `otherTotalCosts` as delivered in the data; it is not recomputed from
        // the `otherCosts` lines.
        view.findViewById<AppCompatTextView>(R.id.item_usage_summary_expanded_costs_expandable_text).text = stringFormatUtils.formatAmount(costsMainItems.otherTotalCosts, true)
        view.findViewById<AppCompatTextView>(R.id.item_usage_summary_expanded_costs_expandable_subtitle_text).text = usageSummaryExpandedTabsViewModel.viewLiveData.value?.texts?.get("summary_other_costs") ?: ""
        if (!(usageSummaryExpandedTabsViewModel.shouldShowTotalAmount())) {
            view.findViewById<View>(R.id.item_usage_summary_expanded_costs_divider).visibility = View.INVISIBLE
        }

        // Drops any children the inflated layout brings before one line per other cost is added.
        view.findViewById<LinearLayout>(R.id.item_usage_summary_expanded_costs_expandable_linear_layout).removeAllViews()
        for ((costsAddonLineIndex, costsAddonLine) in costsMainItems.otherCosts.withIndex()) {
            val v = LayoutInflater.from(context).inflate(R.layout.item_usage_summary_cost_main_line, null)
            // The amount is truncated to an integer, so 2.9 shows as "2". The subtitle is the view
            // model's translation of the line's title.
            v.findViewById<AppCompatTextView>(R.id.item_usage_summary_expanded_costs_title_text).text = costsAddonLine.amount.toInt().toString()
            v.findViewById<AppCompatTextView>(R.id.item_usage_summary_expanded_costs_subtitle_text).text = usageSummaryExpandedTabsViewModel.getTranslation(costsAddonLine.title)
            v.findViewById<AppCompatTextView>(R.id.item_usage_summary_expanded_costs_right_text).text = stringFormatUtils.formatAmount(costsAddonLine.costs, true)

            // Only the last child loses its divider, and only when no total amount is shown below.
            if (costsAddonLineIndex == costsMainItems.otherCosts.size - 1 && !(usageSummaryExpandedTabsViewModel.shouldShowTotalAmount())) {
                v.findViewById<View>(R.id.item_usage_summary_expanded_costs_divider).visibility = View.INVISIBLE
            }

            view.findViewById<LinearLayout>(R.id.item_usage_summary_expanded_costs_expandable_linear_layout).addView(v)
        }

        // The click listener goes on the whole row, so a tap anywhere on it toggles the list.
        initExpandableViewOnClickListener(view)
        usageSummaryExpandedViewDataBinding.container.addView(view)
    }

    private fun initExpandableViewOnClickListener(expandableView: View) {
        logger.debug(TAG, "initExpandableViewOnClickListener()")

        expandableView.setOnClickListener {
            // The toggle is decided by the list's current visibility. VISIBLE collapses it; GONE
            // or INVISIBLE expands it.
            if (expandableView.findViewById<LinearLayout>(R.id.item_usage_summary_expanded_costs_expandable_linear_layout).visibility == View.VISIBLE) {
                animateSlideOutUp(expandableView)
            } else {
                animateSlideInDown(expandableView)
            }
        }
    }

    private fun animateSlideOutUp(expandableView: View) {
        logger.debug(TAG, "animateSlideOutUpCosts()")

        // The list becomes GONE only when the 400 ms slide ends. A tap during the collapse still
        // sees VISIBLE and starts another collapse.
        YoYo.with(Techniques.SlideOutUp)
            .duration(400)
            .onEnd {
                expandableView.findViewById<LinearLayout>(R.id.item_usage_summary_expanded_costs_expandable_linear_layout).visibility = View.GONE
                expandableView.findViewById<AppCompatImageView>(R.id.item_usage_summary_costs_expandable_image_view).rotation = 0f
                // The view's own context is used, as the animation may end after the fragment has detached.
                expandableView.findViewById<View>(R.id.item_usage_summary_expanded_costs_expandable_layout_view).setBackgroundColor(ContextCompat.getColor(expandableView.context, R.color.color_transparent))
                // The expand path always shows this divider, so the collapse re-hides it when no
                // total amount is shown.
                if (!(usageSummaryExpandedTabsViewModel.shouldShowTotalAmount())) {
                    expandableView.findViewById<View>(R.id.item_usage_summary_expanded_costs_expandable_layout_view).findViewById<View>(R.id.item_usage_summary_expanded_costs_divider).visibility = View.INVISIBLE
                }
            }
            .playOn(expandableView.findViewById<View>(R.id.item_usage_summary_expanded_costs_expandable_linear_layout))
    }

    private fun animateSlideInDown(expandableView: View) {
        logger.debug(TAG, "animateSlideInDownCosts()")

        // The list is made visible at the start of the animation so that the slide-in can be seen.
        // The arrow is turned 180 degrees, and the background and divider change to the expanded
        // look.
        YoYo.with(Techniques.SlideInDown)
            .duration(400)
            .onStart {
                expandableView.findViewById<LinearLayout>(R.id.item_usage_summary_expanded_costs_expandable_linear_layout).visibility = View.VISIBLE
                expandableView.findViewById<AppCompatImageView>(R.id.item_usage_summary_costs_expandable_image_view).rotation = 180f
                // Unlike the collapse path, this uses the fragment's context, which has to be
                // attached when the animation starts.
                expandableView.findViewById<View>(R.id.item_usage_summary_expanded_costs_expandable_layout_view).setBackgroundColor(ContextCompat.getColor(context!!, R.color.a_dashboard_background))
                expandableView.findViewById<View>(R.id.item_usage_summary_expanded_costs_expandable_layout_view).findViewById<View>(R.id.item_usage_summary_expanded_costs_divider).visibility = View.VISIBLE
            }
            .playOn(expandableView.findViewById<View>(R.id.item_usage_summary_expanded_costs_expandable_linear_layout))
    }

    companion object {
        private const val TAG = "UsageSummaryExpandedCostsFragment"
    }
}
