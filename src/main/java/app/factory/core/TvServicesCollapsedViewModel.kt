/*
 * Drives a collapsed TV services card: one mutable view-data object in LiveData is filled from the
 * current TV service and translation streams, while clicks are exposed as single-shot events. The
 * init block seeds the view data first, because every handler writes through viewLiveData.value.
 * It then starts translations, registers the network-recovery retry and the validation callbacks,
 * and loads the service. On network recovery all subscriptions are cleared and both loads restart,
 * and onCleared disposes the subscriptions and unregisters the recovery listener.
 */
package app.factory.core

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
import java.net.UnknownHostException
import logging.Logger
import network.NetworkRecoverListener
import tvservices.TvService

class TvServicesCollapsedViewModel(
    private val logger: Logger,
    private val getCurrentTvServiceInteractor: StreamProvider<Resource<TvService>>,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val networkRecoverListener: NetworkRecoverListener,
    private val translationsProvider: TranslationsProvider,
    private val dashboardFragmentListener: ErrorView
) : ViewModel() {

    /**
     * Cleared both by the retry callback and by onCleared; in the retry case fresh subscriptions
     * are added right after.
     */
    private val disposables = CompositeDisposable()
    /**
     * Public and mutable, so observers read it directly and other code can also set it.
     */
    val viewLiveData = MutableLiveData<TvServicesCollapsedViewData>()

    val getItNowEvents = SingleLiveEvent<Unit>()
    val tooltipEvents = SingleLiveEvent<Unit>()
    val tooltipPlanEvents = SingleLiveEvent<Unit>()


    init {
        viewLiveData.value = TvServicesCollapsedViewData()
        loadTranslations()
        setupRetry()
        setupPropertyValidation()
        loadCurrentTvService()
    }

    private fun loadCurrentTvService() {
        logger.debug(TAG, "getCurrentTvService()")

        // Shows progress before subscribing; it stays on until the second fold branch in
        // handleCurrentTvService runs.
        showLoading()

        disposables.add(
            getCurrentTvServiceInteractor.stream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { resource: Resource<TvService> ->
                        handleCurrentTvService(resource)
                    },
                    { throwable: Throwable ->
                        handleCurrentTvServiceError(throwable)
                    }
                )
        )
    }

    private fun hideLoading() {
        logger.debug(TAG, "hideLoading()")

        viewLiveData.value?.loading = false
        notifyLiveDataObservers()
    }

    private fun handleCurrentTvService(resource: Resource<TvService>) {
        logger.debug(TAG, "getCurrentTvService(), onNext(), tvService=$resource")

        // Each emission either sets loading again through the first branch or, through the second,
        // clears loading and stores the service, so the card can switch between the two across
        // emissions.
        resource.fold(
            { showLoading() },
            { tvService: TvService ->
                hideLoading()

                viewLiveData.value?.tvService = tvService
                // hideLoading already posted once; this post carries the new service, and both may
                // be merged into one dispatch.
                notifyLiveDataObservers()
            }
        )
    }

    private fun handleCurrentTvServiceError(error: Throwable?) {
        logger.error(TAG, "getCurrentTvService(), onError(), error=" + error?.message, error)
        // This path does not change loading; it only reports the error.
        handleError(error)
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        disposables.add(
            translationsProvider.getTranslations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { translations -> handleTranslationsResult(translations) },
                    { error -> handleTranslationsError(error) }
                )
        )
    }

    private fun handleTranslationsResult(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")

        viewLiveData.value?.texts?.replaceAllFrom(translations)

        notifyLiveDataObservers()
    }

    private fun handleTranslationsError(error: Throwable?) {
        // Translation failures are only logged; no message reaches the dashboard, and the texts
        // keep their current content.
        logger.error(TAG, "getTranslations(), onError(), error=" + error?.message, error)
    }

    private fun handleError(error: Throwable?) {
        logger.error(TAG, "handleException() error=" + error?.message, error)
        // Example: an UnknownHostException yields general_message_internet_lost; any other error,
        // or null, yields general_message_action_failed.
        showGeneralError(
            if (error is UnknownHostException) "general_message_internet_lost" else "general_message_action_failed"
        )
    }

    // Reloads everything once the network connection is back.
    private fun setupRetry() {
        networkRecoverListener.register(
            {
                // Clearing first disposes the old subscriptions so the reloads do not run
                // alongside them; clear, unlike dispose, leaves the composite usable for the new
                // ones.
                disposables.clear()
                loadCurrentTvService()
                loadTranslations()
            }
        )
    }

    private fun setupPropertyValidation() {
        // The handler gets the same texts object that handleTranslationsResult later fills through
        // replaceAllFrom.
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError { key -> showGeneralError(key) }
    }

    // Re-posts the current value so observers see the in-place changes.
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        viewLiveData.postValue(viewLiveData.value)
    }

    private fun showLoading() {
        logger.debug(TAG, "showLoading()")

        viewLiveData.value?.loading = true
        notifyLiveDataObservers()
    }

    fun showGeneralError(message: String?) {
        logger.debug(TAG, "showGeneralError(), key=$message")

        // A null key becomes an empty string; no view-data re-post follows here.
        dashboardFragmentListener.showMessage(message ?: "")
    }

    fun onGetItNowClicked() {
        logger.debug(TAG, "onGetItNowClicked()")
        // Each click handler logs and then calls clearValue on its own event; no view data
        // changes.
        getItNowEvents.clearValue()
    }

    fun onTooltipClicked() {
        logger.debug(TAG, "onTooltipClicked()")
        tooltipEvents.clearValue()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        disposables.clear()
        // Unregistering stops the recovery callback from reloading into a cleared model.
        networkRecoverListener.unregister()
    }

    fun onTooltipPlanClicked() {
        logger.debug(TAG, "onTooltipPlanClicked()")
        tooltipPlanEvents.clearValue()
    }

    companion object {
        private const val TAG = "TvServicesCollapsedViewModel"
    }
}
