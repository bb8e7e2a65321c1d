/*
 * Backs the identifier-choice screen by keeping one DalnoRoOrMsisdnViewData instance in a
 * LiveData. IdentificationView callbacks change that instance's fields in place and re-post the
 * same object so observers redraw. Translations are requested once at construction on the io
 * scheduler and merged into the instance on the main thread. The subscription is disposed in
 * onCleared. One-shot navigation signals are exposed through SingleLiveEvent getters that log each
 * access.
 */
package dalnoro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import logging.Logger
import app.model.IdentifierType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class DalnoRoOrMsisdnViewModel(
    private val logger: Logger,
    private val translationsProvider: TranslationsProvider
) :
    ViewModel(),
    IdentificationView {

    private val compositeDisposable = CompositeDisposable()

    private val backClickEvent = SingleLiveEvent<Unit>()
    private val continueClickEvent = SingleLiveEvent<IdentifierType?>()
    private val codeVerificationEvent = SingleLiveEvent<Unit>()
    private val closeEvent = SingleLiveEvent<Unit>()

    /**
     * After init this is the same object as identificationTypeLiveData, so observing either name
     * gives the same updates.
     */
    val viewDataLiveData: MutableLiveData<DalnoRoOrMsisdnViewData>
    private val identificationTypeLiveData = MutableLiveData<DalnoRoOrMsisdnViewData>()

    val closeDalnoRoOrMsisdnActivityEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "closeDalnoRoOrMsisdnActivityEvent()")
            return closeEvent
        }

    val identificationTypeViewLiveData: MutableLiveData<DalnoRoOrMsisdnViewData>
        get() {
            logger.debug(TAG, "getIdentificationTypeViewLiveData()")
            return identificationTypeLiveData
        }

    val onBackButtonClickEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOnBackButtonClickEvent()")
            return backClickEvent
        }

    val onContinueClickEvent: SingleLiveEvent<IdentifierType?>
        get() {
            logger.debug(TAG, "getOnContinueClickEvent()")
            return continueClickEvent
        }

    val openCodeVerificationEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOpenCodeVerificationEvent()")
            return codeVerificationEvent
        }

    init {
        viewDataLiveData = identificationTypeLiveData
        // Seeded before loadTranslations, so the translation callback finds a value to merge into;
        // without it the merge and message update would be skipped.
        viewDataLiveData.value = DalnoRoOrMsisdnViewData()
        loadTranslations()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        val disposable = translationsProvider.getTranslations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ translations ->
                    logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
                    // If the view data were null, texts stays null and the merge below does
                    // nothing.
                    var texts: TranslationsMap? = null

                    if (identificationTypeLiveData.value != null) {
                        texts = identificationTypeLiveData.value?.texts
                    }

                    // Merges into the existing map because texts is a val; the derived button and
                    // title texts read from this same map.
                    texts?.replaceAllFrom(translations)
                    // The general message receives the translations object itself rather than a
                    // merged copy.
                    identificationTypeLiveData.value?.generalMessage?.texts = translations

                    notifyObservers()
                }, { error ->
                    logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
                })

        compositeDisposable.add(disposable)
    }

    override fun onBillingAccountAddSuccessful() {
        logger.debug(TAG, "onBillingAccountAddSuccessful()")
        closeEvent.clearValue()
    }

    override fun onMsisdnAddCodeSent() {
        logger.debug(TAG, "onMsisdnAddCodeSent()")
        codeVerificationEvent.clearValue()
    }

    private fun notifyObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Re-posts the unchanged instance only to trigger observers. postValue dispatches later on
        // the main thread, and several calls before that dispatch reach observers as one update.
        identificationTypeLiveData.postValue(identificationTypeLiveData.value)
    }

    override fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        // A null key is passed on as an empty string.
        identificationTypeLiveData.value?.generalMessage?.showError(key ?: "")
        notifyObservers()
    }

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")
        backClickEvent.clearValue()
    }

    override fun enableContinueButton() {
        logger.debug(TAG, "enableContinueButton()")
        identificationTypeLiveData.value?.continueButtonEnabled = true
        notifyObservers()
    }

    override fun disableContinueButton() {
        logger.debug(TAG, "disableContinueButton()")
        identificationTypeLiveData.value?.continueButtonEnabled = false
        notifyObservers()
    }

    override fun showLoading() {
        logger.debug(TAG, "showLoading()")
        identificationTypeLiveData.value?.loading = true
        notifyObservers()
    }

    override fun hideLoading() {
        logger.debug(TAG, "hideLoading()")
        identificationTypeLiveData.value?.loading = false
        notifyObservers()
    }

    fun onContinueClicked() {
        logger.debug(TAG, "onContinueClicked()")
        // Emits the type stored at click time, or null when there is no view data. postValue
        // delivers it asynchronously.
        continueClickEvent.postValue(identificationTypeLiveData.value?.identificationType)
    }

    fun saveSelectedIdentificationType(identificationType: IdentifierType) {
        logger.debug(TAG, "saveSelectedIdentificationType()")
        // Changes the type without notifying observers. The screen updates only when
        // onIdentificationTypeSelected runs afterwards, so call this first and that second.
        identificationTypeLiveData.value?.identificationType = identificationType
    }

    fun onIdentificationTypeSelected() {
        logger.debug(TAG, "onIdentificationTypeSelected()")
        notifyObservers()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Disposing here stops a late translation result from changing state after the view model
        // is cleared.
        compositeDisposable.clear()
    }

    companion object {

        private const val TAG = "DalnoRoOrMsisdnViewModel"
    }
}
