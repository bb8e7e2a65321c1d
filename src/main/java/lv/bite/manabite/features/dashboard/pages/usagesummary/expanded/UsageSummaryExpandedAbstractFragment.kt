/*
 * Base class for the expanded usage-summary tab pages. It binds to the shared tabs view model and
 * rebuilds one summary card whenever that model's view data changes. onViewCreated casts the view
 * model and binding, then subscribes to view data, tooltip clicks and link clicks. On each data
 * change it either hides everything while loading, or shows the footer total and fades in an empty
 * message or one inflated row per main item, followed by rows for that item's subsections.
 * Subclasses supply the empty test and text, and may override the item list and number formatting;
 * the defaults here return an empty list and empty strings.
 */
package lv.bite.manabite.features.dashboard.pages.usagesummary.expanded

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import app.dashboard.UsageSummaryDetailed.RentaVan
import app.dashboard.UsageSummaryDetailed.UsageLimit
import app.dashboard.UsageSummaryExpandedTabsViewModel
import app.dashboard.UsageSummaryExpandedViewData
import app.databinding.ActionBinding
import app.databinding.SummaryCardBinding
import app.format.TextFormatter

import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment

abstract class UsageSummaryExpandedAbstractFragment : BaseViewModelFragment() {
    /**
     * These lateinit fields are assigned in initialize(), so reading either one before
     * onViewCreated has run throws UninitializedPropertyAccessException.
     */
    lateinit var usageSummaryExpandedTabsViewModel: UsageSummaryExpandedTabsViewModel
    lateinit var usageSummaryExpandedViewDataBinding: SummaryCardBinding
    lateinit var stringFormatUtils: TextFormatter

    override fun getLayoutId(): Int {
        return R.layout.fragment_usage_summary_expanded_page
    }

    override fun getLogTag(): String {
        return "UsageSummaryExpandedAbstractFragment"
    }

    override fun getViewModelClass(): Class<*> {
        return UsageSummaryExpandedTabsViewModel::class.java
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    /**
     * initMainLayout calls this once for the index range and again for each row and each last-row
     * test. An override must therefore return a list at least as long on every call within one
     * redraw.
     */
    open fun getMainItems(): ArrayList<RentaVan> {
        return ArrayList()
    }

    /**
     * Only called from initEmptyLayout, after it has checked that view data is non-null.
     */
    abstract fun getEmptyText(viewData: UsageSummaryExpandedViewData): String
    /**
     * Called on every redraw, including the first one from initialize, when view data may still be
     * null. A true result shows the empty message instead of rows.
     */
    abstract fun isEmpty(): Boolean


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logger.debug("UsageSummaryExpandedAbstractFragment", "onViewCreated()")
        // This must run before the observers, because they read usageSummaryExpandedTabsViewModel,
        // which initialize assigns.
        initialize()
        observeViewLiveData()
        observeTooltipClickEvent()
        observeOpenUrlEvent()
    }

    /**
     * Supplies the provided-amount text for LIMITED main rows and for subsections that are not
     * unlimited.
     */
    open fun formatLimitText(provided: Int): String {
        return ""
    }

    protected open fun initialize() {
        logger.debug("UsageSummaryExpandedAbstractFragment", "initialize() ${viewModel}")
        // If viewModel or viewDataBinding is of another type, these casts throw
        // ClassCastException.
        usageSummaryExpandedTabsViewModel =
            viewModel as UsageSummaryExpandedTabsViewModel

        usageSummaryExpandedViewDataBinding =
            viewDataBinding as SummaryCardBinding

        // initViews runs once here and again on every non-loading data change from
        // viewLiveDataChanged.
        initViews()
    }

    protected open fun initViews() {
        logger.debug("UsageSummaryExpandedAbstractFragment", "initViews()")
        usageSummaryExpandedViewDataBinding.summarySection.sectionLayout.visibility = View.VISIBLE
        // Lets links inside the title text respond to taps.
        usageSummaryExpandedViewDataBinding.titleText.movementMethod = LinkMovementMethod.getInstance()
        initEmptyAndMainLayout()
    }

