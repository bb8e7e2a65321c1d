/*
 * Keeps the tariff plan screen's state in one TariffPlansViewData object held by LiveData and
 * fills it from three RxJava streams: translations, the current tariff plan and the plan tabs.
 * Each stream is subscribed on the io scheduler and observed on the main thread. Its handlers
 * change the shared object in place and then repost that same object so observers redraw.
 * Construction starts translation and plan loading, while tabs load only through getTabs or
 * loadTabs. A network-recovery callback clears all subscriptions and reloads all three streams,
 * and stream errors are shown through the dashboard's general error by translation key.
 */
package app.di.tariffplans

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.ErrorView as DashboardFragmentListener
import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.format.TextFormatter as StringFormatUtils
import java.net.UnknownHostException
import app.livedata.SingleLiveEvent
import logging.Logger
import app.msisdn.PeldeRioViewData
import network.NetworkRecoverListener
import option.Option
import app.payment3.TariffPlansTab
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler

class TariffPlansViewModel(
    private val logger: Logger,
    private val getTariffPlanInteractor: StreamProvider<Option<TariffPlanInfo>>,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val getTariffPlanTabsInteractor: StreamProvider<Option<ArrayList<TariffPlansTab>>>,
    private val networkRecoverListener: NetworkRecoverListener,
    private val stringFormatUtils: StringFormatUtils,
    private val translationsProvider: TranslationsProvider,
    private val dashboardFragmentListener: DashboardFragmentListener
) : ViewModel() {

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val viewLiveData = MutableLiveData<TariffPlansViewData>()
    private val onTabSelectedEvent = SingleLiveEvent<Unit>()

    init {
        // This must run first, because every handler writes through viewLiveData.value?. and would
        // silently skip its update while the value is null; initPropertyValidation also reads
        // texts from it.
        viewLiveData.value = TariffPlansViewData()
        loadInitialData()
        initPropertyValidation()
        initNetworkRecovery()
    }

    private fun initNetworkRecovery() {
        networkRecoverListener.register {
            // clear() disposes the current subscriptions but keeps the container usable, so the
            // reload below does not leave duplicate subscribers on the old streams.
            disposables.clear()
            loadInitialData()
            getTabs()
        }
    }

    private fun loadInitialData() {
        getTranslations()
        getTariffPlan()
    }

    private fun getTariffPlan() {
        logger.d(TAG, "getTariffPlan()")
        val disposable = getTariffPlanInteractor.getStream()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { tariffPlan ->
                    logger.d(TAG, "getTariffPlan(), onNext(), getTariffPlan=$tariffPlan")
                    // A present plan fills the view data; an empty Option only marks the plan as
                    // not received.
                    tariffPlan.fold({ applyTariffPlanInfo(it) }, { onTariffPlanEmpty() })
                },
                { throwable ->
                    logger.e(TAG, "getTariffPlan(), onError(), error=${throwable?.message}", throwable)
                    // The flag is lowered and observers are notified before the error is routed,
                    // so the screen leaves its loading state even when showing the message.
                    viewLiveData.value?.initialData?.tariffPlansGot = false
                    notifyObservers()
                    handleException(throwable)
                }
            )
        disposables.add(disposable)
    }

    private fun onTariffPlanEmpty() {
        viewLiveData.value?.initialData?.tariffPlansGot = false
        notifyObservers()
    }

    private fun initPropertyValidation() {
        // texts is only filled in place by replaceAllFrom and never reassigned in this class, so
        // the object passed here, still unfilled at construction, is the one that later holds the
        // translations.
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(this::showGeneralError)
    }

    fun openTab(tabType: TariffPlansTab.TabType) {
        logger.d(TAG, "openTab(), tabType=$tabType")
        viewLiveData.value?.selectedTab = tabType
        notifyObservers()
    }

    private fun onTranslationsReceived(translations: TranslationsMap) {
        logger.d(TAG, "getTranslations(), onNext(), translations=$translations")
        viewLiveData.value?.texts?.replaceAllFrom(translations)
        viewLiveData.value?.generalMessage?.texts = translations
        notifyObservers()
    }

    private fun onTranslationsError(it: Throwable?) {
        logger.e(TAG, "getTranslations(), onError(), error=${it?.message}", it)
    }

    private fun applyTariffPlanInfo(tariffPlanInfo: TariffPlanInfo) {
        logger.d(TAG, "tariffPlanGotSuccessfully(), tariffPlanInfo=$tariffPlanInfo")
        viewLiveData.value?.let {
            it.initialData?.tariffPlansGot = true
            it.planName = tariffPlanInfo.tariffPlan.name
            it.planId = tariffPlanInfo.tariffPlan.id
            it.price = tariffPlanInfo.tariffPlan.price
            // A missing or zero average discount hides the discount, and the discount price falls
            // back to the full price; for example, price 10 with averageDiscount 0f gives
            // showDiscount false and discountPrice 10.
            if (tariffPlanInfo.tariffPlan.averageDiscount == null || tariffPlanInfo.tariffPlan.averageDiscount == 0f) {
                it.showDiscount = false
                it.discountPrice = tariffPlanInfo.tariffPlan.price
            } else {
                it.discountPrice = tariffPlanInfo.tariffPlan.discountPrice
                it.showDiscount = true
            }

            // The same view data object is reused for every emission, so the flag is reset here or
            // it would keep a value from an earlier plan.
            it.tryAndBuy = false
            // The first matching branch wins: a try-and-buy end date, then a postpaid plan with a
            // discount and a next payment date, then validUntil, then the LT flavor's
            // indefinite-validity text for any type other than NONE, else empty. The postpaid
            // branch reads showDiscount, so it depends on the discount block above; a postpaid
            // plan with discount 0 falls through to validUntil.
            when {
                tariffPlanInfo.peldeRioViewData.tryAndBuyEndDate.isNotEmpty() -> {
                    it.tryAndBuy = true
                    it.validUntilDate =
                        stringFormatUtils.formatTimeString(tariffPlanInfo.peldeRioViewData.tryAndBuyEndDate)
                }
                tariffPlanInfo.peldeRioViewData.type == PeldeRioViewData.SubscriptionType.POSTPAID
                        && it.showDiscount
                        && tariffPlanInfo.tariffPlan.nextPaymentDate.isNotEmpty() ->
                    it.validUntilDate =
                        stringFormatUtils.formatTimeString(tariffPlanInfo.tariffPlan.nextPaymentDate)
                tariffPlanInfo.tariffPlan.validUntil.isNotEmpty() ->
                    it.validUntilDate =
                        stringFormatUtils.formatTimeString(tariffPlanInfo.tariffPlan.validUntil)
                BuildConfig.FLAVOR.contains(BuildFlavor.LT.flavorName)
                        && tariffPlanInfo.peldeRioViewData.type != PeldeRioViewData.SubscriptionType.NONE ->
                    it.validUntilDate = it.texts["user_plan_indefinite_validity"]
                else -> it.validUntilDate = ""
            }

            it.msisdnType = tariffPlanInfo.peldeRioViewData.type
            it.contractTerm = tariffPlanInfo.tariffPlan.contractTerm
        }
        notifyObservers()
    }

    private fun getTranslations() {
        logger.d(TAG, "getTranslations()")
        val disposable = translationsProvider.stream
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { onTranslationsReceived(it) },
                { onTranslationsError(it) }
            )
        disposables.add(disposable)
    }

    fun getTabs() {
        logger.d(TAG, "getTabs()")
        val disposable = getTariffPlanTabsInteractor.getStream()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { tabs ->
                    logger.d(TAG, "getTabs(), onNext(), tabs=$tabs")
                    // Both branches share the single notifyObservers call below.
                    tabs.fold({ updateTabs(it) }, { hideTabsLoading() })
                    notifyObservers()
                },
                { throwable ->
                    logger.e(TAG, "getTabs(), onError(), error=${throwable?.message}", throwable)
                    // As with the plan stream, the flag is reset and observers are notified before
                    // the error is handled.
                    viewLiveData.value?.initialData?.tabsGot = false
                    notifyObservers()
                    handleException(throwable)
                }
            )
        disposables.add(disposable)
    }

    private fun updateTabs(it: ArrayList<TariffPlansTab>): Boolean? {
        viewLiveData.value?.initialData?.tabsGot = true
        // Clearing first makes each emission replace the tab list rather than append to it; the
        // caller ignores the Boolean result of addAll.
        viewLiveData.value?.tabs?.clear()
        return viewLiveData.value?.tabs?.addAll(it)
    }

    private fun hideTabsLoading() {
        viewLiveData.value?.initialData?.tabsGot = false
    }

    private fun handleException(it: Throwable?) {
        logger.e(TAG, "handleException() error=${it?.message}", it)
        // A lookup failure shows the lost-internet message, a validation error goes to its own
        // handler, and any other error shows the action-failed message.
        when (it) {
            is UnknownHostException -> showGeneralError("general_message_internet_lost")
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(it)
            }
            else -> showGeneralError("general_message_action_failed")
        }
    }

    private fun notifyObservers() {
        logger.d(TAG, "notifyLiveDataObservers()")
        // The same instance is posted again; since fields were changed in place, this repost is
        // what makes observers see the new values.
        viewLiveData.postValue(viewLiveData.value)
    }

    override fun onCleared() {
        logger.d(TAG, "onCleared()")
        super.onCleared()
        // Subscriptions are cleared and the recovery callback unregistered, so no stream or
        // reconnection can update this model once it is cleared.
        disposables.clear()
        networkRecoverListener.unregister()
    }

    // region public methods

    fun obtainViewModelState() = viewLiveData.apply {
        logger.d(TAG, "getViewLiveData()")
    }

    fun onTabSelected() {
        logger.d(TAG, "onTabSelected()")
        // The one-shot tab-selected event fires first, then the current state is reposted.
        onTabSelectedEvent.call()
        notifyObservers()
    }

    /** The names the tariff plan screens and the binding read the view data and load the tabs by. */
    fun getViewData() = obtainViewModelState()

    /**
     * loadTabs is an alias for getTabs, which must be called for the tab list to load at all.
     */
    fun loadTabs() = getTabs()

    fun getOnTabSelectedEvent() = onTabSelectedEvent.apply {
        logger.d(TAG, "getOnTabSelectedEvent()")
    }

    fun showGeneralError(key: String?) {
        logger.d(TAG, "showGeneralError(), key=$key")
        // A null key is passed on as an empty string, because the listener takes a non-null key.
        dashboardFragmentListener.showGeneralError(key ?: "")
    }

    // endregion public methods

    companion object {
        private const val TAG = "TariffPlansViewModel"
    }
}
