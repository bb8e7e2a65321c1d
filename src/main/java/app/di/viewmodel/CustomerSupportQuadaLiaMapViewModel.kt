/*
 * Drives the customer-support store map screen: on creation it seeds an empty state, starts
 * loading translations and stores, and wires the validation error handler. Both loads run on the
 * io scheduler and deliver on the main thread, where callbacks change the one shared state object
 * and re-post it. Errors become a translation key shown through the general message, except
 * validation errors, which go to their own handler.
 */
package app.di.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.interactors.QueryCustomerSupportQuadaLiaInteractor
import app.livedata.SingleLiveEvent
import app.quadalia.CustomerSupportRetailStore
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import logging.Logger

class CustomerSupportQuadaLiaMapViewModel (
        private val logger: Logger,
        private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
        private val queryCustomerSupportQuadaLiaInteractor: QueryCustomerSupportQuadaLiaInteractor,
        private val translationsProvider: TranslationsProvider
) : ViewModel() {

    companion object {
        private const val TAG = "CustomerSupportQuadaLiaMapViewModel"
    }

    /**
     * Holds both load subscriptions so onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()
    private val events = SingleLiveEvent<Unit>()
    private val viewLiveData = MutableLiveData<CustomerSupportQuadaLiaMapViewData>()

    init {
        // Must come first: every callback and registerErrorHandler reach the state through value?,
        // so without this seed their writes would be silently dropped.
        viewLiveData.value = CustomerSupportQuadaLiaMapViewData()
        loadTranslations()
        loadQuadaLia()
        registerErrorHandler()
    }

    private fun loadQuadaLia() {
        logger.debug(TAG, "getCustomerSupportQuadaLia()")
        val disposable = queryCustomerSupportQuadaLiaInteractor("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onQuadaLiaLoaded, ::onQuadaLiaError, ::onQuadaLiaCompleted)
        disposable?.let { disposables.add(it) }
    }

    private fun onQuadaLiaLoaded(quadaLia: MutableList<CustomerSupportRetailStore>) {
        logger.debug(TAG, "getCustomerSupportQuadaLia(), onNext(), getCustomerSupportRetailStore=$quadaLia")
        viewLiveData.value?.loading = false
        viewLiveData.value?.quadaLia = quadaLia
        notifyLiveDataObservers()
    }

    private fun onQuadaLiaError(error: Throwable) {
        logger.error(TAG, "getCustomerSupportQuadaLia(), onError(), error=${error?.message}", error)
        handleException(error)
    }

    private fun onQuadaLiaCompleted() {
        logger.debug(TAG, "getCustomerSupportQuadaLia(), onSuccess()")
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        val disposable = translationsProvider.getTranslations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onTranslationsLoaded, ::onTranslationsError)
        disposables.add(disposable)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        // The existing texts map is updated rather than replaced, so the reference given to the
        // validation handler in registerErrorHandler stays the same object.
        viewLiveData.value?.texts?.replaceAllFrom(translations)
        viewLiveData.value?.generalMessage?.texts = translations
        notifyLiveDataObservers()
    }

    /**
     * A failed translation load is only logged; the screen keeps its current texts.
     */
    private fun onTranslationsError(error: Throwable) {
        logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
    }

    private fun handleException(e: Throwable) {
        logger.error(TAG, "handleException() error=${e?.message}", e)
        // Picks the message key by error type: a lost connection (UnknownHostException) gives
        // general_message_internet_lost, and any other non-validation error gives
        // general_message_action_failed.
        val key: String = when (e) {
            is UnknownHostException ->
                "general_message_internet_lost"
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(e)
                // Returns early so a validation error is not also shown as a general error here.
                return
            }
            else ->
                "general_message_action_failed"
        }
        showGeneralError(key)
    }

    private fun registerErrorHandler() {
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        // Gives the handler showGeneralError as its callback, so errors it reports end up in the
        // same general message as the other errors.
        propertyValidationExceptionHandler.setErrorHandler(::showGeneralError)
    }

    // Re-posting the current value makes observers pick up in-place changes
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // postValue hands the same object to the main thread asynchronously, so several calls in
        // quick succession may reach observers as one update.
        viewLiveData.postValue(viewLiveData.value)
    }

    fun getCustomerSupportQuadaLiaMapViewLiveData(): MutableLiveData<CustomerSupportQuadaLiaMapViewData> {
        logger.debug(TAG, "getCustomerSupportQuadaLiaMapViewLiveData()")
        return viewLiveData
    }

    /** The name the map screen and its binding call. */
    fun getViewLiveData() = viewLiveData

    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        // A null key is shown as an empty string.
        viewLiveData.value?.generalMessage?.showError(key.orEmpty())
        notifyLiveDataObservers()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Clearing disposes the pending loads so no callback touches the state after the view
        // model is gone.
        disposables.clear()
    }
}