    private fun observeViewLiveData() {
        logger.debug("UsageSummaryExpandedAbstractFragment", "getAndObserveViewLiveData()")

        // The emitted value is ignored. viewLiveDataChanged reads viewLiveData.value again itself.
        usageSummaryExpandedTabsViewModel.viewLiveData.observe(
            viewLifecycleOwner,
            Observer { viewData -> viewLiveDataChanged() })
    }

    private fun observeTooltipClickEvent() {
        logger.debug("UsageSummaryExpandedAbstractFragment", "getAndObserveOnTooltipClickEvent()")

        usageSummaryExpandedTabsViewModel.onTooltipClickEvent.observe(
            viewLifecycleOwner,
            Observer { _ ->
                val viewData =
                    usageSummaryExpandedTabsViewModel.viewLiveData.value
                // A missing view data, texts map or key gives an empty tooltip string. A value
                // under the key that is not a String makes the as cast throw.
                val summaryExpandedTotalAmountText =
                    viewData?.texts?.get("summary_expanded_total_amount_text") as String?
                        ?: ""
                val tooltip = InfoDialogFragment.newInstance(
                    summaryExpandedTotalAmountText
                )
                // When the fragment has no activity, the observer returns without showing the
                // dialog.
                tooltip.show(
                    activity?.supportFragmentManager ?: return@Observer,
                    "UsageSummaryExpandedAbstractFragment"
                )
            }
        )
    }

    private fun observeOpenUrlEvent() {
        logger.debug("UsageSummaryExpandedAbstractFragment", "getAndObserveOpenUrlEvent()")

        usageSummaryExpandedTabsViewModel.linkToFullVersionClickEvent.observe(
            viewLifecycleOwner,
            Observer { event -> openUrl(event) })
    }

    private fun viewLiveDataChanged() {
        logger.debug("UsageSummaryExpandedAbstractFragment", "viewLiveDataChanged()")

        // If no view data has been posted yet, the card is left as it is.
        val viewData =
            usageSummaryExpandedTabsViewModel.viewLiveData.value ?: return

        // Loaded: show the footer, set up the views, then fade the content in. Loading: hide the
        // content and collapse the summary section, which showTitleAndTotalSpent makes visible
        // again later.
        if (!viewData.showLoading) {
            showTitleAndTotalSpent()
            initViews()
            switchToList()
        } else {
            hideAll()

            usageSummaryExpandedViewDataBinding.summarySection.sectionLayout.visibility =
                View.GONE
        }
    }


    private fun switchToList() {
        logger.debug("UsageSummaryExpandedAbstractFragment", "switchToList()")

        // The onStart callback repeats the footer and the empty-or-rows setup when the 400 ms fade
        // begins. Repeating it does not duplicate rows, because initMainLayout clears the
        // container first.
        val fadeAnimComposer = YoYo.with(Techniques.FadeIn).duration(400).onStart {
            showTitleAndTotalSpent()
            initEmptyAndMainLayout()
        }

        // The same composer is played on both the row container and the footer, so the two fade in
        // together.
        fadeAnimComposer.playOn(usageSummaryExpandedViewDataBinding.container)
        fadeAnimComposer.playOn(usageSummaryExpandedViewDataBinding.footerSection.container)
    }

    /**
     * Hides the rows, the empty message and the footer. The summary section is collapsed
     * separately by the caller.
     */
    private fun hideAll() {
        logger.debug("UsageSummaryExpandedAbstractFragment", "hideAll()")

        // Main:
        usageSummaryExpandedViewDataBinding.container.visibility = View.GONE

        // Empty:
        usageSummaryExpandedViewDataBinding.detailsSection.rootLayout.visibility =
            View.GONE

        // Title and total spent:
        usageSummaryExpandedViewDataBinding.footerSection.container.visibility =
            View.GONE
    }

