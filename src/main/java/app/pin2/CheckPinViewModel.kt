package app.pin2

import androidx.lifecycle.MutableLiveData
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import logging.Logger
import pin.PinState
import pin.PinViewModel
import pin.PinViewState
import app.usecases.Interactor
import app.usecases.StreamUseCase
import app.usecases.ValueSupplier
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CheckPinViewModel(
    private val logger: Logger,
    private val getIsPinCorrectInteractor: StreamUseCase<String, Boolean>,
    private val getIsFingerprintEnabledInteractor: ValueSupplier<Boolean>,
    private val logoutInteractor: Interactor,
    translationsProvider: TranslationsProvider
) : PinViewModel(logger, translationsProvider) {
    /**
     * Backing store returned by the getPinStateLiveData override. It must stay declared before
     * pinStateLiveData, because that initializer calls the override and would otherwise get a
     * not-yet-initialized field.
     */
    private val stateLiveData = MutableLiveData<PinViewState>()
    @Suppress("UNCHECKED_CAST")
    private val pinStateLiveData: MutableLiveData<CheckPinState> = getPinStateLiveData() as MutableLiveData<CheckPinState>
    private val logoutCompleteEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val fingerprintPromptEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val logoutClickedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()


    override fun getPinStateLiveData(): MutableLiveData<PinViewState> {
        return this.stateLiveData
    }

    /**
     * Runs after the property initializers. The initial state is stored before
     * checkFingerprintEnabled reads it; if the order is swapped, that method finds null and skips
     * the fingerprint setup.
     */
    init {
        this.stateLiveData.setValue(CheckPinState(false, false))
        checkFingerprintEnabled()
    }

    /**
     * Asks synchronously, during construction, whether fingerprint is enabled, and records the
     * answer on the current state. Observers are notified even when the state is null or
     * fingerprint is off.
     */
    private fun checkFingerprintEnabled() {
        logger.debug(CheckPinViewModel.TAG, "getIsFingerprintEnabled()")
        val check_check_pin_check_pin_state: CheckPinState? = pinStateLiveData.value
        if (check_check_pin_check_pin_state != null) {
            // produce() is a synchronous call and runs on whichever thread constructs the view
            // model.
            val fingerprint_enabled_interactor_boolean = getIsFingerprintEnabledInteractor.produce()
            val is_fingerprint_enabled = fingerprint_enabled_interactor_boolean
            check_check_pin_check_pin_state.setFingerprintEnabled(is_fingerprint_enabled)
            if (check_check_pin_check_pin_state.isFingerprintEnabled()) {
                // The fingerprint icon and text are set before the prompt event fires, so the
                // screen already shows them when the prompt opens.
                check_check_pin_check_pin_state.setPinState(PinState(PinState.PinIcon.FINGERPRINT, "unlock_fingerprint_text"))
                getFingerprintPromptEvent().call()
            }
        }
        notifyObservers()
    }

    private fun onLogoutConfirmedComplete() {
        logger.debug(CheckPinViewModel.TAG, "onLogoutConfirmed(), onComplete()")
        this.logoutCompleteEvent.call()
    }

    /**
     * Failure emits the same event as success, so the screen leaves the logout flow either way.
     * The error is only logged.
     */
    private fun onLogoutConfirmedError(throwable: Throwable?) {
        logger.error(CheckPinViewModel.TAG, "onLogoutConfirmed(), onError(), error=" + throwable?.message, throwable)
        this.logoutCompleteEvent.call()
    }

    /**
     * A correct PIN locks the PIN entry. A wrong one shows the failed icon and clears the PIN so
     * the user can type again from scratch.
     */
    private fun onPinEnteredNext(pinCorrect: kotlin.Boolean) {
        logger.debug(CheckPinViewModel.TAG, "onPinEntered(), onNext(), pinCorrect=" + pinCorrect)
        val pin_view_state: PinViewState? = pinStateLiveData.value
        if (pin_view_state != null) {
            if (pinCorrect) {
                pin_view_state.setPinLocked(true)
            } else {
                pin_view_state.setPinState(PinState(PinState.PinIcon.FAILED, "unlock_pin_incorrect_pin"))
                pin_view_state.setPin("")
            }
        }
        notifyObservers()
    }

    /**
     * Only logs. State, PIN and icon stay as they were and observers are not notified.
     */
    private fun onPinEnteredError(throwable: Throwable?) {
        logger.error(CheckPinViewModel.TAG, "onPinEntered(), onError(), error=" + throwable?.message, throwable)
    }

    override fun onLogoutClicked() {
        logger.debug(CheckPinViewModel.TAG, "onLogoutClicked()")
        this.logoutClickedEvent.call()
    }

    /**
     * Checks whatever PIN the state currently holds; with no state, an empty string is checked.
     * The answer is handled on the main thread.
     */
    override fun onThreeDigitsEntered() {
        logger.debug(CheckPinViewModel.TAG, "onPinEntered()")
        val pin_view_state: PinViewState? = pinStateLiveData.value
        val pin = pin_view_state?.getPin()?: ""
        val disposable: Disposable = getIsPinCorrectInteractor
            .observe(pin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ value: Boolean ->
                onPinEnteredNext(
                    value
                )
            },
                { error: Throwable? ->
                    onPinEnteredError(error)
                }
            )

        // Kept with the base class's disposables so the pending check can be released with them.
        disposables.c(disposable)
    }

    fun getCheckPinStateLiveData(): MutableLiveData<CheckPinState> {
        return this.pinStateLiveData
    }

    fun getLogoutCompleteEvent(): SingleLiveEvent<Unit> {
        return this.logoutCompleteEvent
    }

    fun getFingerprintPromptEvent(): SingleLiveEvent<Unit> {
        return this.fingerprintPromptEvent
    }

    fun getLogoutClickedEvent(): SingleLiveEvent<Unit> {
        return this.logoutClickedEvent
    }

    /**
     * Does nothing, and skips notifying, when fingerprint is disabled or no state exists.
     */
    fun onFingerprintAuthenticationBlocked() {
        logger.debug(CheckPinViewModel.TAG, "onFingerprintAuthenticationBlocked()")
        val check_check_pin_check_pin_state: CheckPinState? = pinStateLiveData.value
        if (check_check_pin_check_pin_state != null) {
            val is_fingerprint_enabled: CheckPinState = check_check_pin_check_pin_state
            if (is_fingerprint_enabled.isFingerprintEnabled()) {
                is_fingerprint_enabled.setPinState(PinState(PinState.PinIcon.FINGERPRINT_BLOCKED, "unlock_fingerprint_blocked"))
                notifyObservers()
            }
        }
    }

    /**
     * Same guard as the blocked case: ignored unless fingerprint is enabled.
     */
    fun onFingerprintAuthenticationFailed() {
        logger.debug(CheckPinViewModel.TAG, "onFingerprintAuthenticationFailed()")
        val check_check_pin_check_pin_state: CheckPinState? = pinStateLiveData.value
        if (check_check_pin_check_pin_state != null) {
            val is_fingerprint_enabled: CheckPinState = check_check_pin_check_pin_state
            if (is_fingerprint_enabled.isFingerprintEnabled()) {
                is_fingerprint_enabled.setPinState(PinState(PinState.PinIcon.FAILED, "unlock_fingerprint_failed"))
                notifyObservers()
            }
        }
    }

    /**
     * Sets both the recognized icon and the recognized flag; observers see both in one
     * notification. Ignored when fingerprint is disabled.
     */
    fun onFingerprintAuthenticationSuccess() {
        logger.debug(CheckPinViewModel.TAG, "onFingerprintAuthenticationSuccess()")
        val check_check_pin_check_pin_state: CheckPinState? = pinStateLiveData.value
        if (check_check_pin_check_pin_state != null) {
            val is_fingerprint_enabled: CheckPinState = check_check_pin_check_pin_state
            if (is_fingerprint_enabled.isFingerprintEnabled()) {
                is_fingerprint_enabled.setPinState(PinState(PinState.PinIcon.FINGERPRINT_RECOGNIZED, "unlock_fingerprint_sucess"))
                is_fingerprint_enabled.setFingerprintRecognized(true)
                notifyObservers()
            }
        }
    }

    /**
     * Both the completion and the error path end in logoutCompleteEvent.
     */
    fun onLogoutConfirmed() {
        logger.debug(CheckPinViewModel.TAG, "onLogoutConfirmed()")
        val disposable: Disposable = logoutInteractor
            .request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLogoutConfirmedComplete() },
                {
                    onLogoutConfirmedError(it)
                })

        this.disposables.c(disposable)

    }

    companion object {
        private const val TAG: String = "CheckPinViewModel"
    }
}
