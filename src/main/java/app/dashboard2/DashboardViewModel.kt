/*
 * Runs a dashboard screen by keeping one mutable DashboardViewData inside a LiveData, filling it
 * from several Rx streams and reposting the same instance after each change. The streams cover the
 * selected number, the billing account, the tabs, the PeldeRio data, translations, unread notices
 * and the help feature. Every subscription works on the io scheduler and delivers on the main
 * thread, so the handlers change the shared view data only on the main thread. The init block
 * starts the streams that live as long as the model, while loadInitialData restarts the
 * per-session streams. A manual refresh clears the cache, then updates user data, and resets the
 * loaded flags so the view shows loading again. A pending payment flag set from outside is used up
 * by the next PeldeRio emission whose type is not NONE.
 */
package app.dashboard2

import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.deeplink.TabNavigator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.factory.storage.Features.Feature
import app.format.TextFormatter
import io.reactivex.Completable
import io.reactivex.Observable
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import app.livedata.SingleLiveEvent
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.TariffType
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.TariffType as MsisdnTariffType
import app.msisdn.GetPeldeRioParams
import app.msisdn.PeldeRioViewData
import app.msisdn.PeldeRioViewData.SubscriptionType
import app.state2.DashboardTab
import app.state2.DashboardTab.TabType
import network.NetworkRecoverListener
import option.Option
import io.reactivex.schedulers.Schedulers
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.usecases.Interactor
import app.usecases.SingleSupplier
import app.usecases.StreamProvider
import app.usecases.StreamUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler

/**
 * Also serves as the ErrorView for the pages, so their progress, error and message calls land in
 * the same view data.
 */
