/*
 * Runs a two-step PIN setup on top of PinViewModel: after each three digits it either stores the
 * entry as the desired PIN and asks for a repeat, or compares the repeat with the stored one. A
 * match saves the PIN through the injected use case and marks the state as set; a mismatch shows a
 * failed icon and clears the entry. All steps mutate the one SetPinState held in stateLiveData.
 */
package app.di.screen

import androidx.lifecycle.MutableLiveData
import app.feature.module.TranslationsProvider
import logging.Logger
import app.usecases.CompletableUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pin.PinState
import pin.PinViewModel
import pin.PinViewState

class SetPinViewModel(
    private val logger: Logger,
    translationsProvider: TranslationsProvider,
    private val setPinInteractor: CompletableUseCase<String>) : PinViewModel(logger, translationsProvider) {
    companion object {
        private const val TAG = "SetPinViewModel"
    }
    /**
     * Declared before pinLiveData, which reads it through getPinStateLiveData during construction;
     * the cast there holds because this live data starts with a SetPinState.
     */
    private val stateLiveData: MutableLiveData<PinViewState> = MutableLiveData<PinViewState>().apply { value = SetPinState() }
    // The same live data, typed as the concrete set-pin state
    private val pinLiveData = getPinStateLiveData() as MutableLiveData<SetPinState>

    override fun getPinStateLiveData(): MutableLiveData<PinViewState> {
        return stateLiveData
    }

    private fun handleDesiredPin() {
        logger.debug(TAG, "handleDesiredPin()")
        pinLiveData.value?.apply {
            // The first entry becomes the target PIN, and the input is cleared for the repeat
            // step.
            desiredPin = pin
            repeatPin = true
            pin = ""
        }
    }

    private fun handleRepeatPin() {
        logger.debug(TAG, "handleRepeatPin()")
        pinLiveData.value?.apply {
            if (pin == desiredPin) {
                disposables.add(setPinInteractor.execute(pin)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        logger.debug(TAG, "handleRepeatPin(), onNext()")
                        pinSet = true
                        notifyObservers()
                    }, { error ->
                        logger.error(TAG, "handleRepeatPin(), onError(), error=${error?.message}", error)
                    }))
            } else {
                // On mismatch the desired PIN is kept and repeatPin stays true, so the next three
                // digits are compared against it again.
                pinState = PinState(PinState.PinIcon.FAILED, "app_settings_set_pin_doesnt_match")
                pin = ""
                notifyObservers()
            }
        }
    }

    override fun onBackClicked() {
        logger.debug(TAG, "onBackClicked()")
        pinLiveData.value?.apply {
            pin = ""
            desiredPin = ""
            repeatPin = false
            // Resets to the first step, dropping both entries and any failure icon.
            pinState = null
        }
        notifyObservers()
    }

    override fun onThreeDigitsEntered() {
        when {
            // With no state value, neither branch runs.
            pinLiveData.value?.repeatPin == false -> handleDesiredPin()
            pinLiveData.value?.repeatPin == true -> handleRepeatPin()
        }
    }
}
