/*
 * Drives the fingerprint-disable screen through one DisableFingerprintViewData instance held in
 * LiveData. Translation loading, authentication callbacks and validation errors change that
 * instance in place, and each change re-posts it so observers redraw. Translations are fetched off
 * the main thread and merged into the screen texts and the general message. The validation handler
 * receives the screen texts and reports its errors back through showGeneralError. Cancel and
 * fingerprint taps are exposed as single events, and pending work is disposed in onCleared.
 */
package app.factories.fingerprint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import app.livedata.SingleLiveEvent
import logging.Logger
import io.reactivex.schedulers.Schedulers
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import app.validation.PropertyValidationExceptionHandler

class DisableFingerprintViewModel(
    private val logger: Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {

    /**
     * Holds the translation subscription so that onCleared can cancel it.
     */
    private val disposables = CompositeDisposable()

    private val fingerprintViewLiveData = MutableLiveData<DisableFingerprintViewData>()
    private val onCancelEvent = SingleLiveEvent<Unit>()
    private val onFingerprintClickedEvent = SingleLiveEvent<Unit>()

    /**
     * Order matters: the view data must be set before bindPropertyValidation reads its texts, or
     * the handler would receive null.
     */
    init {
        fingerprintViewLiveData.setValue(DisableFingerprintViewData())
        loadTranslations()
        bindPropertyValidation()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        // Fetches on the io scheduler and delivers on the main thread, where the LiveData value is
        // read and changed.
        val disposable = translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ translations -> onTranslationsLoaded(translations) },
                { error -> onTranslationsError(error) })
        disposables.add(disposable)
    }

    private fun bindPropertyValidation() {
        propertyValidationExceptionHandler.setTexts(fingerprintViewLiveData.value?.texts)
        propertyValidationExceptionHandler.setErrorHandler(this::showGeneralError)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        // Updates the existing view data in place instead of setting a new object, then re-posts
        // that same instance to trigger observers.
        fingerprintViewLiveData.value?.texts?.replaceAllFrom(translations)
        fingerprintViewLiveData.value?.generalMessage?.texts = translations
        notifyLiveDataObservers()
    }

    private fun onTranslationsError(error: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Re-posting the current instance is how observers learn of in-place changes; postValue
        // hands it to the main thread asynchronously.
        fingerprintViewLiveData.postValue(fingerprintViewLiveData.value)
    }

    fun getFingerprintViewLiveData(): MutableLiveData<DisableFingerprintViewData> {
        logger.debug(TAG, "getFingerprintViewLiveData()")
        return fingerprintViewLiveData
    }

    fun getOnCancelEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnCancelEvent()")
        return onCancelEvent
    }

    fun getOnFingerprintClickedEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnFingerprintClickedEvent()")
        return onFingerprintClickedEvent
    }

    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        // A null key is passed on as an empty string.
        fingerprintViewLiveData.value?.generalMessage?.showError(key ?: "")
        notifyLiveDataObservers()
    }

    fun onCancelClicked() {
        logger.debug(TAG, "onCancelClicked()")
        onCancelEvent.clearValue()
    }

    fun onFingerprintAuthenticationFailed() {
        logger.debug(TAG, "onFingerprintAuthenticationFailed()")
        // Nothing here resets this flag; once correctFingerprintProvided is also set, the view
        // data reports success instead of failure.
        fingerprintViewLiveData.value?.fingerprintIncorrect = true
        notifyLiveDataObservers()
    }

    fun onFingerprintAuthenticationSuccess() {
        logger.debug(TAG, "onFingerprintAuthenticationSuccess()")
        fingerprintViewLiveData.value?.correctFingerprintProvided = true
        notifyLiveDataObservers()
    }

    fun onFingerprintClicked() {
        logger.debug(TAG, "onFingerprintClicked()")
        onFingerprintClickedEvent.clearValue()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Disposing cancels a translation load still in flight, so its callbacks no longer reach
        // the cleared model.
        disposables.dispose()
    }

    companion object {
        private const val TAG = "DisableFingerprintViewModel"
    }
}
