/*
 * Renders a collapsed usage summary by rebuilding one container of rows each time the view model's
 * live data emits. Once the view exists, the fragment resolves its view model and binding, then
 * observes viewLiveData. Each usable emission clears contentLayout and appends rows in order:
 * data, the try-and-buy/reset row, calls, then SMS. Every usage row goes through
 * initPriceLineLayout, which builds a progress-bar row for LIMITED summaries, followed by two
 * circular diagrams when a split exists, or a text row otherwise. Labels come from the view data's
 * texts map by key, so a missing key yields a null label.
 */
package lv.bite.manabite.features.dashboard.pages.usagesummary.collapsed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import app.databinding.LoaderListBinding
import app.format.TextFormatter
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import app.subscription.di.UsageSummaryCollapsedViewData
import app.subscription.di.UsageSummaryCollapsedViewModel
import app.subscription.di.UsageSummaryPreview
import app.subscription.di.UsageSummaryPreview.UsageSummary
import app.subscription.di.UsageSummaryPreview.UsageSummary.UsageSplit

/**
 * The base class is driven by the overrides below: layout id, view model class and the
 * data-binding flag.
 */
class UsageSummaryCollapsedFragment: BaseViewModelFragment(){

    /**
     * Assigned in initialize(), so any use before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var usageSummaryCollapsedViewModel: UsageSummaryCollapsedViewModel
    /**
     * The container that every row builder appends to and that handleViewData clears.
     */
    private lateinit var usageSummaryCollapsedViewDataBinding: LoaderListBinding

    /**
     * Used only to format the price on pay-per-use text rows.
     */
    @Inject
    lateinit var stringFormatUtils: TextFormatter

    public override fun getLayoutId(): Int {
        return R.layout.fragment_usage_summary_collapsed
    }

    /**
     * initialize() casts getViewModel() to this same type, so the two must stay in step or the
     * cast fails.
     */
    override fun getViewModelClass(): Class<*> {
        return UsageSummaryCollapsedViewModel::class.java
    }

    /**
     * Returning true is what lets initialize() obtain a binding from getViewDataBinding().
     */
    public override fun usesDataBinding(): Boolean {
        return true
    }

    public override fun getLogTag(): String {
        return "UsageSummaryCollapsedFragment"
    }

    /**
     * initialize() must run before observeViewModel(), because the observer callback reads both
     * lateinit fields.
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.debug("UsageSummaryCollapsedFragment", "onViewCreated()")
        initialize()
        observeViewModel()
    }

    private fun initialize() {
        logger.debug("UsageSummaryCollapsedFragment", "initialize()")
        usageSummaryCollapsedViewModel = getViewModel() as UsageSummaryCollapsedViewModel
        usageSummaryCollapsedViewDataBinding = getViewDataBinding() as LoaderListBinding
    }

    /**
     * Binding to viewLifecycleOwner stops delivery when the view is destroyed, and a recreated
     * view registers a fresh observer instead of stacking on the old one.
     */
    private fun observeViewModel() {
        usageSummaryCollapsedViewModel.viewLiveData.observe(
            viewLifecycleOwner
        ) { state: UsageSummaryCollapsedViewData? ->
            this.handleViewData(state)
        }
    }

    /**
     * A null emission, or one without a preview, returns before clearing, so the rows already on
     * screen stay as they were.
     */
    private fun handleViewData(viewData: UsageSummaryCollapsedViewData?) {
        logger.debug("UsageSummaryCollapsedFragment", "getAndObserViewLiveData() it=$viewData")
        val resultData: UsageSummaryPreview? =
            viewData?.usageSummaryPreview
        if (viewData == null || resultData == null) {
            return
        }
        // Every row builder appends, so without this each emission would add a second copy of
        // every row.
        usageSummaryCollapsedViewDataBinding.contentLayout.removeAllViews()

        // The call order here is the on-screen order; a summary that is absent simply leaves out
        // its row.
        resultData.dataUsageSummary?.let { initDataLayout(viewData, it) }
        initTryBuyResetLayout(viewData)
        resultData.callsUsageSummary?.let { initCallsLayout(viewData, it) }
        resultData.smsUsageSummary?.let { initSmsLayout(viewData, it) }
    }

