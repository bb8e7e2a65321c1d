/*
 * Base view model for a four-digit pin entry screen whose state lives in a MutableLiveData of
 * PinViewState that the subclass supplies. Key presses change the pin inside the current state
 * object in place, and notifyObservers then republishes that same object. Translations are loaded
 * on an io thread during construction and copied into the state on the main thread. Subscriptions
 * are collected in disposables and released in onCleared.
 */
package pin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import kotlin.Unit
import io.reactivex.disposables.CompositeDisposable
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class PinViewModel(logger: Logger, translationsProvider: TranslationsProvider) :
    ViewModel() {
    protected val disposables = CompositeDisposable()
    val continueEvents = SingleLiveEvent<Unit>()
    val fingerprintEvents = SingleLiveEvent<Unit>()
    private val logger: Logger
    private val translationsProvider: TranslationsProvider

    init {
        this.logger = logger
        this.translationsProvider = translationsProvider
        getTranslations()
    }

    abstract fun getPinStateLiveData(): MutableLiveData<PinViewState>
    private fun getTranslations() {
        logger.debug(TAG, "getTranslations()")
        disposables.add(translationsProvider.getTranslations().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ translations: TranslationsMap ->
                logger.debug(
                    TAG,
                    "getTranslations(), onNext(), translations=$translations"
                )
                // Both updates are skipped while the live data holds no value. texts is a val, so
                // its contents are updated through replaceAllFrom rather than by reassigning it.
                getPinStateLiveData().value?.texts?.replaceAllFrom(translations)
                getPinStateLiveData().value?.generalMessage?.texts = translations
                notifyObservers()
            }) { e: Throwable? ->
                logger.error(
                    TAG,
                    "getTranslations(), onError(), error=" + e?.message,
                    e
                )
            })
    }

    protected fun notifyObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Setting the current value again tells observers about in-place mutations. Without this
        // call, changes to pin or messages would not reach the view.
        getPinStateLiveData().setValue(getPinStateLiveData().getValue())
    }

    open fun onBackClicked() {
        logger.debug(TAG, "onBackClicked()")
    }

    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        getPinStateLiveData().getValue()?.generalMessage?.showError(key ?: "")
        notifyObservers()
    }

    fun onContinueClicked() {
        logger.debug(TAG, "onContinueClicked()")
        continueEvents.clearValue()
    }

    fun onFingerprintClicked() {
        logger.debug(TAG, "onFingerprintClicked()")
        fingerprintEvents.clearValue()
    }

    open fun onLogoutClicked() {
        logger.debug(TAG, "onLogoutClicked()")
    }

    fun onNumberEntered(number: Int) {
        logger.debug(TAG, "onNumberEntered(), number=$number")
        val value = getPinStateLiveData().value
        if (value != null) {
            val pin = value.pin
            // Digits are appended only while the pin is shorter than PIN_LENGTH, so a pin that
            // starts empty never exceeds four characters.
            if (pin.length != PIN_LENGTH) {
                value.pin = pin + number
                // pin still holds the length from before the append, so this fires when the fourth
                // digit is added. For example, 123 plus 4 calls onThreeDigitsEntered with the
                // state already holding 1234, before observers are notified.
                if (pin.length == 3) {
                    onThreeDigitsEntered()
                }
                notifyObservers()
            }
        }
    }

    abstract fun onThreeDigitsEntered()
    fun onRemoveClicked() {
        logger.debug(TAG, "onRemoveClicked()")
        val value = getPinStateLiveData().value
        if (value != null) {
            val pin = value.pin
            // Removing from an empty pin does nothing and sends no notification.
            if (pin.length != 0) {
                value.pin = pin.substring(0, pin.length - 1)
                notifyObservers()
            }
        }
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        disposables.dispose()
    }

    companion object {
        private const val PIN_LENGTH = 4
        private const val TAG = "PinViewModel"
    }
}
