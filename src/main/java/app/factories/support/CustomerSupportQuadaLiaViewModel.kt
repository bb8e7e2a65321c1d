/*
 * Keeps the support screen's view data in live data, fills its translations from an observed
 * stream and reports errors through its status message. Init seeds a default view data before
 * anything reads it, then subscribes to translations and wires the validation handler to
 * showGeneralError. Changes edit the held view data and re-post the same object to wake observers.
 * Subscriptions sit in a composite that is cleared in onCleared.
 */
package app.factories.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import logging.Logger
import app.validation.PropertyValidationExceptionHandler

class CustomerSupportQuadaLiaViewModel(
    private val logger : Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val translationsProvider: TranslationsProvider) :

    ViewModel() {

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val backButtonClickEvent = SingleLiveEvent<Unit>()
    private val viewLiveData = MutableLiveData<CustomerSupportQuadaLiaViewData>()

    val customerSupportQuadaLiaViewLiveData: MutableLiveData<CustomerSupportQuadaLiaViewData>
        get() {
            // Each read of this property is logged.
            logger.debug("CustomerSupportQuadaLiaViewModel", "getCustomerSupportQuadaLiaViewLiveData()")
            return viewLiveData
        }

    val onBackButtonClickEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug("CustomerSupportQuadaLiaViewModel", "getOnBackButtonClickEvent()")
            return backButtonClickEvent
        }

    companion object {}

    init {
        // Must run first, because both following calls dereference the current value.
        viewLiveData.setValue(CustomerSupportQuadaLiaViewData())
        loadTranslations()
        initPropertyValidation()
    }

    private fun loadTranslations() {
        logger.debug("CustomerSupportQuadaLiaViewModel", "getTranslations()")
        // Subscribes on the IO scheduler and delivers results on the main thread, where the live
        // data is touched.
        translationsProvider.observeTranslations()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ onTranslationsLoaded(it)},
                       { onTranslationsError(it)})
            .apply { disposables.add(this) }
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug("CustomerSupportQuadaLiaViewModel", "getTranslations(), onNext(), translations=$translations")
        // The texts map held by the view data is updated through replaceAllFrom, not reassigned.
        viewLiveData.value?.texts?.replaceAllFrom(translations)
        viewLiveData.value?.generalMessage?.texts = translations
        notifyViewLiveDataObservers()
    }

    /**
     * Failures are only logged; the view data keeps whatever texts it had.
     */
    private fun onTranslationsError(e: Throwable) {
        logger.debug("CustomerSupportQuadaLiaViewModel", "getTranslations(), onError()")
    }

    private fun initPropertyValidation() {
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setErrorHandler { key -> this.showGeneralError(key) }
    }

    private fun notifyViewLiveDataObservers() {
        logger.debug("CustomerSupportQuadaLiaViewModel", "notifyLiveDataObservers()")
        // Posting the unchanged instance re-notifies observers after in-place edits; postValue
        // hands the value to the main thread, so observers see it afterwards, not at once.
        viewLiveData.postValue(viewLiveData.value)
    }

    fun onBackButtonClicked() {
        logger.debug("CustomerSupportQuadaLiaViewModel", "onBackButtonClicked()")
        backButtonClickEvent.clearValue()
    }

    /** The name the stores screen's binding reads the view data by. */
    fun getCustomerSupportQuadaLiaViewLiveData2() = viewLiveData

    fun showGeneralError(key: String?) {
        logger.debug("CustomerSupportQuadaLiaViewModel", "showGeneralError(), key=$key")
        // A null key is passed on as an empty string.
        viewLiveData.value?.generalMessage?.showError(key ?: "")
        notifyViewLiveDataObservers()
    }

    override fun onCleared() {
        logger.debug("CustomerSupportQuadaLiaViewModel", "onCleared()")
        super.onCleared()
        // Disposing the subscriptions stops translation callbacks once the view model is gone.
        disposables.clear()
    }
}
