/*
 * Backs the expanded usage-summary screen by subscribing to translations, the detailed usage
 * stream and a one-shot previous-month request, and merging their results into one mutable
 * UsageSummaryExpandedViewData held in viewLiveData. That object is changed in place, so every
 * update is followed by a re-post of the same instance so observers redraw. A separate date stream
 * records the selected month, which together with the plan type decides whether the total amount
 * is shown. All subscriptions share one CompositeDisposable: the network-recovery callback clears
 * and refills it, and onCleared empties it and unregisters that callback. The remaining public
 * methods combine translation lookups with the injected formatters to build display strings.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard.UsageSummaryDetailed.Costs.Cost.CostType
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.format2.DataFormatter
import app.livedata.SingleLiveEvent
import app.dashboard2.ErrorView
import app.usecases.Interactor
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import option.Option
import io.reactivex.schedulers.Schedulers
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import network.NetworkRecoverListener
import java.util.Calendar

open class UsageSummaryExpandedTabsViewModel(
    private val logger: Logger,
    private val getUsageSummaryDetailedInteractor: StreamProvider<Option<UsageSummaryDetailed>>,
    private val getUsageSummaryDetailedPreviousMonthInteractor: Interactor,
    private val getUsageSummarySelectedDateChangedInteractor: StreamProvider<Calendar>,
    private val getLinkToFullVersionInteractor: SingleUseCase<String, String>,
    private val translationsProvider: TranslationsProvider,
    private val networkRecoverListener: NetworkRecoverListener,
    private val stringFormatUtils: TextFormatter,
    private val usageSummaryStringFormatUtils: DataFormatter,
    private val dashboardFragmentListener: ErrorView
) : ViewModel() {
    /**
     * Shared by every subscription so that network recovery and onCleared can drop them all in one
     * call.
     */
    private val compositeDisposable = CompositeDisposable()
    private val tooltipClickEvent = SingleLiveEvent<Unit>()
    /**
     * Month at construction time; it never changes, so it marks the current month for
     * shouldShowTotalAmount.
     */
    private val selectedMonthCurrent = Calendar.getInstance().get(Calendar.MONTH)
    /**
     * Starts equal to selectedMonthCurrent and is overwritten by each date-stream emission.
     */
    private var selectedMonthNow = Calendar.getInstance().get(Calendar.MONTH)

    val linkToFullVersionClickEvent = SingleLiveEvent<String>()
    /**
     * Starts with a non-null default, so the many ?. chains on value have an object to act on
     * before any data arrives.
     */
    val viewLiveData = MutableLiveData<UsageSummaryExpandedViewData>().apply { value = UsageSummaryExpandedViewData() }

    /**
     * Data subscriptions start first; the network callback is registered last, after the
     * disposable already holds the initial streams it will clear.
     */
    init {
        loadData()
        observeDateChanges()
        subscribeNetworkRecovery()
    }

    private fun loadData() {
        loadTranslations()
        loadUsageSummaryDetailed()
        loadUsageSummaryDetailedPreviousMonth()
    }

    private fun onLinkToFullVersionClicked() {
        logger.debug(TAG, "onLinkToFullVersionClicked()")
        // A missing URL translation falls back to an empty string and is still passed to the
        // interactor.
        val url = viewLiveData.value?.texts?.get("summary_expanded_link_to_full_version_url") ?: ""
        // The blocking progress is shown when the request is subscribed and hidden by doFinally
        // after either success or error.
        compositeDisposable.add(
            getLinkToFullVersionInteractor.fetch(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showBlockingLoading() }
                .doFinally { hideBlockingLoading() }
                .subscribe(
                    { link ->
                        logger.debug(TAG, "onLinkToFullVersionClicked() link=$link")
                        // Delivered as a single event so the link is handled once rather than
                        // replayed to new observers.
                        linkToFullVersionClickEvent.postValue(link)
                    },
                    { error ->
                        logger.error(TAG, "onLinkToFullVersionClicked(), onError(), error=${error?.message}", error)
                        showGeneralError()
                    }
                )
        )
    }

    private fun showBlockingLoading() {
        logger.debug(TAG, "showBlockingLoading()")
        dashboardFragmentListener.showProgress()
    }

    private fun hideBlockingLoading() {
        logger.debug(TAG, "hideBlockingLoading()")
        dashboardFragmentListener.hideProgress()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        compositeDisposable.add(
            translationsProvider.getTranslations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { translations ->
                        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
                        // Translations go into the existing map before the link text is built,
                        // because setLinkToFullVersionText reads its strings from that map.
                        viewLiveData.value?.texts?.replaceAllFrom(translations)
                        setLinkToFullVersionText()
                        // setLinkToFullVersionText does not notify by itself; this one post
                        // publishes both the new texts and the new link.
                        notifyLiveDataObservers()
                    },
                    { error ->
                        logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
                    }
                )
        )
    }

    // Reloads everything once the network comes back.
    private fun subscribeNetworkRecovery() {
        networkRecoverListener.register {
            // clear() disposes the current subscriptions but leaves the container usable, so the
            // reloads below can add to it.
            compositeDisposable.clear()
            // The date-change subscription removed by clear() is restarted along with loadData().
            loadData()
            observeDateChanges()
        }
    }

    private fun observeDateChanges() {
        logger.debug(TAG, "getUsageSummaryDateChange()")
        compositeDisposable.add(
            getUsageSummarySelectedDateChangedInteractor.getStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { calendar ->
                        logger.debug(TAG, "getUsageSummaryDateChange() onNext")
                        // Only the month field is kept; shouldShowTotalAmount compares it with
                        // selectedMonthCurrent.
                        selectedMonthNow = calendar.get(Calendar.MONTH)
                    },
                    {
                        // On error the stream ends and selectedMonthNow keeps its last value.
                        logger.debug(TAG, "getUsageSummaryDateChange() onError")
                    }
                )
        )
    }

    private fun loadUsageSummaryDetailed() {
        logger.debug(TAG, "getUsageSummaryDetailed()")
        // The loader stays visible until a non-empty summary arrives through
        // onUsageSummaryDetailedNext.
        showLoading()

        compositeDisposable.add(
            getUsageSummaryDetailedInteractor.getStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { usageSummaryDetailed ->
                        logger.debug(
                            TAG,
                            "getUsageSummaryDetailed(), onNext(), usageSummaryDetailed=$usageSummaryDetailed"
                        )
                        // A present summary is stored and hides the loader; an empty Option keeps
                        // the loader showing.
                        usageSummaryDetailed.fold(
                            { onUsageSummaryDetailedNext(it) },
                            { onUsageSummaryDetailedEmpty() }
                        )
                    },
                    { error ->
                        logger.error(
                            TAG,
                            "getUsageSummaryDetailed(), onError(), error=${error?.message}",
                            error
                        )
                        // An error also leaves the loader on; in this class only the
                        // network-recovery reload subscribes again.
                        showLoading()
                    }
                )
        )
    }

    private fun onUsageSummaryDetailedNext(usageSummaryDetailed: UsageSummaryDetailed) {
        // The summary is swapped inside the current view data, which observers would not see
        // without the re-post below.
        viewLiveData.value?.usageSummary = usageSummaryDetailed
        notifyLiveDataObservers()
        // hideLoading posts again, so observers may receive two posts for one summary.
        hideLoading()
    }

    private fun onUsageSummaryDetailedEmpty() {
        showLoading()
    }

    private fun loadUsageSummaryDetailedPreviousMonth() {
        logger.debug(TAG, "getUsageSummaryDetailedPreviousMonth()")
        // The success callback does nothing; only errors are logged, and the request is made again
        // on each network recovery.
        compositeDisposable.add(
            getUsageSummaryDetailedPreviousMonthInteractor.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { error ->
                        logger.error(
                            TAG,
                            "getUsageSummaryDetailedPreviousMonth(), onError(), error=${error?.message}",
                            error
                        )
                    }
                )
        )
    }

    /**
     * Returns the same private event on every read, so all observers share one event.
     */
    val onTooltipClickEvent: SingleLiveEvent<Unit> get() {
        logger.debug(TAG, "getOnTooltipClickEvent()")
        return tooltipClickEvent
    }

    fun onTooltipClicked() {
        logger.debug(TAG, "onTooltipClicked()")
        // clearValue() sends null, which observers of getOnTooltipClickEvent() receive as the click.
        tooltipClickEvent.clearValue()
    }

    // Re-posts the current value so observers see in-place changes.
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // postValue delivers on the main thread later; several posts made before delivery reach
        // observers as one update with the latest value.
        viewLiveData.postValue(viewLiveData.value)
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Called after super.onCleared so the subscriptions stop before the network callback is
        // unregistered.
        compositeDisposable.clear()
        networkRecoverListener.unregister()
    }

    fun showLoading() {
        logger.debug(TAG, "showLoading()")
        // A no-op if viewLiveData were ever set to null.
        viewLiveData.value?.showLoading = true
        notifyLiveDataObservers()
    }

    fun hideLoading() {
        logger.debug(TAG, "hideLoading()")
        viewLiveData.value?.showLoading = false
        notifyLiveDataObservers()
    }

    fun showGeneralError() {
        logger.debug(TAG, "showGeneralError()")
        dashboardFragmentListener.showMessage("general_message_action_failed")
    }

    // The total amount is only shown for postpaid plans in the current month.
    fun shouldShowTotalAmount(): Boolean {
        logger.debug(TAG, "shouldShowTotalAmount()")
        // For example, constructed in March with a date-stream emission in March and a POSTPAID
        // plan, this returns true; an emission in February makes it false until the next emission.
        return selectedMonthNow == selectedMonthCurrent && viewLiveData.value?.usageSummary?.type == UsageSummaryDetailed.PlanType.POSTPAID
    }

    fun getFormattedProvidedSmsAmount(smsLimit: Int): String {
        logger.debug(TAG, "getFormattedProvidedSmsAmount()")
        // For example, with the label text "of" and smsLimit 500 the result is "of 500".
        return "${viewLiveData.value?.texts?.get("summary_out_of_label")} ${smsLimit}"
    }

    fun getFormattedProvidedDataAmount(dataLimit: Int): String {
        logger.debug(TAG, "getFormattedProvidedDataAmount()")
        // The limit is converted to Float and formatted with the texts map, which the formatter
        // receives alongside the value.
        return "${viewLiveData.value?.texts?.get("summary_out_of_label")} ${usageSummaryStringFormatUtils.formatSizeWithSummary(dataLimit.toFloat(), viewLiveData.value?.texts)}"
    }

    fun getFormattedProvidedCallsText(callsLimit: Int): String {
        logger.debug(TAG, "getFormattedProvidedCallsText()")
        val text = viewLiveData.value?.texts?.get("summary_out_of_label")
        val formattedInteger = getFormattedIntegerPart(callsLimit)
        val formattedDecimal = getFormattedDecimalPart(callsLimit)
        val formattedUnit = getFormattedUnitPart(callsLimit)
        // The three parts are joined with no separator; any spacing between hours, minutes and
        // seconds has to come from the formatter output.
        return "${text} ${formattedInteger}${formattedDecimal}${formattedUnit}"
    }

    fun getFormattedSmsSent(smsSent: Int): String {
        // The count comes before the label, the reverse of the "out of" strings above.
        return "${smsSent} ${viewLiveData.value?.texts?.get("summary_sms_sent")}"
    }

    private fun setLinkToFullVersionText() {
        logger.debug(TAG, "setLinkToFullVersionText()")
        // Missing keys become empty strings, so buildClickableText always receives non-null text.
        val fullVersionLinkText = viewLiveData.value?.texts?.get("summary_expanded_link_to_full_version_text") ?: ""
        val clickableText = viewLiveData.value?.texts?.get("summary_expanded_link_to_full_version_clickable_text") ?: ""
        // Maps the clickable substring to a callback that starts onLinkToFullVersionClicked when
        // that span is tapped.
        viewLiveData.value?.linkToFullVersionText = stringFormatUtils.buildClickableText(
            fullVersionLinkText,
            mapOf(
                clickableText to { onLinkToFullVersionClicked() }
            )
        )
    }

    fun getFormattedIntegerPart(usedDecimal: Int): String {
        // Delegates to formatHours; getFormattedProvidedCallsText puts this part first.
        return usageSummaryStringFormatUtils.formatHours(usedDecimal)
    }

    fun getFormattedDecimalPart(usedDecimal: Int): String {
        return usageSummaryStringFormatUtils.formatMinutes(usedDecimal)
    }

    fun getFormattedUnitPart(usedDecimal: Int): String {
        return usageSummaryStringFormatUtils.formatSeconds(usedDecimal)
    }

    val totalSpentBottomText: String get() {
        logger.debug(TAG, "getTotalSpentBottomText()")
        val amountLabel = viewLiveData.value?.texts?.get("summary_expanded_total_amount_label")
        // Falls back to an empty string when the summary has no msisdn.
        val msisdn =
            viewLiveData.value?.usageSummary?.msisdn ?: ""
        return "${amountLabel} ${stringFormatUtils.formatPhoneNumber(msisdn)}"
    }

    fun getExtraCostSubtitle(costType: UsageSummaryDetailed.Costs.Cost.CostType): String {
        logger.debug(TAG, "getExtraCostSubtitle()")
        // The when covers every CostType branch, and a missing translation gives an empty string.
        return viewLiveData.value?.texts?.get(when (costType) {
            CostType.RATEPLAN -> "rate_plan_label"
            CostType.MOBILEDATA -> "extra_mobile_data_label"
            CostType.MESSAGES -> "extra_messages_label"
            CostType.CALLS -> "extra_calls_time_label"
        }) ?: ""
    }

    fun getFormattedCurrency(currency: Float): String {
        return stringFormatUtils.formatAmount(currency, true)
    }

    fun getFormattedAmount(amount: Float): String {
        // Uses the same size formatter and texts map as getFormattedProvidedDataAmount.
        return usageSummaryStringFormatUtils.formatSizeWithSummary(amount, viewLiveData.value?.texts)
    }

    fun getTranslation(text: String): String {
        // Returns the key itself when there is no translation for it.
        return viewLiveData.value?.texts?.get(text) ?: text
    }

    companion object {
        private const val TAG = "UsageSummaryExpandedTabsViewModel"
    }
}