    /**
     * Builds a two-slot row from the reset day and the try-and-buy end date, and adds nothing when
     * both are null.
     */
    private fun initTryBuyResetLayout(viewData: UsageSummaryCollapsedViewData?) {
        logger.debug("UsageSummaryCollapsedFragment", "initTryBuyResetLayout() viewData$viewData")
        // The elvis return exits when there is no preview, so below this point viewItemData is not
        // null.
        val viewItemData: UsageSummaryPreview? =
            viewData?.usageSummaryPreview ?: return

        // Both values must be missing to skip; one is enough to show the row.
        if (viewItemData?.tryAndBuyEndDate == null
            && viewItemData?.dataResetDay == null
        ) return

        val view = layoutInflater.inflate(
            R.layout.layout_usage_summary_try_buy_reset, usageSummaryCollapsedViewDataBinding.contentLayout, false
        )

        val startLabel = view.findViewById<View>(
            R.id.layout_usage_summary_try_buy_reset_start_bottom_label
        ) as AppCompatTextView
        val startTextView = view.findViewById<View>(
            R.id.layout_usage_summary_try_buy_reset_start_text_view
        ) as AppCompatTextView
        val endLabel = view.findViewById<View>(
            R.id.layout_usage_summary_try_buy_reset_end_label
        ) as AppCompatTextView
        val endBottomLabel = view.findViewById<View>(
            R.id.layout_usage_summary_try_buy_reset_end_bottom_label
        ) as AppCompatTextView


        // Reset day present: it takes the start slot. Example: reset day 15 and end date null puts
        // "15" under the reset label and hides both end views.
        if (viewItemData?.dataResetDay != null) {
            startLabel.text = viewData?.texts?.get("summary_data_reset_day")
            startTextView.text = viewItemData.dataResetDay.toString()
            endLabel.text = viewItemData.tryAndBuyEndDate
            endBottomLabel.text = viewData?.texts?.get("summary_try_end_buy_date")

            // GONE collapses the end slot entirely when there is no end date to show beside the
            // reset day.
            endLabel.visibility = if (viewItemData.tryAndBuyEndDate == null) View.GONE else View.VISIBLE
            endBottomLabel.visibility = if ((viewItemData.tryAndBuyEndDate == null)) View.GONE else View.VISIBLE
        } else {
            // Only the end date is present here, so it moves into the start slot under the
            // end-date label.
            startTextView.text = viewItemData?.tryAndBuyEndDate
            startLabel.text = viewData?.texts?.get("summary_try_end_buy_date")

            // INVISIBLE rather than GONE keeps the end slot's space, so the start slot stays in
            // the same position.
            endLabel.visibility = View.INVISIBLE
            endBottomLabel.visibility = View.INVISIBLE
        }

        usageSummaryCollapsedViewDataBinding.contentLayout.addView(view)
    }

    private fun initDataLayout(
        viewData: UsageSummaryCollapsedViewData,
        dataUsageSummary: UsageSummary?
    ) {
        logger.debug("UsageSummaryCollapsedFragment", "initDataLayout() viewData$viewData")
        if (dataUsageSummary == null)
        {
            return;
        }
        // Each row shows its own summary: the view data's getters read data, calls and SMS under
        // other names (the secondary text and voice label are the data ones).
        initPriceLineLayout(
            viewData,
            dataUsageSummary.usageSplit,
            dataUsageSummary.type,
            dataUsageSummary.price,
            viewData.texts["summary_data"],
            viewData.getSecondaryUsageText(),
            dataUsageSummary.usedUnit,
            dataUsageSummary.usedProvidedPercentage,
            viewData.getVoiceSummaryLabel(),
            View.VISIBLE
        )
    }

