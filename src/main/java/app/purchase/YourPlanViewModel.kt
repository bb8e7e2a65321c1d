/*
 * Backs a plan-summary screen by combining a stream of the user's tariff plan with a stream of
 * translations into one mutable YourPlanViewData held in LiveData. Both streams are subscribed at
 * construction, run on the io scheduler, and deliver on the main thread, where their callbacks
 * change fields of the current view data in place and then re-post it. Translations also build a
 * clickable text whose tap fetches a link, shows a blocking progress indicator meanwhile, and
 * emits the link once through a single-shot event. Errors become general messages on the
 * ErrorView, except validation errors, which go to a dedicated handler. All subscriptions share
 * one CompositeDisposable, which is cleared on network recovery before reloading and again when
 * the ViewModel is cleared.
 */
package app.purchase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.ErrorView
import app.di.tariffplans.TariffPlanInfo
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.livedata.SingleLiveEvent
import logging.Logger
import network.NetworkRecoverListener
import option.Option
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import java.net.UnknownHostException

class YourPlanViewModel(private val logger: Logger,
                        private val getTariffPlanInteractor: StreamProvider<Option<TariffPlanInfo>>,
                        private val getLinkToFullVersionInteractor: SingleUseCase<String, String>,
                        private val stringFormatUtils: TextFormatter,
                        private val networkRecoverListener: NetworkRecoverListener,
                        private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
                        private val translationsProvider: TranslationsProvider,
                        private val dashboardFragmentListener: ErrorView) : ViewModel() {

    companion object {
        private const val TRANSLATIONS_KEY_LINK_TO_FULL_VERSION_TEXT =
                "user_plan_expanded_link_to_full_version_text"
        private const val TRANSLATIONS_KEY_LINK_TO_FULL_VERSION_CLICKABLE_TEXT =
                "user_plan_expanded_link_to_full_version_clickable_text"
        private const val TRANSLATIONS_KEY_LINK_TO_FULL_VERSION =
                "user_plan_expanded_link_to_full_version_url"
        private const val GENERAL_MESSAGE_INTERNET_LOST = "general_message_internet_lost"
        private const val GENERAL_MESSAGE_UNKNOWN_ERROR_KEY = "general_message_action_failed"

        private const val TAG = "YourPlanViewModel"
    }

    /**
     * Holds every active subscription so that network recovery and onCleared can cancel them
     * together; clear() keeps the container usable for later additions.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    private val viewLiveData = MutableLiveData<YourPlanViewData>()
    private val linkLiveEvent = SingleLiveEvent<String>()

    fun getViewLiveData(): MutableLiveData<YourPlanViewData> {
        logger.debug(TAG, "getViewLiveData()")

        return viewLiveData
    }

    fun getLinkLiveEvent(): SingleLiveEvent<String> = linkLiveEvent

    /**
     * The initial YourPlanViewData must be set before loading starts, because every callback
     * writes through viewLiveData.value and does nothing if it is null.
     */
    init {
        viewLiveData.value = YourPlanViewData()


        loadData()
        setupPropertyValidation()
        setupNetworkRecovery()
    }

    private fun loadData() {
        getTranslations()
        getTariffPlan()
    }

    private fun getTariffPlan() {
        logger.debug(TAG, "getTariffPlan()")

        val disposable = getTariffPlanInteractor
                .stream
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        this::onTariffPlansLoaded,
                        this::onTariffPlansError)

        disposables.add(disposable)
    }

    /**
     * An empty Option fills in no plan and sets tariffPlansGot to false; in both cases observers
     * are notified afterwards.
     */
    private fun onTariffPlansLoaded(option: Option<TariffPlanInfo>) {
        logger.debug(TAG, "getTariffPlan(), onNext(), getTariffPlan=$option")
        option.fold(::applyTariffPlan)
                {
                    hideTariffPlanLoading()
                }

        notifyLiveDataObservers()
    }

    /**
     * Only non-zero, non-null discounts show a discount. For example, with price 20 and discount
     * 0, showDiscount is false and discountPrice is set to 20, so the view can always read
     * discountPrice.
     */
    private fun applyTariffPlan(tariffPlan: TariffPlanInfo) {
        viewLiveData.value?.initialData?.tariffPlansGot = true
        viewLiveData.value?.tariffPlan = tariffPlan.tariffPlan
        viewLiveData.value?.planName = tariffPlan.tariffPlan.name
        viewLiveData.value?.planPrice = tariffPlan.tariffPlan.price
        viewLiveData.value?.contractTerm = tariffPlan.tariffPlan.contractTerm

        if (tariffPlan.tariffPlan.discount != null &&
                tariffPlan.tariffPlan.discount != 0.toFloat()) {

            viewLiveData.value?.discountPrice = tariffPlan.tariffPlan.discountPrice
            viewLiveData.value?.showDiscount = true
        } else {
            viewLiveData.value?.showDiscount = false
            viewLiveData.value?.discountPrice = tariffPlan.tariffPlan.price
        }
    }

    private fun hideTariffPlanLoading() {
        viewLiveData.value?.initialData?.tariffPlansGot = false
    }

    /**
     * tariffPlansGot is set to true even on failure, so the view leaves its waiting state. The
     * error then goes to handleException, and observers are not re-notified here.
     */
    private fun onTariffPlansError(error: Throwable?) {
        logger.error(TAG,
                "getTariffPlan(), onError(), error=${error?.message}",
                error)

        viewLiveData.value?.initialData?.tariffPlansGot = true

        handleException(error)
    }

    private fun getTranslations() {
        logger.debug(TAG, "getTranslations()")

        val disposable = translationsProvider
                .translations
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        this::onTranslationsLoaded,
                        this::onTranslationsError
                )

        disposables.add(disposable)
    }

    /**
     * Each emission refreshes the shared texts, gives the same map to the general message, and
     * rebuilds the link text, since that text is derived from these translations.
     */
    private fun onTranslationsLoaded(translationsMap: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translationsMap")

        viewLiveData.value?.texts?.replaceAllFrom(translationsMap)
        viewLiveData.value?.generalMessage?.texts = translationsMap

        showLinkToFullVersionText()
        notifyLiveDataObservers()
    }

    /**
     * A translations failure is only logged. The view keeps whatever texts it already had, and no
     * message is shown.
     */
    private fun onTranslationsError(error: Throwable?) {
        logger.error(TAG,
                "getTranslations(), onError(), error=${error?.message}",
                error)


    }

    /**
     * UnknownHostException maps to the internet-lost message key. PropertyValidationException
     * returns early and is handled entirely by the validation handler, so no general message is
     * shown. Any other error maps to the unknown-error key.
     */
    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)

        val generalMessageKey = when (error) {
            is UnknownHostException -> {
                GENERAL_MESSAGE_INTERNET_LOST
            }

            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(error)
                return
            }

            else -> {
                GENERAL_MESSAGE_UNKNOWN_ERROR_KEY
            }
        }

        showGeneralError(generalMessageKey)
    }

    fun showGeneralError(key: String? = GENERAL_MESSAGE_UNKNOWN_ERROR_KEY) {
        logger.debug(TAG, "showGeneralError(), key=$key")

        dashboardFragmentListener.showMessage(key ?: "")
    }

    /**
     * clear() cancels the current streams and any pending link fetch before loadData subscribes
     * again, so the streams are not subscribed twice after a reconnect.
     */
    private fun setupNetworkRecovery() {
        networkRecoverListener.register {
            disposables.clear()
            loadData()
        }
    }

    /**
     * The texts object passed here is the one onTranslationsLoaded later updates through
     * replaceAllFrom rather than reassigning. Validation errors are reported back through
     * showGeneralError.
     */
    private fun setupPropertyValidation() {
        propertyValidationExceptionHandler
                .setTexts(viewLiveData.value?.texts)
        propertyValidationExceptionHandler
                .setErrorListener(::showGeneralError)
    }

    // Re-posts the current value so that observers see the in-place changes
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")

        viewLiveData.postValue(viewLiveData.value)
    }

    /**
     * The URL key is read from the loaded translations; a missing key falls back to the getOrElse
     * default.
     */
    private fun getLinkToFullVersion() {
        logger.debug(TAG, "onLinkToFullVersionClicked()")

        val linkKey = viewLiveData.value?.texts
                .orEmpty()
                .getOrElse(TRANSLATIONS_KEY_LINK_TO_FULL_VERSION) { "" }

        // doOnSubscribe shows the blocking progress and doFinally hides it. doFinally runs on
        // success, on error and on disposal, so the progress indicator is not left showing.
        val disposable = getLinkToFullVersionInteractor
                .fetch(linkKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(::onLinkToFullVersionLoading)
                .doFinally(::onLinkToFullVersionFinally)
                .subscribe(
                        ::onLinkToFullVersionSuccess,
                        ::onLinkToFullVersionError)

        disposables.add(disposable)
    }

    private fun onLinkToFullVersionLoading(disposable: io.reactivex.disposables.Disposable) {
        showBlockingLoading()
    }

    private fun onLinkToFullVersionFinally() {
        hideBlockingLoading()
    }

    /**
     * SingleLiveEvent delivers the link as a one-shot value rather than as state kept for later
     * observers.
     */
    private fun onLinkToFullVersionSuccess(link: String) {
        logger.debug(TAG, "onLinkToFullVersionClicked() link=$link")

        linkLiveEvent.postValue(link)
    }

    private fun onLinkToFullVersionError(error: Throwable?) {
        logger.error(TAG,
                "onLinkToFullVersionClicked(), onError(), error=${error?.message}",
                error)

        showGeneralError()
    }

    private fun showBlockingLoading() {
        logger.debug(TAG, "showBlockingLoading()")

        dashboardFragmentListener.showProgress()
    }

    private fun hideBlockingLoading() {
        logger.debug(TAG, "hideBlockingLoading()")

        dashboardFragmentListener.hideProgress()
    }

    /**
     * Both the sentence and its clickable fragment come from translations. Tapping the fragment
     * starts getLinkToFullVersion, and the text is rebuilt on every translations emission.
     */
    private fun showLinkToFullVersionText() {
        logger.debug(TAG, "setLinkToFullVersionText()")

        val textKey = viewLiveData.value?.texts
                .orEmpty()
                .getOrElse(TRANSLATIONS_KEY_LINK_TO_FULL_VERSION_TEXT) { "" }

        val clickableTextKey = viewLiveData.value?.texts
                .orEmpty()
                .getOrElse(TRANSLATIONS_KEY_LINK_TO_FULL_VERSION_CLICKABLE_TEXT) { "" }

        viewLiveData.value?.linkToFullVersionText = stringFormatUtils.buildClickableText(
                textKey,
                mapOf(clickableTextKey to {
                    getLinkToFullVersion()
                })
        )
    }

    /**
     * Stops all subscriptions and the network recovery callback, so that neither can touch this
     * ViewModel after it is cleared.
     */
    override fun onCleared() {
        logger.debug(TAG, "onCleared()")

        super.onCleared()

        disposables.clear()
        networkRecoverListener.unregister()
    }
}
