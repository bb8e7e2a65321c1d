/*
 * Backs a leased-devices screen. On creation it subscribes to a translations stream and a devices
 * stream, each run on the IO scheduler and delivered on the main thread. Every result mutates the
 * one VelbeNexExpandedViewData held in viewLiveData and then re-posts it so observers redraw.
 * Failures go to handleException. It either shows a general error through the dashboard listener
 * or passes validation failures to the property validation handler. Both subscriptions are
 * collected in disposables and disposed in onCleared.
 */
package app.providers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.ErrorView as DashboardFragmentListener
import app.beltanex.BeltaNex
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import logging.Logger
import option.Option

class VelbeNexDevicesOnLeaseViewModel(
    private val logger: Logger,
    private val translationsProvider: TranslationsProvider,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val dashboardFragmentListener: DashboardFragmentListener,
    private val getDevicesOnLeaseInteractor: StreamProvider<Option<ArrayList<BeltaNex>>>
) : ViewModel() {

    companion object {
        const val TAG = "VelbeNexDevicesOnLeaseExpandedViewModel"
    }

    private val disposables: CompositeDisposable = CompositeDisposable()
    private val viewLiveData = MutableLiveData<VelbeNexExpandedViewData>()
    /**
     * This is the same MutableLiveData instance the ViewModel updates, and each read is logged.
     */
    val viewData: MutableLiveData<VelbeNexExpandedViewData>
        get() {
            logger.debug(TAG, "getViewLiveData()")
            return viewLiveData
        }

    /**
     * The view data is set first because every callback changes it through ?.apply, which would do
     * nothing on null. The error handler also reads its texts.
     */
    init {
        viewLiveData.value =
            VelbeNexExpandedViewData()
        loadTranslations()
        loadDevicesOnLease()
        registerErrorHandler()
    }

    private fun loadDevicesOnLease() {
        logger.debug(TAG, "getDevicesOnLease()")
        disposables.add(
            getDevicesOnLeaseInteractor.stream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onDevicesOnLeaseLoaded(it) }, { onDevicesOnLeaseError(it) })
        )
    }

    private fun onDevicesOnLeaseLoaded(devicesOnLeaseOptional: Option<ArrayList<BeltaNex>>) {
        // A None emission becomes an empty list rather than being skipped.
        val devicesOnLease = devicesOnLeaseOptional.orDefault { arrayListOf<BeltaNex>() }
        logger.debug(
            TAG, "getDevicesOnLease(), onNext() " +
                    "devicesOnLease size=${devicesOnLease.size}"
        )

        viewLiveData.value?.apply {
            this.devicesOnLease = devicesOnLease
            // Loading stays true while the stream emits None. So an empty list then means "not
            // loaded yet" rather than "no devices".
            this.loading = devicesOnLeaseOptional.isNone
        }
        notifyObservers()
    }

    private fun onDevicesOnLeaseError(error: Throwable) {
        logger.error(TAG, "getDevicesOnLease(), onError() error=${error.message}", error)
        error.printStackTrace()
        // The error path clears loading so the view stops waiting. The device list keeps whatever
        // it last held.
        viewLiveData.value?.apply {
            loading = false
        }
        handleException(error)
        notifyObservers()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        disposables.add(
            translationsProvider.translations
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onTranslationsLoaded(it) },
                    { onTranslationsError(it) })
        )
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(
            TAG,
            "getTranslations(), onNext(), translations=$translations"
        )
        viewLiveData.value?.apply {
            texts.replaceAllFrom(translations)
        }
        notifyObservers()
    }

    private fun onTranslationsError(error: Throwable) {
        logger.error(
            TAG,
            "getTranslations(), onError(), error=${error.message}",
            error
        )
        // No view state changes on a translation error, so observers are not re-notified.
        handleException(error)
    }


    private fun handleException(error: Throwable) {
        logger.error(TAG, "handleException() error=${error.message}", error)
        // For example, a lost connection that raises UnknownHostException shows
        // general_message_internet_lost. Any other error that is not a validation failure shows
        // general_message_action_failed.
        val errorMessageKey = when (error) {
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                // Validation failures are handled entirely by that handler. The early return skips
                // the general error below.
                propertyValidationExceptionHandler.handle(error)
                return
            }
            else -> "general_message_action_failed"
        }
        dashboardFragmentListener.showGeneralError(errorMessageKey)
    }


    /**
     * Gives the validation handler the texts map from the view data and a callback into the
     * dashboard error view. This way validation messages surface like other errors.
     */
    private fun registerErrorHandler() {
        val viewData = viewLiveData.value
        propertyValidationExceptionHandler.setTranslations(viewData?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(object : Function1<String, Unit> {
            override fun invoke(errorMessage: String) {
                dashboardFragmentListener.showGeneralError(errorMessage)
            }
        })
    }

    private fun notifyObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Re-posting the same object makes observers run even though only its fields changed.
        // postValue delivers on a later main-thread pass, and several posts before delivery
        // collapse into one.
        viewLiveData.postValue(viewLiveData.value)
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Disposing stops both streams, so no callback touches the view data after the ViewModel
        // is cleared.
        disposables.dispose()
    }
}
