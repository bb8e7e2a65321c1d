/*
 * Drives the authorization screen. On creation it seeds an empty view state, subscribes to
 * translations and wires the validation error handler to this model's error display. Translations
 * are merged into the existing texts map, and observers are re-notified by reposting the same
 * state object. Failures are routed by exception type to a message key shown through the error
 * view. The subscription is disposed when the model is cleared.
 */
package app.billing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.ErrorView
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import logging.Logger
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class VelbeNexAuthorizationViewModel(
        private val logger: Logger,
        private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
        private val translationsProvider: TranslationsProvider,
        private val dashboardFragmentListener: ErrorView
) : ViewModel() {

    /**
     * Holds the translations subscription so that onCleared can dispose it and stop callbacks into
     * a cleared model.
     */
    private val disposables = CompositeDisposable()
    private val authenticateClickedEvent = SingleLiveEvent<Unit>()
    private val _viewLiveData = MutableLiveData<VelbeNexAuthorizationViewData>()

    init {
        // The initial state must be set first, because both getTranslations and
        // registerErrorHandlers read texts from the current value, and a null value would leave
        // nothing to fill or pass on.
        _viewLiveData.value = VelbeNexAuthorizationViewData()
        getTranslations()
        registerErrorHandlers()
    }

    private fun getTranslations() {
        logger.d("VelbeNexAuthorizationViewModel", "getTranslations()")
        // Loads on an IO thread and handles results on the main thread, where the current value is
        // read and mutated.
        disposables.add(translationsProvider.translations
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ translations ->
                    logger.d("VelbeNexAuthorizationViewModel", "getTranslations(), onNext(), " +
                            "translations=$translations")
                    // Fills the existing map in place rather than replacing it, so any holder of
                    // this map object sees the new texts while the view state stays the same
                    // object.
                    _viewLiveData.value?.texts?.replaceAllFrom(translations)
                    notifyLiveDataObservers()
                }, { throwable ->
                    logger.e("VelbeNexAuthorizationViewModel", "getTranslations(), onError(), " +
                            "error=${throwable?.message}", throwable)
                    handleException(throwable)
                }))
    }

    private fun handleException(throwable: Throwable) {
        logger.e("VelbeNexAuthorizationViewModel", "handleException(), throwable=$throwable")
        // Network lookup failures show the connection-lost key, validation failures go to the
        // shared handler, and every other error shows the generic failure key.
        when (throwable) {
            is UnknownHostException -> {
                showGeneralError("general_message_internet_lost")
            }
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(throwable)
            }
            else -> {
                showGeneralError("general_message_action_failed")
            }
        }
    }

    private fun registerErrorHandlers() {
        // Passes the map object from the seeded state, which getTranslations later fills in place,
        // and hands over showGeneralError so that validation errors use this model's display path.
        val texts = _viewLiveData.value?.texts
        propertyValidationExceptionHandler.setTranslations(texts)
        propertyValidationExceptionHandler.setShowGeneralError(::showGeneralError)
    }

    private fun notifyLiveDataObservers() {
        logger.d("VelbeNexAuthorizationViewModel", "notifyLiveDataObservers()")
        // Reposts the same object because its fields are changed in place; postValue may be called
        // from any thread and delivers to observers on the main thread.
        _viewLiveData.postValue(_viewLiveData.value)
    }

    val onAuthenticateClickedEvent
        get() : SingleLiveEvent<Unit> {
            logger.d("VelbeNexAuthorizationViewModel", "getOnAuthenticateClickedEvent()")
            return authenticateClickedEvent
        }

    fun onAuthenticateClicked() {
        logger.d("VelbeNexAuthorizationViewModel", "onAuthenticateClicked()")
        authenticateClickedEvent.clearValue()
    }

    fun showGeneralError(key: String?) {
        logger.d("VelbeNexAuthorizationViewModel", "showGeneralError(), key=$key")
        // A null key is sent as an empty string.
        dashboardFragmentListener.showMessage(key ?: "")
        notifyLiveDataObservers()
    }

    fun showGeneralSuccess(key: String?) {
        logger.d("VelbeNexAuthorizationViewModel", "showGeneralSuccess(), key=$key")
        dashboardFragmentListener.showTitle(key ?: "")
        notifyLiveDataObservers()
    }

    override fun onCleared() {
        logger.d("VelbeNexAuthorizationViewModel", "onCleared()")
        super.onCleared()
        // Disposes the translations subscription, so a result arriving later is no longer
        // delivered.
        disposables.clear()
    }

    /**
     * Exposes the MutableLiveData itself, so callers can set values as well as observe them.
     */
    val viewLiveData
        get() : MutableLiveData<VelbeNexAuthorizationViewData> {
            logger.d("VelbeNexAuthorizationViewModel", "getViewLiveData()")
            return _viewLiveData
        }

    companion object
}
