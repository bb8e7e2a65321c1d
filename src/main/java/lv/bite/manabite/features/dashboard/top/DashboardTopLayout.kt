/*
 * A scrolling dashboard header that inflates its layout into itself and fills it from a
 * PeldeRioViewData once translations arrive. Data enters through the static binding functions;
 * loadTranslationsAndSetData stores it and fetches translations off the main thread, and the
 * result reaches setData on the main thread. setData hides every view that depends on the
 * subscription type, then shows only the prepaid, postpaid or GO3 parts. Header clicks go through
 * one onClick to listeners set from outside. Three global layout listeners record button widths so
 * the invoices and pay-all buttons can share one width; the invoices and support flags take effect
 * only on the next setData.
 */
package lv.bite.manabite.features.dashboard.top

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group

import app.dashboard.inject.Dismissable
import app.dashboard.inject.OnCustomerSupportClickListener
import app.dashboard.inject.OnInvoicesClickListener
import app.dashboard.inject.Refreshable
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.msisdn.PeldeRioViewData

import activity.zipIfNotNull

import lv.bite.manabite.R
import lv.bite.manabite.app.ManaBiteApplication
import lv.bite.manabite.customviews.DefaultButton
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment

import logging.Logger

class DashboardTopLayout(
        context: Context, attrs: AttributeSet?
) : ScrollView(context, attrs), View.OnClickListener {

    /**
     * View references filled by initViews from the inflated layout; each is null when the layout
     * has no such id, so every use goes through a safe call.
     */
    private var lastUpdateText: TextView? = null

    private var amountText: TextView? = null

    private var amountTitle: TextView? = null

    private var amountTooltip: ImageView? = null

    private var estimatedTitle: TextView? = null

    private var estimatedValueText: TextView? = null

    private var estimatedTooltip: ImageView? = null

    private var estimatedValueLayout: LinearLayout? = null

    private var topUpButton: DefaultButton? = null

    private var buttonsLayout: LinearLayout? = null

    private var invoicesButton: DefaultButton? = null

    private var payAllButton: DefaultButton? = null

    private var numberExpDateTitle: TextView? = null

    private var numberExpDateValue: TextView? = null

    private var planExpDateTitle: TextView? = null

    private var planExpDateValue: TextView? = null

    private var statusTitle: TextView? = null

    private var statusValue: TextView? = null

    private var messageText: TextView? = null

    private var settingsButton: ImageView? = null

    private var customerSupportButton: ImageView? = null

    private var statusAndExpirationGroup: Group? = null

    private var messagesButtonsContainer: FrameLayout? = null

    /**
     * Replaced by onTranslationsLoaded; setData runs only from that callback, so it never reads
     * this initial empty map.
     */
    private lateinit var translations: TranslationsMap
    /**
     * Holds the most recently bound data; setData and the tooltip dialog both read it.
     */
    private lateinit var data: PeldeRioViewData

    /**
     * Assigned by the inject call in init; initViews already logs through logger, so these
     * lateinit fields must be set by that call or construction fails with an
     * uninitialized-property error.
     */
    lateinit var translationsProvider: TranslationsProvider

    /**
     * Written by the binding functions but read only inside setData, so changing either one alone
     * does not update the views until the next bind.
     */
    private var invoicesEnabled: Boolean = false
    private var supportEnabled: Boolean = false
    /**
     * The pending translations request; it is disposed before each new request so only the latest
     * bind reaches setData.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null

    lateinit var logger: Logger

    lateinit var stringFormatUtils: TextFormatter

    /**
     * Each stays null until its setter is called; onClick then does nothing for that button.
     */
    private var settingsClickListener: Dismissable? = null
    private var customerSupportClickListener: OnCustomerSupportClickListener? = null
    private var invoicesClickListener: OnInvoicesClickListener? = null
    private var payClickListener: Refreshable? = null

    /**
     * Last non-zero widths seen by the layout listeners; 0 means not yet measured, and
     * updateButtonWidths waits until all three are non-zero.
     */
    private var containerWidth: Int = 0
    private var invoicesWidth: Int = 0
    private var payAllWidth: Int = 0

    /**
     * Pixel sizes read once in init; updateButtonWidths subtracts two of each from the container
     * width.
     */
    private var innerMargin: Int = 0
    private var sideMargin: Int = 0

    /**
     * With attachToRoot set to true, inflate returns the root, so this is the layout itself and
     * findViewById searches its inflated children.
     */
    private val layoutView: View

    /**
     * Kept as fields so each global layout listener is a single instance passed to
     * addOnGlobalLayoutListener.
     */
    private val containerLayoutListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                onContainerLayoutChanged(this)
            }

    private val invoicesLayoutListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                onInvoicesLayoutChanged(this)
            }

    private val payAllLayoutListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                onPayAllLayoutChanged(this)
            }

    /**
     * Order matters: injection comes first because every later step logs; inflation precedes
     * initViews so the ids can be found; listeners are registered last because they need the found
     * views.
     */
    init {
        ManaBiteApplication.buildInjector().inject(this)

        translations = TranslationsMap()
        data = PeldeRioViewData()

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutView = inflater.inflate(R.layout.layout_dashboard_top, this, true)

        innerMargin = resources.getDimensionPixelSize(R.dimen.l_dashboard_top_button_inner_margin)
        sideMargin = resources.getDimensionPixelSize(R.dimen.l_dashboard_top_button_side_margin)

        initViews()
        setOnClickListeners()
        setGlobalLayoutListeners()
    }

    /**
     * Static entry points for data binding, plus helpers that take the layout as a parameter and
     * are called from its lambdas and subscription.
     */
    companion object {
        // The dashboard binding's names for bindData, bindInvoicesEnabled and bindSupportEnabled.
        @JvmStatic
        fun setPeldeRio(layout: DashboardTopLayout, data: PeldeRioViewData?) = bindData(layout, data)

        @JvmStatic
        fun setInvoicesTabAvailable(layout: DashboardTopLayout, available: Boolean) = bindInvoicesEnabled(layout, available)

        @JvmStatic
        fun setCustomerSupportVisible(layout: DashboardTopLayout, visible: Boolean) = bindSupportEnabled(layout, visible)


        /**
         * A null value is ignored, so the header keeps showing the last bound data.
         */
        @JvmStatic
        fun bindData(dashboardTopLayout: DashboardTopLayout, data: PeldeRioViewData?) {
            data?.apply {
                dashboardTopLayout.loadTranslationsAndSetData(this)
            }
        }

        /**
         * A null flag is treated as false.
         */
        @JvmStatic
        fun bindInvoicesEnabled(dashboardTopLayout: DashboardTopLayout, invoicesEnabled: Boolean?) {
            dashboardTopLayout.invoicesEnabled = invoicesEnabled ?: false
        }

        @JvmStatic
        fun bindSupportEnabled(dashboardTopLayout: DashboardTopLayout, supportEnabled: Boolean?) {
            dashboardTopLayout.supportEnabled = supportEnabled ?: false
        }

        /**
         * Runs on the main thread because of observeOn; the map must be stored before setData
         * because every label and the top-up check read it.
         */
        private fun onTranslationsLoaded(dashboardTopLayout: DashboardTopLayout, translationsMap: TranslationsMap) {
            dashboardTopLayout.translations = translationsMap
            dashboardTopLayout.setData()
        }

        /**
         * Since setData is skipped on failure, data stored by the failed bind stays unshown until
         * a later request succeeds.
         */
        private fun onTranslationsError(error: Throwable) {
            // Translation errors are ignored
        }

        /**
         * Runs on every global layout pass of the tree; a zero or unchanged width is skipped, so
         * the layout that updateButtonWidths itself causes re-runs it only when a width really
         * moved.
         */
        private fun onContainerLayoutChanged(dashboardTopLayout: DashboardTopLayout) {
            dashboardTopLayout.buttonsLayout?.apply {
                if (width > 0 && width != dashboardTopLayout.containerWidth) {
                    dashboardTopLayout.containerWidth = width
                    dashboardTopLayout.updateButtonWidths()
                }
            }
        }

        /**
         * Same filter as the container listener, applied to the invoices button width.
         */
        private fun onInvoicesLayoutChanged(dashboardTopLayout: DashboardTopLayout) {
            dashboardTopLayout.invoicesButton?.apply {
                if (width > 0 && width != dashboardTopLayout.invoicesWidth) {
                    dashboardTopLayout.invoicesWidth = width
                    dashboardTopLayout.updateButtonWidths()
                }
            }
        }

        /**
         * Same filter again, applied to the pay-all button width.
         */
        private fun onPayAllLayoutChanged(dashboardTopLayout: DashboardTopLayout) {
            dashboardTopLayout.payAllButton?.apply {
                if (width > 0 && width != dashboardTopLayout.payAllWidth) {
                    dashboardTopLayout.payAllWidth = width
                    dashboardTopLayout.updateButtonWidths()
                }
            }
        }

        /**
         * Both tooltips open the same dialog with data.tooltipText; the clicked view is not used.
         */
        private fun onAmountTooltipClick(dashboardTopLayout: DashboardTopLayout, view: View) {
            dashboardTopLayout.openTooltipMessage()
        }

        private fun onEstimatedTooltipClick(dashboardTopLayout: DashboardTopLayout, view: View) {
            dashboardTopLayout.openTooltipMessage()
        }
    }

    /**
     * Every bind fetches translations anew, on the io scheduler, with results on the main thread.
     * If two binds arrive before the first fetch ends, the first subscription is disposed and only
     * the second calls setData, with the second data already stored here.
     */
    private fun loadTranslationsAndSetData(data: PeldeRioViewData) {
        logger.debug(this::class.java.simpleName, "getTranslationsAndSetData(), data=$data")

        this.data = data

        disposable?.dispose()

        disposable = translationsProvider
                .getTranslations()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { onTranslationsLoaded(this, it) },
                        { error -> onTranslationsError(error) }
                )
    }

    /**
     * Amount and title are set for every type; hideElements then resets the type-specific views so
     * switching, for example, from prepaid to postpaid leaves no prepaid rows visible.
     */
    private fun setData() {
        logger.debug(this::class.java.simpleName, "setData()")

        amountText?.also { it.text = data.amount }
        amountTitle?.also { it.text = data.amountTitle }
        hideElements()

        // The last-update line is shown only for non-empty text and otherwise stays hidden from
        // hideElements.
        if (data.lastUpdateTimeText.isNotEmpty()) {
            lastUpdateText?.also {
                it.visibility = View.VISIBLE
                it.text = data.lastUpdateTimeText
            }
        }

        // Support visibility follows the supportEnabled value at the moment setData runs.
        customerSupportButton?.also { it.visibility = if (!supportEnabled) View.GONE else  View.VISIBLE }

        // The when covers every subscription type; a new type in PeldeRioViewData must be
        // handled here or its views stay hidden.
        when (data.type) {
            PeldeRioViewData.SubscriptionType.PREPAID -> setPrepaidData()
            PeldeRioViewData.SubscriptionType.POSTPAID -> setPostpaidData()
            PeldeRioViewData.SubscriptionType.GO3 -> setGo3Data()
            PeldeRioViewData.SubscriptionType.NONE -> {}
        }
    }

    /**
     * Same four steps as setPostpaidData in another order; each touches a separate set of views,
     * so the order does not change the result.
     */
    private fun setGo3Data() {
        setTooltips()
        setPostpaidEstimatedValue()
        setPostpaidButtons()
        setPostpaidMessage()
    }

    /**
     * Three cases: a non-empty title with no estimate shows the amount tooltip, a non-empty title
     * with an estimate shows the estimated tooltip, and an empty title hides both. Click listeners
     * are attached on every call, replacing the previous ones.
     */
    private fun setTooltips() {
        logger.debug(this::class.java.simpleName, "setTooltip()")
        if (data.accountEstimatedAmount.isEmpty() && data.amountTitle.isNotEmpty()) {
            amountTooltip?.also {
                it.visibility = View.VISIBLE
            }
            estimatedTooltip?.also {
                it.visibility = View.GONE
            }
        } else if (data.accountEstimatedAmount.isNotEmpty() && data.amountTitle.isNotEmpty()) {
            amountTooltip?.also {
                it.visibility = View.GONE
            }
            estimatedTooltip?.also {
                it.visibility = View.VISIBLE
            }
        } else {
            amountTooltip?.also {
                it.visibility = View.GONE
            }
            estimatedTooltip?.also {
                it.visibility = View.GONE
            }
        }

        amountTooltip?.also { it.setOnClickListener { view -> onAmountTooltipClick(this, view) } }
        estimatedTooltip?.also { it.setOnClickListener { view -> onEstimatedTooltipClick(this, view) } }
    }

    /**
     * Requires the view's context to be an AppCompatActivity, as the cast assumes; the dialog is
     * tagged with this class's simple name.
     */
    private fun openTooltipMessage() {
        logger.debug(this::class.java.simpleName, "openTooltipMessage()")
        val infoDialogFragment = InfoDialogFragment.newInstance(data.tooltipText)

        with((context as AppCompatActivity).supportFragmentManager) {
            this?.also {
                infoDialogFragment.show(it, this@DashboardTopLayout::class.java.simpleName)
            }
        }
    }

    /**
     * Dispatch compares view ids in branch order, so the first match wins; top-up and pay-all both
     * call onRefresh.
     */
    override fun onClick(v: View?) {
        logger.debug(this::class.java.simpleName, "onClick()")
        when {
            v?.id == settingsButton?.id -> settingsClickListener?.onDismiss()
            v?.id == customerSupportButton?.id -> customerSupportClickListener?.onCustomerSupportClick()
            v?.id == invoicesButton?.id -> invoicesClickListener?.onInvoicesClick()
            v?.id == topUpButton?.id || v?.id == payAllButton?.id -> payClickListener?.onRefresh()
        }
    }

    /**
     * Each setter replaces any earlier listener; only one listener per action is held.
     */
    fun setOnCustomerSupportClickListener(onCustomerSupportClickListener: OnCustomerSupportClickListener) {
        logger.debug(this::class.java.simpleName, "setOnCustomerSupportClickListener()")
        this.customerSupportClickListener = onCustomerSupportClickListener
    }

    fun setOnInvoicesClickListener(onInvoicesClickListener: OnInvoicesClickListener) {
        logger.debug(this::class.java.simpleName, "setOnInvoicesClickListener()")
        this.invoicesClickListener = onInvoicesClickListener
    }

    fun setOnPayClickListener(onPayClickListener: Refreshable) {
        logger.debug(this::class.java.simpleName, "setOnPayClickListener()")
        this.payClickListener = onPayClickListener
    }

    fun setOnSettingsClickListener(onSettingsClickListener: Dismissable) {
        logger.debug(this::class.java.simpleName, "setOnSettingsClickListener()")
        this.settingsClickListener = onSettingsClickListener
    }

    /**
     * With no estimate the whole row stays hidden; otherwise the title is the translated text with
     * its variable replaced by today's formatted date.
     */
    private fun setPostpaidEstimatedValue() {
        logger.debug(this::class.java.simpleName, "setPostpaidEstimatedValue()")
        if (data.accountEstimatedAmount.isEmpty()) {
            estimatedValueLayout?.also { it.visibility = View.GONE }
        } else {
            estimatedValueLayout?.also { it.visibility = View.VISIBLE }
            estimatedTitle?.also {
                it.text = stringFormatUtils
                    .replaceVariableContent(
                        (translations["account_summary_estimated_amount_text_with_month"] as String?),
                        stringFormatUtils.formatTodayDate()
                    )
            }
            estimatedValueText?.also {
                it.text = data.accountEstimatedAmount
            }
        }
    }

    private fun setPostpaidData() {
        logger.debug(this::class.java.simpleName, "setPostpaidData()")

        setPostpaidButtons()
        setPostpaidEstimatedValue()
        setTooltips()
        setPostpaidMessage()
    }

    /**
     * When both flags are set, the all-paid text wins because it is checked first. The message is
     * shown whenever either flag is set, and its size is computed after the text so the
     * measurement sees the new text.
     */
    private fun setPostpaidMessage() {
        logger.debug(this::class.java.simpleName, "setPostpaidMessage()")

        when {
            data.allInvoicesArePaid ->
                (translations["invoices_dashboard_all_paid"] as String?)
                        .also { s: String? -> messageText?.also { it.text = s } }
            data.overpaid -> setOverpaidMessage()
        }

        if (!data.overpaid && !data.allInvoicesArePaid) {
            messageText?.visibility = View.GONE
        } else {
            messageText?.visibility = View.VISIBLE
            setMessageTextSize()
        }
    }

    /**
     * A missing translation becomes an empty string, so the message then carries only the
     * highlighted amount; SPANNABLE keeps the highlight spans.
     */
    private fun setOverpaidMessage() {
        val amount = stringFormatUtils.formatAmount(data.overpaidAmount, true)
        val message = translations["invoices_preview_overpaid"] as String? ?: ""

        messageText?.also {
            it.setText(stringFormatUtils.buildHighlightedText(message, amount), TextView.BufferType.SPANNABLE)
        }
    }

    private fun setPostpaidButtons() {
        logger.debug(this::class.java.simpleName, "setPostpaidButtons()")

        setInvoicesButton()
        setPayAllButton()
    }

    /**
     * Example: invoicesEnabled true, at least one invoice, not all paid and not overpaid shows the
     * button with its translated label; any other combination hides it.
     */
    private fun setInvoicesButton() {
        logger.debug(this::class.java.simpleName, "setInvoicesButton()")

        if (shouldShowInvoices()) {
            invoicesButton?.also {
                it.visibility = View.VISIBLE
                it.text = translations["account_summary_invoices_button"] as String?
            }
        } else {
            invoicesButton?.also { it.visibility = View.GONE }
        }
    }

    private fun setPayAllButton() {
        logger.debug(this::class.java.simpleName, "setPayAllButton()")

        if (shouldShowPayAll()) {
            payAllButton?.also {
                it.visibility = View.VISIBLE
                it.text = translations["account_summary_pay_all_button"] as String?
            }
        } else {
            payAllButton?.also { it.visibility = View.GONE }
        }
    }

    /**
     * Both buttons depend on isPostpaidUnpaid, which is false whenever setPostpaidMessage shows a
     * message, so the message and these two buttons never appear together.
     */
    private fun shouldShowInvoices(): Boolean =
            invoicesEnabled && isPostpaidUnpaid()

    private fun shouldShowPayAll(): Boolean =
            data.hasAbilityToPay && isPostpaidUnpaid()

    /**
     * True only with at least one invoice, some still unpaid and no overpayment.
     */
    private fun isPostpaidUnpaid(): Boolean =
            data.atLeastOneInvoice && !data.allInvoicesArePaid && !data.overpaid

    private fun setPrepaidData() {
        logger.debug(this::class.java.simpleName, "setPrepaidData()")

        setPrepaidTexts()
        setPrepaidButtons()
    }

    /**
     * The group holding the status and expiry rows is made visible here, so these rows appear only
     * for prepaid. A missing title translation becomes the text "null:" because of the string
     * concatenation.
     */
    @SuppressLint("SetTextI18n")
    private fun setPrepaidTexts() {
        logger.debug(this::class.java.simpleName, "setPrepaidTexts()")
        statusAndExpirationGroup?.also {
            it.visibility = View.VISIBLE
        }
        planExpDateValue?.also {
            it.text = data.ratePlanValidTill
        }
        statusTitle?.also {
            it.text = translations["account_summary_number_status_title"] as String?
        }
        statusValue?.also {
            it.text = data.state
        }
        planExpDateTitle?.also {
            it.text = (translations["account_summary_plan_expiration_title"] as String?) + ":"
        }
        numberExpDateTitle?.also {
            it.text = (translations["account_summary_number_expiration_title"] as String?) + ":"
        }
        numberExpDateValue?.also {
            it.text = data.numberValidTill
        }
    }

    /**
     * Invoices and pay-all are hidden again for prepaid, and top-up gets its label before its
     * visibility is decided.
     */
    private fun setPrepaidButtons() {
        logger.debug(this::class.java.simpleName, "setPrepaidButtons()")
        invoicesButton?.also { it.visibility = View.GONE }
        payAllButton?.also { it.visibility = View.GONE }
        topUpButton?.also {
            it.text = translations["account_summary_top_up_button"] as String?
        }
        topUpButton?.also {
            it.visibility =
                    if (shouldShowTopUp()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
        }
    }

    /**
     * data.state is compared with translated display texts, so top-up appears only when the state
     * string exactly equals the active or frozen translation and paying is possible.
     */
    private fun shouldShowTopUp(): Boolean =
            (data.state == translations["account_summary_number_status_active"] ||
                    data.state == translations["account_summary_umber_status_frozen"])
                    && data.hasAbilityToPay

    /**
     * Let min be the min width, padding twice the padding dimen and available the container width.
     * Example with min 100, padding 20, available 300: text 200 is at most 220, so the min size
     * stays; text 400 fits because 420 is at most 600, giving width 20 + 200 = 220 for two lines;
     * text 700 fails both checks, giving match-parent width and wrap-content height. An unmeasured
     * container gives 0 and forces the last case unless the first check holds.
     */
    private fun setMessageTextSize() {
        logger.debug(this::class.java.simpleName, "setMessageTextSize()")
        val textWidth = getTextWitdh()

        val padding = context.resources
                .getDimensionPixelSize(R.dimen.l_dashboard_top_tv_message_padding) * 2

        var newWidth =
                context.resources.getDimensionPixelSize(R.dimen.l_dashboard_top_tv_message_min_width)

        var newHeight =
                context.resources.getDimensionPixelSize(R.dimen.l_dashboard_top_tv_message_min_height)

        val availableWidth = messagesButtonsContainer?.measuredWidth ?: 0

        when {
            textWidth <= newWidth * 2 + padding -> {
                /* Default width is enough for this amount of text */
            }
            textWidth + padding <= availableWidth * 2 -> {
                /* Half of the text width plus padding */
                newWidth = padding + textWidth / 2
            }
            else -> {
                newWidth = ViewGroup.LayoutParams.MATCH_PARENT
                newHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        messageText?.layoutParams?.apply { width = newWidth }
        messageText?.layoutParams?.apply { height = newHeight }
        messageText?.requestLayout()
    }

    /**
     * Measures the current text as a plain string with the view's paint, so spans do not affect
     * it, then scales by 1.2 and truncates; for example, 150 becomes 180.
     */
    private fun getTextWitdh(): Int {
        logger.debug(this::class.java.simpleName, "getTextWitdh()")

        val bounds = Rect()

        messageText?.paint?.apply {
            getTextBounds(messageText?.text.toString(), 0, messageText?.text?.length ?: 0, bounds)
        }

        val overlapScale = 1.2
        return (bounds.width() * overlapScale).toInt()
    }

    /**
     * Runs once from init against the inflated layout; the target type of each lookup comes from
     * its field.
     */
    private fun initViews() {
        logger.debug(this::class.java.simpleName, "initViews()")

        lastUpdateText = layoutView.findViewById(R.id.l_dashboard_top_tv_last_update)
        settingsButton = layoutView.findViewById(R.id.l_dashboard_top_iv_settings)
        customerSupportButton = layoutView.findViewById(R.id.l_dashboard_top_iv_customer_support)
        amountText = layoutView.findViewById(R.id.l_dashboard_top_tv_amount)
        amountTitle = layoutView.findViewById(R.id.l_dashboard_top_tv_amount_title)
        amountTooltip = layoutView.findViewById(R.id.l_dashboard_top_iv_amount_tooltip)
        estimatedTitle = layoutView.findViewById(R.id.l_dashboard_top_tv_estimated)
        estimatedValueText = layoutView.findViewById(R.id.l_dashboard_top_tv_estimated_value)
        estimatedTooltip = layoutView.findViewById(R.id.l_dashboard_top_iv_estimated_amount_tooltip)
        estimatedValueLayout = layoutView.findViewById(R.id.l_dashboard_top_ll_estimated_value)
        topUpButton = layoutView.findViewById(R.id.l_dashboard_top_btn_topup)
        buttonsLayout = layoutView.findViewById(R.id.l_dashboard_top_ll_buttons)
        invoicesButton = layoutView.findViewById(R.id.l_dashboard_top_btn_invoices)
        payAllButton = layoutView.findViewById(R.id.l_dashboard_top_btn_pay_all)
        numberExpDateTitle = layoutView.findViewById(R.id.l_dashboard_top_tv_number_exp_date)
        numberExpDateValue = layoutView.findViewById(R.id.l_dashboard_top_tv_number_exp_date_value)
        planExpDateTitle = layoutView.findViewById(R.id.l_dashboard_top_tv_plan_exp_date)
        planExpDateValue = layoutView.findViewById(R.id.l_dashboard_top_tv_plan_exp_date_value)
        statusTitle = layoutView.findViewById(R.id.l_dashboard_top_tv_status)
        statusValue = layoutView.findViewById(R.id.l_dashboard_top_tv_status_value)
        messageText = layoutView.findViewById(R.id.l_dashboard_top_tv_message)
        statusAndExpirationGroup = layoutView.findViewById(R.id.l_dashboard_top_g_status_and_expiration)
        messagesButtonsContainer = layoutView.findViewById(R.id.l_dashboard_top_fl_messages_buttons_container)
    }

    /**
     * All header buttons share this view's onClick; the tooltips get their own listeners in
     * setTooltips instead.
     */
    private fun setOnClickListeners() {
        logger.debug(this::class.java.simpleName, "setOnClickListeners()")

        settingsButton?.setOnClickListener(this)
        customerSupportButton?.setOnClickListener(this)
        topUpButton?.setOnClickListener(this)
        invoicesButton?.setOnClickListener(this)
        payAllButton?.setOnClickListener(this)

    }

    /**
     * Resets only views that setData later shows per type or per condition; the amount texts,
     * settings and support buttons are not touched here.
     */
    private fun hideElements() {
        logger.debug(this::class.java.simpleName, "hideElements()")

        statusAndExpirationGroup?.also {
            it.visibility = View.GONE
        }

        invoicesButton?.also { it.visibility = View.GONE }
        payAllButton?.also { it.visibility = View.GONE }
        topUpButton?.also {
            it.visibility = View.GONE
        }

        estimatedValueLayout?.also { it.visibility = View.GONE }
        messageText?.also { it.visibility = View.GONE }

        topUpButton?.also { it.visibility = View.GONE }
        lastUpdateText?.also { it.visibility = View.GONE }

        amountTooltip?.also { it.visibility = View.GONE }
        estimatedTooltip?.also { it.visibility = View.GONE }
    }

    /**
     * Each listener is added only when the view's observer is alive, and then fires on every
     * global layout of the tree.
     */
    private fun setGlobalLayoutListeners() {
        logger.debug(this::class.java.simpleName, "setGlobalLayoutListeners()")

        buttonsLayout?.also { view ->
            view.viewTreeObserver
                ?.takeIf { it.isAlive }
                ?.addOnGlobalLayoutListener(containerLayoutListener)
        }

        invoicesButton?.also { view ->
            view.viewTreeObserver
                ?.takeIf { it.isAlive }
                ?.addOnGlobalLayoutListener(invoicesLayoutListener)
        }

        payAllButton?.also { view ->
            view.viewTreeObserver
                ?.takeIf { it.isAlive }
                ?.addOnGlobalLayoutListener(payAllLayoutListener)
        }
    }

    /**
     * Example: container 1000, side margin 16, inner margin 8 gives free width 952; invoices 300
     * and pay-all 400 set both to 400, while a wider button of 1100 is capped at 952. The new
     * widths trigger the listeners once more, and the recomputed value is the same, so the updates
     * settle.
     */
    private fun updateButtonWidths() {
        logger.debug(this::class.java.simpleName, "updateButtonsInvoicesAndPayAllWidths()")
        if (containerWidth > 0 && invoicesWidth > 0 && payAllWidth > 0) {
            val freeWidth = containerWidth - sideMargin * 2 - innerMargin * 2

            var widthToSet = invoicesWidth.coerceAtLeast(payAllWidth)

            if (widthToSet > freeWidth)
                widthToSet = freeWidth

            updateButtonWidth(invoicesButton, widthToSet)

            updateButtonWidth(payAllButton, widthToSet)
        }
    }

    /**
     * Reassigning layoutParams, not only mutating them, makes the button request a new layout with
     * the new width.
     */
    private fun updateButtonWidth(button: DefaultButton?, widthToSet: Int) {
        logger.debug(
                this::class.java.simpleName,
                "updateButtonWidth() button=$button, widthToSet=$widthToSet"
        )
        zipIfNotNull(button, button?.layoutParams) { btn, llp ->
            llp.width = widthToSet
            btn.layoutParams = llp
        }
    }
}