    /**
     * Same flow as the data row; the getters chosen for the text and label follow the existing
     * note above the data call.
     */
    private fun initCallsLayout(
        viewData: UsageSummaryCollapsedViewData,
        callsUsageSummary: UsageSummary?
    ) {
        logger.debug("UsageSummaryCollapsedFragment", "initCallsLayout() viewData$viewData")
        if (callsUsageSummary == null)
        {
            return;
        }
        initPriceLineLayout(
            viewData,
            callsUsageSummary.usageSplit,
            callsUsageSummary.type,
            callsUsageSummary.price,
            viewData.texts["summary_calls"],
            viewData.getPrimaryUsageText(),
            callsUsageSummary.usedUnit,
            callsUsageSummary.usedProvidedPercentage,
            viewData.getDataSummaryLabel(),
            View.VISIBLE
        )
    }

    /**
     * The SMS row is appended last, so it passes INVISIBLE to hide the divider under the final
     * text row.
     */
    private fun initSmsLayout(
        viewData: UsageSummaryCollapsedViewData,
        smsUsageSummary: UsageSummary?
    ) {
        logger.debug("UsageSummaryCollapsedFragment", "initSmsLayout() viewData$viewData")

        if (smsUsageSummary == null)
        {
            return;
        }
        initPriceLineLayout(
            viewData,
            smsUsageSummary.usageSplit,
            smsUsageSummary.type,
            smsUsageSummary.price,
            viewData.texts["summary_sms"],
            viewData.getSmsUsageText(),
            smsUsageSummary.usedUnit,
            smsUsageSummary.usedProvidedPercentage,
            viewData.getSmsSummaryLabel(),
            View.INVISIBLE
        )
    }

    /**
     * Dispatches on type. LIMITED hands off to initLimitedLine and returns, so price and
     * dividerVisibility are unused for it. UNLIMITED shows the image and hides the sum. PAYPERUSE
     * shows the formatted price. A null or other type inflates the text row but leaves the image
     * and sum label at their layout defaults.
     */
    private fun initPriceLineLayout(
        viewData: UsageSummaryCollapsedViewData,
        usageSplit: UsageSplit?,
        type: UsageSummary.UsageType?,
        price: Float,
        summaryText: String?,
        usageText: String?,
        usedUnit: String?,
        usagePercentage: Int?,
        dataSummaryLabel: String?,
        dividerVisibility: Int
    ) {
        logger.debug("UsageSummaryCollapsedFragment", "initPriceLineLayout() summaryText" + summaryText + " percentage=" + usagePercentage + " provided=" + dataSummaryLabel + " unit=" + usedUnit)

        // Identity comparison is equivalent to equality for enum constants.
        if (type === UsageSummary.UsageType.LIMITED) {
            initLimitedLine(summaryText, usagePercentage, dataSummaryLabel, usedUnit, usageSplit, viewData)
            return
        }
        val view = layoutInflater.inflate(
            R.layout.layout_usage_summary_plan_text_line, usageSummaryCollapsedViewDataBinding.contentLayout, false
        )
        if (type === UsageSummary.UsageType.UNLIMITED) {
            val unlimitedImage =
                view.findViewById<AppCompatImageView>(R.id.layout_usage_summary_plan_text_line_unlimited_image)
            unlimitedImage.visibility = View.VISIBLE
            val contentText =
                view.findViewById<AppCompatTextView>(R.id.layout_usage_summary_plan_text_line_sum_label)
            // INVISIBLE keeps the sum label's space, so the type and amount labels line up with
            // pay-per-use rows.
            contentText.visibility = View.INVISIBLE
        } else if (type === UsageSummary.UsageType.PAYPERUSE) {
            val unlimitedImage =
                view.findViewById<AppCompatImageView>(R.id.layout_usage_summary_plan_text_line_unlimited_image)
            unlimitedImage.visibility = View.GONE
            val contentText =
                view.findViewById<AppCompatTextView>(R.id.layout_usage_summary_plan_text_line_sum_label)
            contentText.text = stringFormatUtils.formatAmount(
                price, true
            )
            contentText.visibility = View.VISIBLE
        }
        // The divider and the two labels are set for every non-limited type, null included.
        val divider =
            view.findViewById<View>(R.id.layout_usage_summary_plan_text_line_divider)
        divider.visibility = dividerVisibility

        val typeLabel =
            view.findViewById<AppCompatTextView>(R.id.layout_usage_summary_plan_text_line_type_label)
        typeLabel.text = summaryText
        val amountLabel =
            view.findViewById<AppCompatTextView>(R.id.layout_usage_summary_plan_text_line_amount_label)
        amountLabel.text = usageText
        usageSummaryCollapsedViewDataBinding.contentLayout.addView(view)
    }