class DashboardViewModel(
    private val logger: Logger,
    private val getSelectedBillingAccountInteractor: StreamProvider<BillingAccounts.AccountItem>,
    private val getSelectedMsisdnOptionInteractor: StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val getPaymentStatusInteractor: SingleSupplier<Float>,
    private val getTabsInteractor: StreamProvider<java.util.ArrayList<DashboardTab>>,
    private val updateUserDataInteractor: Interactor,
    private val getShouldReviewBePromptedInteractor: SingleSupplier<Boolean>,
    private val setReviewPromptedInteractor: Interactor,
    private val getPeldeRioInteractor: StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>,
    private val clearCacheInteractor: Interactor,
    private val getUnreadNoticesCountInteractor: StreamProvider<Int>,
    private val networkRecoverListener: NetworkRecoverListener,
    private val getLastUpdateInteractor: StreamUseCase<Long, String>,
    private val getFeatureInteractor: StreamUseCase<Feature.FeatureType, Feature>,
    private val deepLinkHandler: TabNavigator,
    private val translationsProvider: TranslationsProvider,
    private val stringFormatUtils: TextFormatter
) : ViewModel(), ErrorView {
    /**
     * Starts with a default DashboardViewData, so value is non-null from construction and the many
     * value?. calls below do reach an object; handlers mutate this one instance in place and then
     * repost it.
     */
    private val dashboardViewLiveData = MutableLiveData<DashboardViewData>().apply {
        value = DashboardViewData()
    }

    /**
     * The view observes these through the getters further down; each user action or condition
     * below calls clearValue on its own event, and nothing else touches them.
     */
    private val settingsClickEvent = SingleLiveEvent<Unit>()
    private val expandEvent = SingleLiveEvent<Unit>()
    private val payClickEvent = SingleLiveEvent<Unit>()
    private val customerSupportClickEvent = SingleLiveEvent<Unit>()
    private val selectBillingAccountClickEvent = SingleLiveEvent<Unit>()
    private val selectMsisdnClickEvent = SingleLiveEvent<Unit>()
    private val tabSelectedEvent = SingleLiveEvent<Unit>()
    private val openTabEvent = SingleLiveEvent<Unit>()
    private val tabsReadyEvent = SingleLiveEvent<Unit>()
    private val reviewPromptEvent = SingleLiveEvent<Unit>()
    /**
     * Carries the translation key of the message for a tab the user may not open, or an empty
     * string for tab types that have no key.
     */
    private val disabledBottomTabSelectEvent = SingleLiveEvent<String?>()

    /**
     * Kept outside the composites so getLastUpdateTime can dispose the previous ticker before
     * starting a new one; without that each non-NONE PeldeRio emission would add another
     * once-a-minute subscription.
     */
    private var lastUpdateTimer: Disposable? = null

    /**
     * Set through setPaymentPending and reset by checkIfPaymentCompleted, so the payment messages
     * appear once per pending payment, not on every later PeldeRio emission.
     */
    private var paymentPending = false

    /**
     * Holds the subscriptions opened once from init and by user actions; it is cleared only in
     * onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds the four streams that loadInitialData opens; it is cleared at the start of each load
     * so a repeated load replaces them instead of stacking duplicates.
     */
    private val sessionDisposables = CompositeDisposable()

    /**
     * Read once in init; while true, a positive unread count does not force the notices tab,
     * leaving the deep link target in place.
     */
    private var pendingDeepLink = false

    /**
     * Maps the error to a message key: UnknownHostException gives the internet-lost key, and any
     * other non-validation error gives the action-failed key. A PropertyValidationException goes
     * to its handler and returns early, and that handler can call back into showGeneralError
     * through the lambda bound in bindGeneralErrorHandler.
     */
    private fun showError(throwable: Throwable) {
        logger.error(TAG, "handleException() error=${throwable.message}", throwable)
        val key = if (throwable is UnknownHostException) {
            "general_message_internet_lost"
        } else if (throwable is PropertyValidationException) {
            propertyValidationExceptionHandler.handle(throwable)
            return
        } else {
            "general_message_action_failed"
        }
        showGeneralError(key)
    }

    /**
     * Shows the key as a success message; a null key becomes an empty string.
     */
    override fun showTitle(key: String?) {
        logger.debug(TAG, "showGeneralSuccess(), key=$key")
        dashboardViewLiveData.value?.apply {
            message.showSuccess(key.orEmpty())
        }
        notifyLiveDataObservers()
    }

    private fun getTabs() {
        logger.debug(TAG, "getTabs()")
        val d = getTabsInteractor.getStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onTabsNext(it) },
                        { onTabsError(it) }
                )
        sessionDisposables.add(d)
    }

    /**
     * Replaces the tab list contents in place and marks tabs as loaded before choosing the
     * selected tab.
     */
    private fun onTabsNext(tabs: java.util.ArrayList<DashboardTab>) {
        logger.debug(TAG, "getTabs(), onNext(), tabs=$tabs")
        dashboardViewLiveData.value?.apply {
            this.tabs.clear()
            this.tabs.addAll(tabs)
            initialData?.setTabsGot(true)
            // Keep the current tab if it is still available, else fall back to usage summary or the first available tab
            val preselectedTab = tabs.firstOrNull { it.value == selectedTab }
            // Example: if selectedTab is TAB_INVOICES and the new list holds invoices without
            // isFeatureAndRight, usage summary is chosen when it is usable, otherwise the first
            // usable tab is, and selectedTab becomes null when no tab is usable.
            val tab = if (preselectedTab != null && preselectedTab.isFeatureAndRight) {
                selectedTab
            } else {
                val usageSummaryTab = tabs.firstOrNull { it.value == TabType.TAB_USAGE_SUMMARY }
                if (usageSummaryTab != null && usageSummaryTab.isFeatureAndRight) {
                    TabType.TAB_USAGE_SUMMARY
                } else {
                    tabs.firstOrNull { it.isFeatureAndRight }?.value
                }
            }
            selectedTab = tab
        }
        // Fired after the tab list and selection are settled, so an observer reading the view data
        // sees the new tabs.
        tabsReadyEvent.clearValue()
        notifyLiveDataObservers()
    }

    /**
     * Marks every part as loaded so the loading state ends even though the tabs are missing, then
     * shows the error.
     */
    private fun onTabsError(throwable: Throwable) {
        logger.error(TAG, "getTabs(), onError(), error=${throwable.message}", throwable)
        dashboardViewLiveData.value?.initialData?.setAllGot(true)
        notifyLiveDataObservers()
        showError(throwable)
    }

    private fun getTranslations() {
        logger.debug(TAG, "getTranslations()")
        val d = translationsProvider.getTranslations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onTranslationsNext(it) },
                        { onTranslationsError(it) }
                )
        disposables.add(d)
    }

    /**
     * Feeds the translations both to the static texts and to the message object, which resolves
     * message keys with them.
     */
    private fun onTranslationsNext(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        dashboardViewLiveData.value?.texts?.replaceAllFrom(translations)
        dashboardViewLiveData.value?.message?.setTexts(translations)
        notifyLiveDataObservers()
    }

    /**
     * Only logged; the texts and messages keep whatever translations they already had.
     */
    private fun onTranslationsError(throwable: Throwable) {
        logger.error(TAG, "getTranslations(), onError(), error=${throwable.message}", throwable)
    }

    private fun getUnreadNoticesCount() {
        logger.debug(TAG, "getUnreadNoticesCount()")
        val d = getUnreadNoticesCountInteractor.getStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onUnreadNoticesNext(it) },
                        { onUnreadNoticesError(it) }
                )
        disposables.add(d)
    }

    /**
     * Every emission with a count above zero may switch to the notices tab again, unless a deep
     * link is pending.
     */
    private fun onUnreadNoticesNext(unreadNoticesCount: Int) {
        logger.debug(TAG, "getUnreadNoticesCount(), onNext(), unreadNoticesCount=$unreadNoticesCount")
        dashboardViewLiveData.value?.apply {
            this.unreadNoticesCount = unreadNoticesCount
        }
        openNoticesIfNeeded()
        notifyLiveDataObservers()
    }

    private fun onUnreadNoticesError(throwable: Throwable) {
        logger.error(TAG, "getUnreadNoticesCount(), onError(), error=${throwable.message}", throwable)
    }

    private fun checkIsPendingDeepLink() {
        logger.debug(TAG, "getIsPendingDeepLink()")
        // A non-null current screen from the navigator counts as a pending deep link.
        pendingDeepLink = deepLinkHandler.getCurrentScreen() != null
    }

    /**
     * Within this class it runs only through the network recovery callback registered in init; it
     * can also be called from outside. It clears refreshing and all loaded flags, drops the
     * previous session streams, then subscribes to the selected number, the billing account, the
     * tabs and the PeldeRio data.
     */
    fun loadInitialData() {
        logger.debug(TAG, "getInitialData()")
        dashboardViewLiveData.value?.isRefreshing = false
        dashboardViewLiveData.value?.initialData?.setAllGot(false)
        sessionDisposables.clear()

        getSelectedMsisdn()
        getSelectedBillingAccount()
        getTabs()
        getPeldeRio()
    }

    private fun getLastUpdateTime() {
        logger.debug(TAG, "getLastUpdateTime()")
        // startWith(0L) gives one tick at once, and interval adds one each minute after that; the
        // timeInterval wrapper is not read, because each tick only triggers a new lookup.
        lastUpdateTimer?.dispose()
        // Refreshes the "last updated" text right away and then once a minute
        lastUpdateTimer = Observable.interval(1, TimeUnit.MINUTES)
                .startWith(0L)
                .timeInterval()
                .flatMap {
                    // Read at every tick, so the text follows the newest PeldeRio timestamp; 0 is
                    // passed when there is no data.
                    val timeStamp = dashboardViewLiveData.value?.peldeRioViewData?.lastUpdateTimeStamp ?: 0L
                    getLastUpdateInteractor.observe(timeStamp)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onLastUpdateNext(it) },
                        { onLastUpdateError(it) }
                )
    }

    private fun onLastUpdateNext(lastUpdateTimeText: String) {
        logger.debug(TAG, "getLastUpdateTime(), onNext()")
        // Does nothing when there is no PeldeRio data object to write into.
        dashboardViewLiveData.value?.peldeRioViewData?.lastUpdateTimeText = lastUpdateTimeText
        notifyLiveDataObservers()
    }

    private fun onLastUpdateError(throwable: Throwable) {
        logger.error(TAG, "getLastUpdateTime(), onError(), error=${throwable.message}", throwable)
    }

    private fun getPeldeRio() {
        logger.debug(TAG, "getPeldeRio()")
        val d = getPeldeRioInteractor.observe(GetPeldeRioParams(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onPeldeRioNext(it) },
                        { onPeldeRioError(it) }
                )
        sessionDisposables.add(d)
    }

    private fun onPeldeRioNext(peldeRioViewDataOption: Option<PeldeRioViewData>) {
        logger.debug(TAG, "getPeldeRio(), onNext(), " +
                "peldeRioViewDataOption=$peldeRioViewDataOption")

        // The first lambda receives the present value and the second runs when the option is
        // empty; both paths repost the view data afterwards.
        peldeRioViewDataOption.fold(
                { applyPeldeRio(it) },
                { onPeldeRioEmpty() }
        )

        notifyLiveDataObservers()
    }

    private fun onPeldeRioEmpty() {
        // An empty result still counts as loaded, with default data shown.
        dashboardViewLiveData.value?.peldeRioViewData = PeldeRioViewData()
        dashboardViewLiveData.value?.initialData?.setPeldeRioGot(true)
    }

    /**
     * Type NONE stores the data but leaves the PeldeRio flag false, with no payment check and no
     * timer. Any other type marks the flag loaded, uses up a pending payment and restarts the
     * last-update ticker.
     */
    private fun applyPeldeRio(peldeRioViewDataOption: PeldeRioViewData) {
        dashboardViewLiveData.value?.peldeRioViewData = peldeRioViewDataOption

        if (peldeRioViewDataOption.type != PeldeRioViewData.SubscriptionType.NONE) {
            dashboardViewLiveData.value?.initialData?.setPeldeRioGot(true)
            checkIfPaymentCompleted()
            getLastUpdateTime()
        } else {
            dashboardViewLiveData.value?.initialData?.setPeldeRioGot(false)
        }
    }

    private fun onPeldeRioError(throwable: Throwable) {
        logger.error(TAG, "getPeldeRio(), onError(), error=${throwable.message}", throwable)
        // Marks all parts loaded and resets the data to defaults so the view leaves the loading
        // state before the error shows.
        dashboardViewLiveData.value?.initialData?.setAllGot(true)
        dashboardViewLiveData.value?.peldeRioViewData = PeldeRioViewData()
        notifyLiveDataObservers()
        showError(throwable)
    }

    /**
     * Clears the cache, and on completion onUpdateComplete goes on to updateData. The refreshing
     * flag is set without a repost here, so the view sees it with the next notifyLiveDataObservers
     * call.
     */
    fun triggerUpdate() {
        logger.debug(TAG, "onUpdate()")
        val d = clearCacheInteractor.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onUpdateComplete() },
                        { onUpdateError(it) }
                )
        disposables.add(d)
        dashboardViewLiveData.value?.isRefreshing = true
    }

    private fun onUpdateComplete() {
        logger.debug(TAG, "onUpdate(), onComplete()")
        updateData()
    }

    private fun onUpdateError(throwable: Throwable) {
        logger.error(TAG, "onUpdate(), onError(), message=${throwable.message}", throwable)

        // Ends the refresh and the loading state on failure, so the view is not left spinning.
        dashboardViewLiveData.value?.isRefreshing = false
        dashboardViewLiveData.value?.initialData?.setAllGot(true)
        showError(throwable)
        notifyLiveDataObservers()
    }

    /**
     * Resets the four loaded flags and reposts so the view shows loading during the update. It
     * then updates user data and waits 500 ms on io before completing; refreshing is cleared only
     * after that wait.
     */
    private fun updateData() {
        logger.debug(TAG, "updateData()")
        dashboardViewLiveData.value?.initialData?.setSelectedMsisdnGot(false)
        dashboardViewLiveData.value?.initialData?.setSelectedBillingAccountGot(false)
        dashboardViewLiveData.value?.initialData?.setPeldeRioGot(false)
        dashboardViewLiveData.value?.initialData?.setTabsGot(false)
        notifyLiveDataObservers()
        val d = updateUserDataInteractor.request()
                .andThen(Completable.timer(500, TimeUnit.MILLISECONDS, Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onUpdateDataComplete() },
                        { onUpdateDataError(it) }
                )
        disposables.add(d)
    }

    private fun onUpdateDataComplete() {
        logger.debug(TAG, "updateData(), onComplete()")
        dashboardViewLiveData.value?.isRefreshing = false
        notifyLiveDataObservers()
    }

    private fun onUpdateDataError(throwable: Throwable) {
        logger.error(TAG, "updateData(), onError(), message=${throwable.message}", throwable)

        dashboardViewLiveData.value?.isRefreshing = false
        // Same recovery as the other stream errors: every part counts as loaded so the screen is
        // usable with whatever data it still holds.
        dashboardViewLiveData.value?.initialData?.setAllGot(true)
        notifyLiveDataObservers()
        showError(throwable)
    }

    private fun getSelectedMsisdn() {
        logger.debug(TAG, "getSelectedMsisdn()")
        val d = getSelectedMsisdnOptionInteractor.getStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onSelectedMsisdnNext(it) },
                        { onSelectedMsisdnError(it) }
                )
        sessionDisposables.add(d)
    }

    /**
     * The number counts as loaded whether a value is present or the option is empty.
     */
    private fun onSelectedMsisdnNext(msisdnOption: Option<BillingAccounts.AccountItem.Msisdn>) {
        logger.debug(TAG, "getSelectedMsisdn(), onNext(), msisdnOption=$msisdnOption")
        msisdnOption.fold(
                { applyMsisdnOption(it) },
                { clearSelectedMsisdn() }
        )
        dashboardViewLiveData.value?.initialData?.setSelectedMsisdnGot(true)
        notifyLiveDataObservers()
    }

    private fun clearSelectedMsisdn() {
        // Replaces the whole object, so the next selected number is compared against a fresh
        // default tariff type.
        dashboardViewLiveData.value?.msisdn = DashboardViewData.Msisdn()
    }

    /**
     * Writes the name, raw number and formatted number into the existing Msisdn object; a null
     * name becomes empty.
     */
    private fun applyMsisdnOption(msisdnOption: BillingAccounts.AccountItem.Msisdn) {
        dashboardViewLiveData.value?.msisdn?.apply {
            msisdnName = msisdnOption.name.orEmpty()
            msisdn = msisdnOption.msisdn
            msisdnFormatted = stringFormatUtils.formatPhoneNumber(msisdnOption.msisdn)

            // Compared before tariffType is overwritten two lines below, so the TV tab opens only
            // on a change into TV. A non-TV number followed by a TV one opens the tab, while a
            // second TV emission does not force it again.
            if (tariffType != MsisdnTariffType.TV && msisdnOption.tariffType == MsisdnTariffType.TV) {
                openTab(DashboardTab.TabType.TAB_TV_SERVICES)
            }

            tariffType = msisdnOption.tariffType
        }
    }

    private fun onSelectedMsisdnError(throwable: Throwable) {
        logger.error(TAG, "getSelectedMsisdn(), onError(), error=${throwable.message}", throwable)
        dashboardViewLiveData.value?.initialData?.setAllGot(true)
        notifyLiveDataObservers()
        showError(throwable)
    }

    private fun getSelectedBillingAccount() {
        logger.debug(TAG, "getSelectedBillingAccount()")
        val d = getSelectedBillingAccountInteractor.getStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onSelectedBillingAccountNext(it) },
                        { onSelectedBillingAccountError(it) }
                )
        sessionDisposables.add(d)
    }

    /**
     * Copies the account name, with null as empty, and its display number, then marks the account
     * loaded.
     */
    private fun onSelectedBillingAccountNext(billingAccount: BillingAccounts.AccountItem) {
        logger.debug(TAG, "getSelectedBillingAccount(), onNext()")
        dashboardViewLiveData.value?.billingAccount?.apply {
            billingAccountName = billingAccount.accountName.orEmpty()
            billingAccountNumber = billingAccount.accountDisplayNumber
        }
        dashboardViewLiveData.value?.initialData?.setSelectedBillingAccountGot(true)
        notifyLiveDataObservers()
    }

    private fun onSelectedBillingAccountError(throwable: Throwable) {
        logger.error(TAG, "getSelectedBillingAccount(), onError(), error=${throwable.message}", throwable)
        dashboardViewLiveData.value?.initialData?.setAllGot(true)
        notifyLiveDataObservers()
        showError(throwable)
    }

    /**
     * The flag is reset first so later PeldeRio emissions skip this block. It shows the
     * payment_pending key, starts the delayed review check and fetches the paid amount, whose
     * success message then replaces the first one.
     */
    private fun checkIfPaymentCompleted() {
        logger.debug(TAG, "checkIfPaymentCompleted()")
        if (paymentPending) {
            paymentPending = false
            showTitle("payment_pending")
            promptReviewIfNeeded()
            getPaymentStatus()
        }
    }

    private fun getHelpFeatureStatus() {
        logger.debug(TAG, "getHelpFeatureStatus()")
        val d = getFeatureInteractor.observe(Feature.FeatureType.HELP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onHelpFeatureStatusNext(it) },
                        { onHelpFeatureStatusError(it) }
                )
        disposables.add(d)
    }

    private fun onHelpFeatureStatusNext(feature: Feature) {
        logger.debug(TAG, "getHelpFeatureStatus(), onNext(), feature=$feature")
        // The customer support entry follows the help feature's availability and changes with each
        // emission.
        dashboardViewLiveData.value?.showCustomerSupport = feature.isAvailable
        notifyLiveDataObservers()
    }

    private fun onHelpFeatureStatusError(throwable: Throwable) {
        logger.error(TAG, "getHelpFeatureStatus(), onError(), error=${throwable.message}", throwable)
    }

    private fun getPaymentStatus() {
        logger.debug(TAG, "getPaymentStatus()")
        val d = getPaymentStatusInteractor.fetch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onPaymentStatusNext(it) },
                        { onPaymentStatusError(it) }
                )
        disposables.add(d)
    }

    private fun onPaymentStatusNext(amount: Float) {
        logger.debug(TAG, "getPaymentStatus(), onSuccess()")
        showPaymentSuccessMessage(amount)
    }

    private fun onPaymentStatusError(throwable: Throwable) {
        logger.error(TAG, "getPaymentStatus(), onError(), error=${throwable.message}", throwable)
    }

    private fun showPaymentSuccessMessage(paymentAmount: Float) {
        logger.debug(TAG, "showPaymentSuccessMessage()")
        // Only PREPAID and POSTPAID have a message key; any other type, or missing data, gives an
        // empty key.
        val key = when (dashboardViewLiveData.value?.peldeRioViewData?.type) {
            SubscriptionType.PREPAID -> "topup_payment_success"
            SubscriptionType.POSTPAID -> "invoice_payment_success"
            else -> ""
        }
        // Formats with the default locale to two decimals, e.g. 12.5f becomes "12.50", or "12,50"
        // in a comma-decimal locale.
        val variable = String.format("%.2f", paymentAmount)
        showSuccessWithVariable(key, variable)
    }

    fun setReviewPrompted() {
        logger.debug(TAG, "setReviewPrompted()")
        // The result is only logged; no view state changes on success or failure.
        val d = setReviewPromptedInteractor.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onSetReviewPromptedComplete() },
                        { onSetReviewPromptedError(it) }
                )
        disposables.add(d)
    }

    private fun onSetReviewPromptedComplete() {
        logger.debug(TAG, "setReviewPrompted(), onComplete()")
    }

    private fun onSetReviewPromptedError(throwable: Throwable) {
        logger.error(TAG, "setReviewPrompted(), onError(), error=${throwable.message}", throwable)
    }

    private fun promptReviewIfNeeded() {
        logger.debug(TAG, "promptReviewIfNeeded()")
        // The delay applies to the fetched result, so the review prompt can fire no earlier than
        // ten seconds after the payment check.
        val d = getShouldReviewBePromptedInteractor.fetch()
                .delay(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onPromptReviewResult(it) },
                        { onPromptReviewError(it) }
                )
        disposables.add(d)
    }

    private fun onPromptReviewResult(shouldPrompt: Boolean) {
        logger.debug(TAG, "promptReviewIfNeeded(), onSuccess(), shouldPrompt=$shouldPrompt")
        // False means no prompt event at all.
        if (shouldPrompt) {
            reviewPromptEvent.clearValue()
        }
    }

    private fun onPromptReviewError(throwable: Throwable) {
        logger.error(TAG, "promptReviewIfNeeded(), onError(), error=${throwable.message}", throwable)
    }

    private fun openNoticesIfNeeded() {
        logger.debug(TAG, "openNoticesIfNeeded()")
        // A missing count is treated as 0, so no tab change happens before the first count
        // arrives.
        if ((dashboardViewLiveData.value?.unreadNoticesCount ?: 0) > 0 && !pendingDeepLink) {
            openTab(DashboardTab.TabType.TAB_NOTICES)
        }
    }

    fun onSettingsClicked() {
        logger.debug(TAG, "onSettingsClicked()")
        settingsClickEvent.clearValue()
    }

    /**
     * Uses postValue, so it works from any thread; openTab calls it for tabs the user has no right
     * to.
     */
    fun onDisabledTabSelected(tabType: DashboardTab.TabType) {
        logger.debug(TAG, "onDisabledBottomTabSelectEvent(), tabType=$tabType")
        val key = when (tabType) {
            TabType.TAB_NOTICES -> "no_access_to_notices"
            TabType.TAB_INVOICES -> "no_access_to_invoices"
            TabType.TAB_USAGE_SUMMARY -> "no_access_to_usage_summary"
            TabType.TAB_TARIFF_PLANS -> "no_access_to_rate_plans"
            TabType.TAB_OFFERS -> "no_access_to_offers"
            TabType.TAB_DEVICES_AND_LIMITS -> "no_access_to_leasing"
            else -> ""
        }
        disabledBottomTabSelectEvent.postValue(key)
    }

    fun onSelectBillingAccountClicked() {
        logger.debug(TAG, "onSelectBillingAccountClicked()")
        selectBillingAccountClickEvent.clearValue()
    }

    fun onSelectMsisdnClicked() {
        logger.debug(TAG, "onSelectMsisdnClicked()")
        selectMsisdnClickEvent.clearValue()
    }

    override fun expand() {
        logger.debug(TAG, "expand()")
        expandEvent.clearValue()
    }

    fun onCustomerSupportClicked() {
        logger.debug(TAG, "onCustomerSupportClicked()")
        customerSupportClickEvent.clearValue()
    }

    fun onInvoicesClicked() {
        logger.debug(TAG, "onInvoicesClicked()")
        openTab(DashboardTab.TabType.TAB_INVOICES)
    }

    fun onTabSelected() {
        logger.debug(TAG, "onTabSelected()")
        tabSelectedEvent.clearValue()
        notifyLiveDataObservers()
    }

    /**
     * Selects the tab when it is usable or not in the list at all, which includes the time before
     * tabs load. When the tab is listed without the right, the view gets the no-access key and the
     * open-tab event instead. A listed tab that has the right but is not usable leaves the
     * selection unchanged.
     */
    fun openTab(tabType: DashboardTab.TabType) {
        logger.debug(TAG, "openTab(), tabType=$tabType")
        dashboardViewLiveData.value?.apply {
            val tab = tabs.firstOrNull { it.value == tabType }
            when {
                tab == null || tab.isFeatureAndRight -> {
                    this.selectedTab = tabType
                    notifyLiveDataObservers()
                }

                tabs.firstOrNull { it.value == tabType }?.hasRight == false -> {
                    onDisabledTabSelected(tabType)
                    openTabEvent.clearValue()
                }
            }
        }
    }

    fun onPayClicked() {
        logger.debug(TAG, "onPayClicked()")
        payClickEvent.clearValue()
    }

    fun getDisabledBottomTabSelectEvent(): SingleLiveEvent<String?> {
        logger.debug(TAG, "getOnDisabledBottomTabSelectEvent()")
        return disabledBottomTabSelectEvent
    }

    private fun bindGeneralErrorHandler() {
        // Gives the validation handler the current texts object and routes its general errors into
        // this model's message display.
        propertyValidationExceptionHandler.setTranslations(dashboardViewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError { key -> showGeneralError(key) }
    }

    private fun schedulerInitialData() {
        // The network recovery callback reloads all session data; onCleared unregisters it.
        networkRecoverListener.register { loadInitialData() }
    }

    override fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        dashboardViewLiveData.value?.apply {
            message.showError(key.orEmpty())
        }
        notifyLiveDataObservers()
    }

    private fun showSuccessWithVariable(key: String?, variable: String) {
        logger.debug(TAG, "showGeneralSuccessWithVariable(), key=$key, variable=$variable")
        dashboardViewLiveData.value?.apply {
            message.showSuccess(key.orEmpty(), variable)
        }
        notifyLiveDataObservers()
    }

    /**
     * Reposts the same instance so observers run after in-place changes. postValue merges several
     * posts made before the main thread runs into one dispatch, which loses nothing here because
     * every post carries the same object.
     */
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers(), dashboardViewLiveData=${dashboardViewLiveData.value}")
        dashboardViewLiveData.postValue(dashboardViewLiveData.value)
    }

    /**
     * Disposes both composites and the ticker and unregisters the network callback, so no stream
     * writes into the view data after the model is cleared.
     */
    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        disposables.clear()
        sessionDisposables.clear()
        lastUpdateTimer?.dispose()
        networkRecoverListener.unregister()
    }

    /**
     * Placed after the property declarations, so the view data and composites exist before these
     * calls use them. The PeldeRio, tab and account streams start only through loadInitialData,
     * not from here.
     */
    init {
        getTranslations()
        getUnreadNoticesCount()
        getHelpFeatureStatus()
        checkIsPendingDeepLink()
        bindGeneralErrorHandler()
        schedulerInitialData()
    }

    /**
     * Hands out the mutable LiveData itself, so a caller can also set its value.
     */
    fun getDashboardViewLiveData(): MutableLiveData<DashboardViewData> {
        logger.debug(TAG, "getDashboardViewLiveData()")
        return dashboardViewLiveData
    }

    fun getCustomerSupportClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnCustomerSupportClickEvent()")
        return customerSupportClickEvent
    }

    fun getSelectBillingAccountClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnSelectBillingAccountClickEvent()")
        return selectBillingAccountClickEvent
    }

    fun getSelectMsisdnClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnSelectMsisdnClickEvent()")
        return selectMsisdnClickEvent
    }

    fun getExpandEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnExpandEvent()")
        return expandEvent
    }

    fun getTabSelectedEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnTabSelectedEvent()")
        return tabSelectedEvent
    }

    fun getSettingsClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnSettingsClickEvent()")
        return settingsClickEvent
    }

    fun getPayClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnPayClickEvent()")
        return payClickEvent
    }

    override fun showProgress() {
        logger.debug(TAG, "showBlockingProgress()")
        // Toggles the blocking progress flag; hideProgress below reverses it, and both repost at
        // once.
        dashboardViewLiveData.value?.showBlockingProgress = true
        notifyLiveDataObservers()
    }

    /** The pages' error calls show the message by its key. */
    override fun showMessage(message: String?) = showGeneralError(message)

    /** The pages ask for the expanded page by this name. */
    override fun clearError() = expand()

    override fun hideProgress() {
        logger.debug(TAG, "hideBlockingProgress()")
        dashboardViewLiveData.value?.showBlockingProgress = false
        notifyLiveDataObservers()
    }

    companion object {
        private const val TAG = "DashboardViewModel"
    }

    fun getReviewPromptEvent() = reviewPromptEvent

    fun getTabsReadyEvent() = tabsReadyEvent

    fun getOpenTabEvent() = openTabEvent

    /**
     * Must be set before the next non-NONE PeldeRio emission for the payment messages and the
     * review check to run.
     */
    fun setPaymentPending(showPaymentStatusMessage: Boolean) {
        this.paymentPending = showPaymentStatusMessage
    }
}
