/*
 * Drives the additional services screen: on creation it loads translations and the services stream
 * into one AdditionalServicesViewData held in LiveData, changing that object in place and
 * reposting it so observers redraw. Enable and disable requests run the matching completable
 * interactor, show a success or error message through the ErrorView and, in either outcome, post
 * the service id on serviceIdSubject. When the network recovers, all subscriptions are cleared and
 * both loads restart; onCleared disposes them and unregisters the listener.
 */
package additionalservices2

import additionalservices.AdditionalService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.ErrorView
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import app.error.NetworkException as BackendException
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import network.NetworkRecoverListener
import logging.Logger
import java.net.UnknownHostException

class AdditionalServicesViewModel(
    private val logger: Logger,
    private val getAdditionalServicesInteractor: StreamProvider<AdditionalServices>,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val networkRecoverListener: NetworkRecoverListener,
    private val putEnableAdditionalServicesInteractor: CompletableUseCase<String>,
    private val putDisableAdditionalServicesInteractor: CompletableUseCase<String>,
    private val translationsProvider: TranslationsProvider,
    private val dashboardFragmentListener: ErrorView,
) : ViewModel() {

    companion object {
        private const val TAG = "AdditionalServicesViewModel"
    }

    private val disposables = CompositeDisposable()
    /**
     * Posted after each enable or disable call completes or fails, so the item showing that
     * service learns the call ended in both outcomes.
     */
    val serviceIdSubject = SingleLiveEvent<String>()

    /** Carries the id of a service whose enable or disable call ended, so its item hides the loader. */
    val hideAdditionalServiceLoaderEvent: SingleLiveEvent<String>
        get() = serviceIdSubject
    /**
     * Seeded with a default view data so the safe-call writes in the stream callbacks always have
     * a target; within this class that instance is only changed in place, not replaced.
     */
    private val viewLiveData: MutableLiveData<AdditionalServicesViewData> =
        MutableLiveData<AdditionalServicesViewData>().apply {
            value = AdditionalServicesViewData()
        }

    /**
     * loadData runs before setupPropertyValidation, but the handler is given the texts object
     * stored in the view data, the same object that loadTranslations later updates through
     * replaceAllFrom.
     */
    init {
        loadData()
        setupPropertyValidation()
        registerNetworkRecover()
    }

    fun getViewLiveData(): MutableLiveData<AdditionalServicesViewData> {
        logger.debug(TAG, "getViewLiveData()")
        return viewLiveData
    }

    private fun loadData() {
        loadTranslations()
        getAdditionalServicesMap()
    }

    private fun getAdditionalServicesMap() {
        logger.debug(TAG, "getAdditionalServicesMap()")

        // Each emission replaces the services in the view data; the work is subscribed on the io
        // scheduler and every callback runs on the main thread.
        val disposable = getAdditionalServicesInteractor.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { additionalServices ->
                    logger.debug(TAG, "getAdditionalServicesMap(), onNext(), additionalServicesMap=$additionalServices")
                    viewLiveData.value?.initialData?.additionalServicesGot = true
                    viewLiveData.value?.additionalServices = additionalServices
                    notifyLiveDataObservers()
                },
                { e ->
                    logger.error(TAG, "getAdditionalServicesMap(), onError(), error=${e.message}", e)
                    // The error path also marks the load as answered, so
                    // isAdditionalServicesMissing turns false while the previously held services,
                    // empty on a first load, stay in place before the error is reported.
                    viewLiveData.value?.initialData?.additionalServicesGot = true
                    notifyLiveDataObservers()
                    handleException(e)
                }
            )

        disposables.add(disposable)
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        val disposable = translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { translations ->
                    logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
                    // Fills both the texts and the status message texts from the same
                    // translations; a failure is only logged, leaving the view data's texts as
                    // they were.
                    viewLiveData.value?.texts?.replaceAllFrom(translations)
                    viewLiveData.value?.generalMessage?.setTexts(translations)
                    notifyLiveDataObservers()
                },
                { e ->
                    logger.error(TAG, "getTranslations(), onError(), error=${e.message}", e)
                }
            )

        disposables.add(disposable)
    }

    private fun handleException(e: Throwable?) {
        logger.error(TAG, "handleException() error=${e?.message}", e)
        // UnknownHostException shows the internet lost message, a PropertyValidationException goes
        // to its handler, a BackendException shows nothing, and anything else, including a null
        // error, shows the action failed message.
        when (e) {
            is UnknownHostException -> showGeneralError("general_message_internet_lost")
            is PropertyValidationException -> propertyValidationExceptionHandler.handle(e)
            is BackendException -> {
                // No message is shown for this error
            }

            else -> showGeneralError("general_message_action_failed")
        }
    }

    private fun setupPropertyValidation() {
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        // Routes the handler's general errors to the same dashboard message as this class's own
        // errors.
        propertyValidationExceptionHandler.setShowGeneralError(::showGeneralError)
    }

    private fun registerNetworkRecover() {
        networkRecoverListener.register {
            // Clearing first stops the running streams and any pending enable or disable call, so
            // the reload does not leave a second subscription writing to the same view data.
            disposables.clear()
            loadData()
        }
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Reposts the same changed instance so observers read it again; postValue delivers on the
        // main thread later, and several posts made before that delivery reach observers once with
        // the latest value.
        viewLiveData.postValue(viewLiveData.value)
    }

    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        dashboardFragmentListener.showMessage(key ?: "")
    }

    fun showGeneralSuccess(key: String?) {
        logger.debug(TAG, "showGeneralSuccess(), key=$key")
        dashboardFragmentListener.showTitle(key ?: "")
    }

    fun enableAdditionalService(additionalService: AdditionalService.Service) {
        logger.debug(TAG, "putEnableAdditionalService()")

        val disposable = putEnableAdditionalServicesInteractor.execute(additionalService.serviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.debug(TAG, "putEnableAdditionalService(), onComplete()")
                    // A buyable service gets the buying success text and any other service the
                    // enabling success text.
                    showGeneralSuccess(
                        if (additionalService.isServiceBuyable()) {
                            "additional_service_buying_success_text"
                        } else {
                            "additional_service_enabling_success_text"
                        }
                    )
                    serviceIdSubject.postValue(additionalService.serviceId)
                },
                { e ->
                    logger.error(TAG, "putEnableAdditionalService(), onError()")
                    serviceIdSubject.postValue(additionalService.serviceId)
                    handleException(e)
                }
            )

        disposables.add(disposable)
    }

    fun disableAdditionalService(serviceId: String) {
        logger.debug(TAG, "putDisableAdditionalService()")

        val disposable = putDisableAdditionalServicesInteractor.execute(serviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.debug(TAG, "putDisableAdditionalService(), onComplete()")
                    showGeneralSuccess("additional_service_disabling_sucess_text")
                    serviceIdSubject.postValue(serviceId)
                },
                { e ->
                    logger.error(TAG, "putDisableAdditionalService(), onError()")
                    serviceIdSubject.postValue(serviceId)
                    handleException(e)
                }
            )

        disposables.add(disposable)
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Disposes every load and pending call so none of their callbacks run after the ViewModel
        // is cleared.
        disposables.clear()
        networkRecoverListener.unregister()
    }
}