    /**
     * Builds a progress row. Split values take precedence over the summary's own values for the
     * percentage, the used text and the provided text. It adds nothing if the fragment has no
     * context.
     */
    private fun initLimitedLine(
        summaryText: String?,
        usagePercentage: Int?,
        dataSummaryLabel: String?,
        usedUnit: String?,
        usageSplit: UsageSplit?,
        viewData: UsageSummaryCollapsedViewData
    ) {
        logger.debug("UsageSummaryCollapsedFragment", "initLimitedLine() summaryText" + summaryText + " percentage=" + usagePercentage + " provided=" + dataSummaryLabel + " unit=" + usedUnit)

        // getContext() is null when the fragment is detached; returning here means no row is added
        // at all.
        val context: Context =
            getContext() ?: return
        val view =
            layoutInflater.inflate(
                R.layout.layout_usage_summary_plan_progress_line,
                usageSummaryCollapsedViewDataBinding.contentLayout,
                false
            )
        val typeLabelTextView =
            view.findViewById<View?>(R.id.layout_usage_summary_plan_progress_line_type_label) as AppCompatTextView
        typeLabelTextView.text = summaryText
        val progressBar =
            view.findViewById<View?>(R.id.layout_usage_summary_plan_progress_line_progress_bar) as ProgressBar
        // The split's percentage, when present, takes precedence over the summary's
        var percentageFinal = usageSplit?.usedProvidedPercentage ?: usagePercentage
        // With neither percentage present, the bar shows 0 and the normal drawable. ProgressBar
        // clamps progress to its max, so 120 shows a full bar.
        progressBar.progress = percentageFinal ?: 0
        // Above 100 switches to the exceeded drawable and colors the used text. Example: 120 gives
        // a full bar drawn with horizontal_progressbar_exceeded.
        if ((percentageFinal ?: 0) > 100) {
            progressBar.progressDrawable =
                ContextCompat.getDrawable(
                    context, R.drawable.horizontal_progressbar_exceeded
                )
            val usedTextView =
                view.findViewById<View?>(R.id.layout_usage_summary_plan_progress_line_used_text_view) as AppCompatTextView
            usedTextView.setTextColor(ContextCompat.getColor(context,  R.color.default_progress_bar_color_min))
        } else {
            progressBar.progressDrawable =
                ContextCompat.getDrawable(
                    context,  R.drawable.horizontal_progressbar
                )
            val usedTextView =
                view.findViewById<View?>(R.id.layout_usage_summary_plan_progress_line_used_text_view) as AppCompatTextView
            usedTextView.setTextColor(ContextCompat.getColor(context,  R.color.default_text_color_normal))
        }
        val secondTextView =
            view.findViewById<View?>(R.id.layout_usage_summary_plan_progress_line_used_out_of_text_view) as AppCompatTextView
        // With a split that has limitedProvidedUnit, the text is "<summary_out_of_label> <unit>",
        // read from the view model's current value rather than the viewData parameter. A missing
        // label interpolates as the word null. Without it, the text falls back to
        // dataSummaryLabel.
        secondTextView.text = usageSplit?.limitedProvidedUnit?.let { unit ->
            "${usageSummaryCollapsedViewModel.viewLiveData.value?.texts?.get("summary_out_of_label")} $unit"
        } ?: dataSummaryLabel

        val providedTextView =
            view.findViewById<View?>(R.id.layout_usage_summary_plan_progress_line_used_text_view) as AppCompatTextView
        providedTextView.text = usageSplit?.limitedUsedUnit ?: usedUnit
        usageSummaryCollapsedViewDataBinding.contentLayout.addView(view)
        // The diagrams are appended straight after this progress row, so they appear directly
        // below it, and only when a split exists.
        usageSplit?.let {
            initCircularDiagrams(it, viewData)
        }
    }

