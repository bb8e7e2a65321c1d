/*
 * Holds the state of the service blocking screen and runs its actions. On creation it starts
 * loading translations and the blocking list, then wires up validation errors and network
 * recovery; each load edits the one BlockingViewData object in viewLiveData and reposts it. Block,
 * unblock and link requests run on the io scheduler and report back on the main thread. Most
 * failures go through handleException, which shows a general message or hands the error to the
 * validation handler. All subscriptions share one CompositeDisposable, which is cleared on network
 * recovery and in onCleared.
 */
package app.blocking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.ErrorView
import app.format.TextFormatter
import app.livedata.SingleLiveEvent
import logging.Logger
import network.NetworkRecoverListener
import app.feature.module.TranslationsProvider
import app.usecases.CompletableUseCase
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class BlockingViewModel(
    private val logger: Logger,
    private val getServiceBlockingInteractor: StreamProvider<ServiceBlocking>,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val networkRecoverListener: NetworkRecoverListener,
    private val blockServiceInteractor: CompletableUseCase<String>,
    private val unblockServiceInteractor: CompletableUseCase<String>,
    private val getLinkToFullVersionInteractor: SingleUseCase<String, String>,
    private val translationsProvider: TranslationsProvider,
    private val dashboardFragmentListener: ErrorView,
    private val stringFormatUtils: TextFormatter
) : ViewModel() {

    companion object {
        private const val LOG_TAG = "BlockingViewModel"
        private const val TRANSLATION_KEY_BLOCKING_SERVICES_LINK_TO_FULL_VERSION_TEXT = "blocking_services_link_to_full_version_text"
        private const val TRANSLATION_KEY_BLOCKING_SERVICES_LINK_TO_FULL_VERSION_CLICKABLE_TEXT = "blocking_services_link_to_full_version_clickable_text"
        private const val TRANSLATION_KEY_BLOCKING_SERVICES_LINK_TO_FULL_VERSION_URL = "blocking_services_link_to_full_version_url"
    }

    /**
     * clear() disposes the held subscriptions but, unlike dispose(), leaves the container usable,
     * which the network-recovery reload depends on.
     */
    private val disposables = CompositeDisposable()
    private val tooltipClickEvent = SingleLiveEvent<Unit>()
    private val linkToFullVersionEvent = SingleLiveEvent<String>()
    /**
     * One BlockingViewData instance is created here and edited in place from then on, so every
     * change must be followed by notifyLiveDataObservers.
     */
    private val viewLiveData = MutableLiveData<BlockingViewData>().apply {
        value = BlockingViewData()
    }

    init {
        loadData()
        // Runs after loadData has only started the asynchronous loads, so the texts passed here
        // may not be filled yet; loadTranslations later updates that same texts object in place
        // through replaceAllFrom.
        setupPropertyValidation()
        setupNetworkRecovery()
    }

    private fun loadData() {
        loadTranslations()
        loadBlockingState()
    }

    private fun setupPropertyValidation() {
        propertyValidationExceptionHandler.apply {
            setTranslations(viewLiveData.value?.texts)
            setShowGeneralError(this@BlockingViewModel::showGeneralError)
        }
    }

    private fun setupNetworkRecovery() {
        networkRecoverListener.register {
            // Clearing first drops in-flight loads and actions, so the reload neither races them
            // nor adds duplicate subscriptions.
            disposables.clear()
            loadData()
        }
    }

    private fun loadBlockingState() {
        logger.debug(LOG_TAG, "getBlocking()")
        getServiceBlockingInteractor.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { getBlocking ->
                    logger.debug(LOG_TAG, "getBlocking(), onNext(), getBlocking=$getBlocking")
                    // blockingGot is set on both success and failure, so it records that the load
                    // finished, not that it succeeded.
                    viewLiveData.value?.initialData?.blockingGot = true
                    viewLiveData.value?.blockingServices = getBlocking.services
                    // The lock is visible exactly when the user lacks permission to edit tariff
                    // plans.
                    viewLiveData.value?.lockVisible = getBlocking.hasTariffPlansEditPermission.not()
                    notifyLiveDataObservers()
                },
                { error ->
                    logger.error(LOG_TAG, "getBlocking(), onError(), error=${error?.message}", error)
                    viewLiveData.value?.initialData?.blockingGot = true
                    notifyLiveDataObservers()
                    handleException(error)
                }
            ).run(disposables::add)
    }

    private fun loadTranslations() {
        logger.debug(LOG_TAG, "getTranslations()")
        // A failed translation load is only logged; the screen keeps whatever texts it had and no
        // message is shown.
        translationsProvider.translations
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { translations ->
                    logger.debug(LOG_TAG, "getTranslations(), onNext(), translations=$translations")
                    // Texts are updated in place and the same translations are given to
                    // generalMessage; the link text is then rebuilt because it is built from these
                    // texts.
                    viewLiveData.value?.texts?.replaceAllFrom(translations)
                    viewLiveData.value?.generalMessage?.texts = translations
                    setLinkToFullVersionText()
                    notifyLiveDataObservers()
                },
                { error ->
                    logger.error(LOG_TAG, "getTranslations(), onError(), error=${error?.message}", error)
                }
            ).run(disposables::add)
    }

    fun unblockService(code: String) {
        logger.debug(LOG_TAG, "unblockService(), code=$code")
        // On completion only the current data is reposted, and this method does not change the
        // services list itself; failures also repost, then go to handleException.
        unblockServiceInteractor.execute(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.debug(LOG_TAG, "unblockService(), onComplete()")
                    notifyLiveDataObservers()
                },
                { error ->
                    logger.debug(LOG_TAG, "unblockService(), onError()")
                    notifyLiveDataObservers()
                    handleException(error)
                }
            ).run(disposables::add)
    }

    fun blockService(code: String) {
        logger.debug(LOG_TAG, "blockService(), code=$code")
        blockServiceInteractor.execute(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.debug(LOG_TAG, "blockService(), onComplete()")
                    notifyLiveDataObservers()
                },
                { error ->
                    logger.debug(LOG_TAG, "blockService(), onError()")
                    notifyLiveDataObservers()
                    handleException(error)
                }
            ).run(disposables::add)
    }

    fun onTooltipClicked() {
        logger.debug(LOG_TAG, "onTooltipClicked()")
        tooltipClickEvent.clearValue()
    }

    fun getOnTooltipClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(LOG_TAG, "getOnTooltipClickEvent()")
        return tooltipClickEvent
    }

    fun getLinkToFullVersionEvent() = linkToFullVersionEvent

    override fun onCleared() {
        logger.debug(LOG_TAG, "onCleared()")
        super.onCleared()
        // Cancels outstanding loads and actions, and unregistering keeps a later network recovery
        // from reloading into this cleared instance.
        disposables.clear()
        networkRecoverListener.unregister()
    }

    fun getViewLiveData(): MutableLiveData<BlockingViewData> {
        logger.debug(LOG_TAG, "getViewLiveData()")
        return viewLiveData
    }

    private fun setLinkToFullVersionText() {
        logger.debug(LOG_TAG, "setLinkToFullVersionText()")
        // Runs on every translation emission; a missing key falls back to an empty string rather
        // than failing.
        val linkToFullVersionText = viewLiveData.value?.texts?.get(
            TRANSLATION_KEY_BLOCKING_SERVICES_LINK_TO_FULL_VERSION_TEXT
        ) ?: ""

        val linkToFullVersionClickableText = viewLiveData.value?.texts
            ?.get(TRANSLATION_KEY_BLOCKING_SERVICES_LINK_TO_FULL_VERSION_CLICKABLE_TEXT) ?: ""


        // The clickable fragment is mapped to onLinkToFullVersionClicked, so tapping it starts the
        // link fetch.
        viewLiveData.value?.linkToFullVersionText = stringFormatUtils.buildClickableText(
            linkToFullVersionText,
            mapOf(linkToFullVersionClickableText to { onLinkToFullVersionClicked() })
        )
    }

    private fun onLinkToFullVersionClicked() {
        logger.debug(LOG_TAG, "onLinkToFullVersionClicked()")
        val url = viewLiveData.value?.texts
            ?.get(TRANSLATION_KEY_BLOCKING_SERVICES_LINK_TO_FULL_VERSION_URL) ?: ""

        // Progress is shown on subscribe and hidden in doFinally, which runs after success, error
        // or disposal, so every path hides it.
        getLinkToFullVersionInteractor.fetch(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showBlockingLoading() }
            .doFinally(::hideBlockingLoading)
            .subscribe(
                { link ->
                    logger.debug(LOG_TAG, "onLinkToFullVersionClicked() link=$link")
                    linkToFullVersionEvent.postValue(link)
                },
                { error ->
                    logger.error(LOG_TAG, "onLinkToFullVersionClicked(), onError(), error=${error?.message}", error)
                    // Any fetch failure shows the generic action-failed message directly, without
                    // going through handleException.
                    showGeneralError("general_message_action_failed")
                }
            )
            .run(disposables::add)

    }

    private fun showBlockingLoading() {
        logger.debug(LOG_TAG, "showBlockingLoading()")
        dashboardFragmentListener.showProgress()
    }

    private fun hideBlockingLoading() {
        logger.debug(LOG_TAG, "hideBlockingLoading()")
        dashboardFragmentListener.hideProgress()
    }

    private fun handleException(error: Throwable?) {
        logger.error(LOG_TAG, "handleException() error=${error?.message}", error)
        // Example: an UnknownHostException gives general_message_internet_lost, while a null error
        // or any other type falls to else and gives general_message_action_failed.
        val key = when (error) {
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                // Validation errors go to their own handler and the method returns early, so no
                // general message is shown for them.
                propertyValidationExceptionHandler.handle(error)
                return
            }

            else -> "general_message_action_failed"
        }
        showGeneralError(key)
    }

    fun showGeneralError(key: String?) {
        logger.debug(LOG_TAG, "showGeneralError(), key=$key")
        // A null key becomes an empty string before it reaches the message view.
        dashboardFragmentListener.showMessage(key ?: "")
    }

    /** [showGeneralError] under the name the fragment calls. */
    fun showMessage(key: String?) = showGeneralError(key)

    private fun notifyLiveDataObservers() {
        logger.debug(LOG_TAG, "notifyLiveDataObservers()")
        // Reposts the same object so that observers see the in-place edits; postValue hands off to
        // the main thread, and several posts made before that happens are delivered as one.
        viewLiveData.postValue(viewLiveData.value)
    }

}