    private fun initEmptyAndMainLayout() {
        logger.debug("UsageSummaryExpandedAbstractFragment", "initEmptyAndMainLayout()")

        val emptyLayout =
            usageSummaryExpandedViewDataBinding.detailsSection

        if (isEmpty()) {
            initEmptyLayout()
        } else {
            // Non-empty case: hide the empty message before showing and filling the row container.
            emptyLayout.rootLayout.visibility = View.GONE
            usageSummaryExpandedViewDataBinding.container.visibility =
                View.VISIBLE
            initMainLayout()
        }
    }

    private fun showTitleAndTotalSpent() {
        logger.debug(
            "UsageSummaryExpandedAbstractFragment",
            "showTitleAndTotalSpent()"
        )

        val totalSpentLayout =
            usageSummaryExpandedViewDataBinding.footerSection

        // Undoes the GONE set on the summary section while loading.
        usageSummaryExpandedViewDataBinding.summarySection.sectionLayout.visibility = View.VISIBLE

        // The footer shows totalSpentBottomText only when the view model allows it; otherwise it
        // is removed from layout.
        if (usageSummaryExpandedTabsViewModel.shouldShowTotalAmount()) {
            totalSpentLayout.descriptionView.text =
                usageSummaryExpandedTabsViewModel.totalSpentBottomText
            totalSpentLayout.container.visibility = View.VISIBLE
        } else {
            totalSpentLayout.container.visibility = View.GONE
        }
    }

    protected open fun initEmptyLayout() {
        logger.debug("UsageSummaryExpandedAbstractFragment", "initEmptyLayout()")

        // If there is no view data, the method returns before touching any view, so both the empty
        // message and the container keep their current visibility.
        val viewData =
            usageSummaryExpandedTabsViewModel.viewLiveData.value ?: return
        val emptyLayout =
            usageSummaryExpandedViewDataBinding.detailsSection

        emptyLayout.actionText.text = getEmptyText(viewData)
        emptyLayout.rootLayout.visibility = View.VISIBLE

        usageSummaryExpandedViewDataBinding.container.visibility = View.GONE

        // This reads the footer's current visibility, so it depends on showTitleAndTotalSpent
        // having run first, as it does in both redraw paths.
        syncEmptyDivider(emptyLayout)
    }

    private fun syncEmptyDivider(emptyLayout: ActionBinding) {
        val totalSpentLayout =
            usageSummaryExpandedViewDataBinding.footerSection

        // The divider is shown only when the footer is VISIBLE. An INVISIBLE or GONE footer hides
        // it.
        if (totalSpentLayout.container.visibility == View.VISIBLE) {
            emptyLayout.divider.visibility = View.VISIBLE
        } else {
            emptyLayout.divider.visibility = View.GONE
        }
    }