    /**
     * Adds two diagrams side by side from one layout. The start diagram shows the limited share as
     * a percentage ring in the error color. The end diagram is always a full primary-colored ring
     * with the unlimited image. Returns without adding anything if detached.
     */
    private fun initCircularDiagrams(
        usageSplit: UsageSplit,
        viewData: UsageSummaryCollapsedViewData
    ) {
        val context: Context =
            getContext() ?: return
        val view =
            layoutInflater.inflate(
                R.layout.layout_usage_summary_circular_diagrams,
                usageSummaryCollapsedViewDataBinding.contentLayout,
                false
            )
        val startView =
            view.findViewById<View>(R.id.layout_usage_summary_start_view)
        val startCircularProgressBar =
            startView.findViewById<View>(R.id.layout_usage_summary_circular_diagram_progress_bar) as CircularProgressBar
        // A null percentage draws an empty ring here, while the text below shows an empty string.
        // Example: 45 gives a ring at 45 and the text "45%".
        val percentage: Int = usageSplit.usedProvidedPercentage ?: 0
        startCircularProgressBar.progress = percentage.toFloat()
        startCircularProgressBar.progressBarColor = ContextCompat.getColor(context, R.color.color_error)
        val insideTextView =
            startView.findViewById<AppCompatTextView>(R.id.layout_usage_summary_circular_diagram_progress_bar_inside_text)
        insideTextView.visibility = View.VISIBLE
        insideTextView.setTextColor(ContextCompat.getColor(context,  R.color.color_error))

        insideTextView.text = usageSplit.usedProvidedPercentage?.let { "$it%" } ?: ""

        // The start diagram shows text inside the ring, so the unlimited image is hidden there;
        // the end diagram does the reverse.
        startView.findViewById<AppCompatImageView>(R.id.layout_usage_summary_circular_diagram_progress_bar_unlimited_img).visibility = View.GONE
        startView.findViewById<AppCompatTextView>(R.id.layout_usage_summary_circular_diagram_provided_amount_text).text = usageSplit.limitedUsedUnit
        startView.findViewById<AppCompatTextView>(R.id.layout_usage_summary_circular_diagram_progress_bar_bottom_text).text = viewData.texts["summary_limited_time_usage"]

        val endView =
            view.findViewById<View>(R.id.layout_usage_summary_end_view)
        val endCircularProgressBar =
            endView.findViewById<View>(R.id.layout_usage_summary_circular_diagram_progress_bar) as CircularProgressBar
        // Fixed at 100 whatever the data, so the end ring always renders complete.
        endCircularProgressBar.progress = 100f
        endCircularProgressBar.progressBarColor = ContextCompat.getColor(context,  R.color.colorPrimary)
        endView.findViewById<AppCompatTextView>(R.id.layout_usage_summary_circular_diagram_progress_bar_inside_text).visibility = View.GONE
        endView.findViewById<AppCompatImageView>(R.id.layout_usage_summary_circular_diagram_progress_bar_unlimited_img).visibility = View.VISIBLE
        endView.findViewById<AppCompatTextView>(R.id.layout_usage_summary_circular_diagram_provided_amount_text).text = usageSplit.unlimitedUsedUnit
        endView.findViewById<AppCompatTextView>(R.id.layout_usage_summary_circular_diagram_progress_bar_bottom_text).text = viewData.texts["summary_unlimited_time_usage"]
        usageSummaryCollapsedViewDataBinding.contentLayout.addView(view)
    }

    /**
     * Adds nothing to the base behavior; the lateinit fields keep their last values until
     * initialize() runs again.
     */
    public override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
