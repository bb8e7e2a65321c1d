package app.injection3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.usecases.CompletableUseCase
import app.usecases.StreamUseCase
import app.validation.PropertyValidationExceptionHandler
import logging.Logger

class ChangePinViewModel(

    private val logger: Logger,

    // validation
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,

    // interactors
    private val getIsPinCorrectInteractor: StreamUseCase<String, Boolean>,
    private val setPinInteractor: CompletableUseCase<String>,

    // translations
    private val translationsProvider: TranslationsProvider

) : ViewModel() {


    private val disposables = io.reactivex.disposables.CompositeDisposable()


    // events
    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()


    // view data
    private val setPinViewLiveData = MutableLiveData<ChangePinViewData>()
        .apply {
            o(ChangePinViewData())
        }


    // init
    init {
        // Translations load before initForm, but initForm still gets the empty map instance that
        // is filled later.
        loadTranslations()
        initForm()

    }


    // translations
    private fun loadTranslations() {

        logger.debug("AppSettingsViewModel", "getTranslations()")

        val disposable =
            translationsProvider
                .getTranslations8()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { onTranslationsLoaded(it) },
                    { onTranslationsError(it) }
                )

        disposables.add(disposable)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {

        logger.debug(
            "AppSettingsViewModel",
            "getTranslations(), onNext(), translations=$translations"
        )

        // The texts map is filled in place, so the same instance handed to the validation handler
        // in initForm sees the loaded translations.
        setPinViewLiveData.value?.texts?.replaceAllFrom(translations)
        setPinViewLiveData.value?.generalMessage?.texts = translations

        notifyObservers()
    }

    private fun onTranslationsError(error: Throwable?) {

        logger.error(
            "AppSettingsViewModel",
            "getTranslations(), onError(), error=${error?.message}",
            error
        )
    }


    // check current pin
    private fun checkCurrentPin(pin: String) {

        logger.debug("AppSettingsViewModel", "handleCurrentPin()")

        val disposable =
            getIsPinCorrectInteractor
                .observe(pin)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { onCurrentPinChecked(pin, it) },
                    { onCurrentPinCheckError(it) }
                )

        disposables.add(disposable)
    }

    private fun onCurrentPinChecked(pin: String, correct: Boolean) {

        logger.debug("AppSettingsViewModel", "handleCurrentPin(), onNext(), correct=$correct")

        // Stored even when wrong so the view can show it as entered and incorrect.
        setPinViewLiveData.value?.currentPin = pin

        // A wrong PIN keeps currentPinCorrect false so the next entry is checked again as the
        // current PIN.
        if (correct) {
            setPinViewLiveData.value?.currentPinCorrect = true
        }

        notifyObservers()
    }

    private fun onCurrentPinCheckError(error: Throwable?) {

        logger.error(
            "AppSettingsViewModel",
            "handleCurrentPin(), onError(), error=${error?.message}",
            error
        )
    }


    // set desired pin
    private fun handleDesiredPin(pin: String) {

        logger.debug("AppSettingsViewModel", "handleDesiredPin()")

        setPinViewLiveData.value?.desiredPin = pin

        // Only length is checked here; a desired PIN of any length other than 4 is stored but
        // leaves the flow on this step.
        if (pin.length == 4) {
            setPinViewLiveData.value?.desiredPinCorrect = true
        }
    }


    // set & save desired pin
    private fun handleRepeatPin(pin: String) {

        logger.debug("AppSettingsViewModel", "handleRepeatPin()")

        // A mismatch only stores the entered value and leaves desiredPinCorrect set, so the next
        // entry is again treated as the repeat.
        if (pin == setPinViewLiveData.value?.desiredPin) {

            // The PIN is saved only once the repeat equals the desired PIN; repeatPinCorrect is
            // set only after the save completes.
            val disposable = setPinInteractor
                .execute(pin)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { onRepeatPinMatched(pin) },
                    { onRepeatPinError(it) }
                )

            disposables.add(disposable)

        } else {
            setPinViewLiveData.value?.repeatPin = pin
            notifyObservers()
        }
    }

    private fun onRepeatPinMatched(pin: String) {

        logger.debug("AppSettingsViewModel", "handleRepeatPin(), onComplete()")

        // set
        setPinViewLiveData.value?.repeatPinCorrect = true

        setPinViewLiveData.value?.repeatPin = pin

        // notify observers
        notifyObservers()
    }

    private fun onRepeatPinError(error: Throwable?) {

        logger.error(
            "AppSettingsViewModel",
            "handleRepeatPin(), onError(), error=${error?.message}",
            error
        )
    }


    // init custom validation
    private fun initForm() {

        propertyValidationExceptionHandler.setTexts(setPinViewLiveData.value?.texts)
        propertyValidationExceptionHandler.setErrorListener(::showGeneralError)
    }


    // notify observers
    private fun notifyObservers() {
        logger.debug("AppSettingsViewModel", "notifyLiveDataObservers()")
        // Reposts the same, mutated object so observers rerun; it was changed in place and is not
        // replaced.
        setPinViewLiveData.postValue(setPinViewLiveData.value)
    }

    // getters
    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug("AppSettingsViewModel", "getOnBackButtonClickEvent()")
        return onBackButtonClickEvent
    }

    fun getSetPinViewLiveData(): MutableLiveData<ChangePinViewData> {
        logger.debug("AppSettingsViewModel", "getSetPinViewLiveData()")
        return setPinViewLiveData
    }


    // general error
    fun showGeneralError(translationKey: String?) {

        logger.debug("AppSettingsViewModel", "showGeneralError(), key=$translationKey")

        // A null key becomes an empty string.
        setPinViewLiveData.value?.generalMessage?.showError(translationKey ?: "")

        notifyObservers()
    }


    // callbacks
    fun onBackButtonClicked() {

        logger.debug("AppSettingsViewModel", "onBackButtonClicked()")

        // notify
        onBackButtonClickEvent.clearValue()
    }

    /**
     * Drives a three-step flow from the saved state: verify current PIN, then accept a desired
     * PIN, then confirm it; each call advances at most one step.
     */
    fun onCodeEntered(pin: String) {

        logger.debug("AppSettingsViewModel", "onCodeEntered()")

        // check current pin
        val currentPin = setPinViewLiveData.value
        val currentPinCorrect = currentPin?.currentPinCorrect ?: false

        if (!currentPinCorrect)
            checkCurrentPin(pin)

        // current pin correct? check desired pin
        else {

            val desiredPin = setPinViewLiveData.value
            val desiredPinCorrect = desiredPin?.desiredPinCorrect ?: false

            if (!desiredPinCorrect)
                handleDesiredPin(pin)

            // all correct? check & save repeat pin
            else {
                handleRepeatPin(pin)
            }
        }

        // Also fires right after starting an async check, so observers see the form before the
        // result arrives.
        notifyObservers()
    }


    // clear
    override fun onCleared() {
        logger.debug("AppSettingsViewModel", "onCleared()")
        super.onCleared()
        // Disposes pending checks, saves and translation loads so no callback touches the LiveData
        // after clearing.
        disposables.clear()
    }

    companion object
}
