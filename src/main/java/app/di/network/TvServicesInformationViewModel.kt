/*
 * Drives the TV services information screen. The init block seeds an empty view data, then starts
 * the translation and service loads on the IO scheduler with results observed on the main thread.
 * It also gives the validation handler the same texts map and registers a network-recovery
 * callback that reloads both. Every handler changes the single view data object in place and then
 * reposts it. Errors reach the dashboard's ErrorView as general-message keys.
 */
package app.di.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.ErrorView
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.injection4.Resource
import app.livedata.SingleLiveEvent
import app.usecases.StreamProvider
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import logging.Logger
import network.NetworkRecoverListener
import tvservices.TvServices
import java.net.UnknownHostException

internal class TvServicesInformationViewModel(
    private val logger: Logger,
    private val getTvServicesForContractInteractor: StreamProvider<Resource<TvServices>>,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val networkRecoverListener: NetworkRecoverListener,
    private val translationsProvider: TranslationsProvider,
    private val dashboardFragmentListener: ErrorView
) : ViewModel() {

    /**
     * Holds both load subscriptions; it is cleared on network recovery and in onCleared.
     */
    private val disposables = CompositeDisposable()

    private val viewDataLiveData = MutableLiveData<TvServicesInformationViewData>()
    val viewData: MutableLiveData<TvServicesInformationViewData>
        get() = viewDataLiveData

    private val getItNowEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val itNowEventStream: SingleLiveEvent<Unit>
        get() = getItNowEvent

    private fun showLoading() {
        logger.debug(TAG, "showLoading()")
        viewDataLiveData.value?.loading = true
        notifyLiveDataObservers()
    }

    private fun hideLoading() {
        logger.debug(TAG, "hideLoading()")
        viewDataLiveData.value?.loading = false
        notifyLiveDataObservers()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        val d = translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onTranslationsReceived,
                ::onTranslationsError
            )
        disposables.add(d)
    }

    private fun onTranslationsReceived(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        // texts is a val, so the new translations go into the same map instance that
        // initPropertyValidation handed to the validation handler.
        viewDataLiveData.value?.texts?.replaceAllFrom(translations)
        notifyLiveDataObservers()
    }

    /**
     * On a translation failure the error is only logged, and the screen keeps whatever texts it
     * already had.
     */
    private fun onTranslationsError(error: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
    }

    private fun loadTvServices() {
        // The spinner is shown before subscribing, so it appears at once, without waiting for the
        // first emission.
        showLoading()
        logger.debug(TAG, "getTvServices()")
        val d = getTvServicesForContractInteractor.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onTvServicesReceived,
                ::onTvServicesError
            )
        disposables.add(d)
    }

    private fun onTvServicesReceived(tvService: Resource<TvServices>) {
        logger.debug(TAG, "getTvServices(), onNext(), tvService=$tvService")
        // A loading resource keeps the spinner on; a data resource hides it and then stores the
        // services for the banner getters to read.
        tvService.fold(
            loading = ::showLoading,
            data = {
                hideLoading()
                viewDataLiveData.value?.tvServices = it
                notifyLiveDataObservers()
            }
        )
    }

    private fun onTvServicesError(error: Throwable?) {
        logger.error(TAG, "getTvServices(), onError(), error=${error?.message}", error)
        handleException(error)
    }

    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        // A null key is passed on as an empty string rather than being skipped.
        dashboardFragmentListener.showMessage(key ?: "")
    }

    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)
        // Only an UnknownHostException maps to the internet-lost key; every other error, including
        // null, gets the action-failed key.
        val key = if (error is UnknownHostException) "general_message_internet_lost" else "general_message_action_failed"
        showGeneralError(key)
    }

    private fun initPropertyValidation() {
        // This runs after init has set the initial view data, so a non-null texts map is passed
        // here.
        propertyValidationExceptionHandler.setTranslations(viewDataLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(::showGeneralError)
    }

    private fun observeNetworkRecovery() {
        networkRecoverListener.register {
            // Clearing first disposes any in-flight loads, so stale results cannot arrive after
            // the reload. The CompositeDisposable stays usable after clear.
            disposables.clear()
            loadTvServices()
            loadTranslations()
        }
    }

    // Re-emits the current view data so observers see changes made in place
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // postValue queues the delivery to the main thread, and several posts made before it runs
        // reach observers as a single update.
        viewDataLiveData.postValue(viewDataLiveData.value)
    }

    fun onGetItNowClicked() {
        logger.debug(TAG, "onGetItNowClicked()")
        getItNowEvent.clearValue()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        disposables.clear()
        // Unregistering stops the recovery callback from restarting loads once the ViewModel is
        // gone.
        networkRecoverListener.unregister()
    }

    companion object {
        private const val TAG = "TvServicesInformationViewModel"
    }

    /**
     * This block is declared after every property, so disposables and the LiveData already exist
     * when it runs. The view data must be set first, because each later step writes through
     * value?. and would skip its updates on null.
     */
    init {
        viewDataLiveData.value = TvServicesInformationViewData()
        loadTranslations()
        initPropertyValidation()
        observeNetworkRecovery()
        loadTvServices()
    }
}