    protected open fun initMainLayout() {
        logger.debug(
            "UsageSummaryExpandedAbstractFragment",
            "initMainLayout()"
        )

        // Clearing first keeps repeated calls from stacking copies of the rows.
        usageSummaryExpandedViewDataBinding.container.removeAllViews()

        for (i in getMainItems().indices) {
            val mainItem = getMainItems()[i]
            val v =
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_usage_summary_expanded_line, null)

            // Fills the label and used amount before the limit column is set below.
            initUsedAmount(v, mainItem.region, mainItem.used, mainItem.provided, mainItem.type)

            val ivUnlimited = v.findViewById<AppCompatImageView>(R.id.layout_offers_expanded_line_unlimited_icon)
            val tvAmountProvidedText = v.findViewById<AppCompatTextView>(R.id.layout_offers_expanded_line_amount_provided_text)

            // Each limit type picks the provided column. UNLIMITED shows the icon, PAYPERUSE shows
            // neither the icon nor the amount, and LIMITED shows the formatted provided amount.
            when (mainItem.type) {
                UsageLimit.UNLIMITED -> {
                    ivUnlimited.visibility = View.VISIBLE
                    tvAmountProvidedText.visibility = View.GONE
                }

                UsageLimit.PAYPERUSE -> {
                    ivUnlimited.visibility = View.GONE
                    tvAmountProvidedText.visibility = View.GONE
                }

                UsageLimit.LIMITED -> {
                    ivUnlimited.visibility = View.GONE
                    tvAmountProvidedText.visibility = View.VISIBLE

                    tvAmountProvidedText.text = formatLimitText(mainItem.provided)
                }
            }

            setExtraCost(mainItem, v)

            // For totalSpent divider: hidden on the last row when no total is shown below it
            val hideDivider =
                i == getMainItems().size - 1 && !usageSummaryExpandedTabsViewModel.shouldShowTotalAmount()

            if (hideDivider && mainItem.subsections.isEmpty()) {
                val totalSpentDividerView =
                    v.findViewById<View>(R.id.layout_usage_summary_expanded_total_spent_divider)
                // INVISIBLE hides the line but keeps its space, so the row height stays the same
                // as the other rows.
                totalSpentDividerView.visibility = View.INVISIBLE
            }

            usageSummaryExpandedViewDataBinding.container.addView(v)

            // Add subitems rows if needed:
            addItemLines(mainItem, hideDivider)
        }
    }

    /**
     * Subsection rows reuse the main row layout. The unlimited icon follows each subsection's own
     * flag, the amount colour follows the parent's type, and the extra-cost fields are always
     * hidden.
     */
    private fun addItemLines(mainItem: RentaVan, hideDivider: Boolean) {
        if (mainItem.subsections.isNotEmpty()) {
            for (j in mainItem.subsections.indices) {
                val subsection =
                    mainItem.subsections[j]

                // Add item:
                val vSub = LayoutInflater.from(context)
                    .inflate(R.layout.layout_usage_summary_expanded_line, null)

                // Because the parent's type is passed, a subsection over its provided amount is
                // coloured only when the parent is LIMITED.
                initUsedAmount(vSub, subsection.title, subsection.used, subsection.provided, mainItem.type)

                // Icon VS amount:
                val ivUnlimited =
                    vSub.findViewById<AppCompatImageView>(R.id.layout_offers_expanded_line_unlimited_icon)
                val tvAmountProvidedText =
                    vSub.findViewById<AppCompatTextView>(R.id.layout_offers_expanded_line_amount_provided_text)

                if (subsection.providedUnlimitedAmount) {
                    ivUnlimited.visibility = View.VISIBLE
                    tvAmountProvidedText.visibility = View.GONE
                } else {
                    ivUnlimited.visibility = View.GONE
                    tvAmountProvidedText.visibility = View.VISIBLE

                    tvAmountProvidedText.text = formatLimitText(subsection.provided)
                }

                hideExtraCost(vSub)

                // Only the final subsection of the final main item can get true here, because
                // hideDivider already requires the last main item.
                if (hideDivider && j == mainItem.subsections.size - 1) {
                    val totalSpentDividerView =
                        vSub.findViewById<View>(R.id.layout_usage_summary_expanded_total_spent_divider)
                    totalSpentDividerView.visibility = View.INVISIBLE
                }

                usageSummaryExpandedViewDataBinding.container.addView(vSub)
            }
        }
    }

    private fun hideExtraCost(itemView: View) {
        val tvLabel =
            itemView.findViewById<AppCompatTextView>(R.id.layout_offers_expanded_line_extra_cost_label)
        val tvAmount =
            itemView.findViewById<AppCompatTextView>(R.id.layout_offers_expanded_line_extra_cost_amount_text)
        tvLabel.visibility = View.GONE
        tvAmount.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun setExtraCost(mainItem: RentaVan, v: View) {
        logger.debug("UsageSummaryExpandedAbstractFragment", "setExtraCost()")

        val tvLabel =
            v.findViewById<AppCompatTextView>(R.id.layout_offers_expanded_line_extra_cost_label)
        val tvAmount =
            v.findViewById<AppCompatTextView>(R.id.layout_offers_expanded_line_extra_cost_amount_text)

        // Only a price of exactly 0f hides the extra-cost fields. Any other value, including a
        // negative one, shows them.
        if (mainItem.price == 0f) {
            tvLabel.visibility = View.GONE
            tvAmount.visibility = View.GONE
        } else {
            tvLabel.visibility = View.VISIBLE

            val viewData =
                usageSummaryExpandedTabsViewModel.viewLiveData.value

            // The label comes from the view data's texts map, and a colon is appended when it is
            // assigned below.
            val summaryExtraCostsLabel =
                viewData?.texts?.get("summary_extra_costs_label") as String?

            tvLabel.text = "$summaryExtraCostsLabel:"
            tvAmount.visibility = View.VISIBLE
            // The price is formatted by the view model.
            tvAmount.text = usageSummaryExpandedTabsViewModel.getFormattedCurrency(mainItem.price)
        }
    }

    open fun formatAmount(amount: Float): String {
        return ""
    }

    /**
     * The label string is used as a key into the view data's texts map. When used is null, the
     * amount view is not touched and keeps its current text and colour.
     */
    protected open fun initUsedAmount(v: View, label: String, used: Int?, provided: Int, type: UsageLimit) {
        logger.debug(
            "UsageSummaryExpandedAbstractFragment",
            "initUsedAmount() label=$label, used=$used"
        )

        val tvLabel =
            v.findViewById<AppCompatTextView>(R.id.layout_offers_expanded_line_label_text)

        val viewData =
            usageSummaryExpandedTabsViewModel.viewLiveData.value

        tvLabel.text = viewData?.texts?.get(label) as String?

        if (used != null) {
            val tvAmount =
                v.findViewById<AppCompatTextView>(R.id.layout_offers_expanded_line_amount_text)
            tvAmount.text = formatAmount(used.toFloat())
            tvAmount.setTextColor(getProgressColor(used, provided, type))
        }
    }

    /**
     * Returns true for an empty list, or when every used value is 0 or null. For example, [0,
     * null] gives true, while [0, 5] stops at the 5 and gives false.
     */
    protected fun areAllAmountsZero(mainItems: ArrayList<RentaVan>): Boolean {
        var result = true

        for (i in mainItems.indices) {
            if (mainItems[i].used != 0 && mainItems[i].used != null) {
                result = false
                break
            }
        }

        return result
    }

    protected fun getProgressColor(used: Int, progressMax: Int, type: UsageLimit): Int {
        var progressColorId = R.color.colorPrimary
        // Example: used 120 with provided 100 and type LIMITED picks
        // default_progress_bar_color_min. The same numbers with UNLIMITED, or used equal to
        // provided, keep colorPrimary.
        if (used > progressMax && type == UsageLimit.LIMITED) {
            progressColorId = R.color.default_progress_bar_color_min
        }

        // context!! throws if the fragment is not attached to a context.
        return ContextCompat.getColor(context!!, progressColorId)
    }

    private fun openUrl(url: String) {
        logger.debug("UsageSummaryExpandedAbstractFragment", "openUrl() url=$url")

        // Strings that URLUtil does not accept as a URL are reported through the view model, and
        // no intent is built for them.
        if (!URLUtil.isValidUrl(url)) {
            usageSummaryExpandedTabsViewModel.showGeneralError()
            return
        }

        // Falls back to a general error when no activity could be started
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            usageSummaryExpandedTabsViewModel.showGeneralError()
        }
    }

    companion object {
        /**
         * The body of an advised startActivity call, run by UsageSummaryExpandedResultHandler:
         * starts the intent from the target fragment.
         */
        @JvmStatic
        fun startActivityAroundBody(fragment: UsageSummaryExpandedAbstractFragment, target: UsageSummaryExpandedAbstractFragment, intent: Intent) {
            target.startActivity(intent)
        }
    }
}
