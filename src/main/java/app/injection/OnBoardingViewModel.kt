/*
 * Holds the onboarding screen's state and turns its button presses into one-shot navigation
 * events. The constructor seeds a mutable OnBoardingViewData, fills showFingerprint from
 * fingerprint availability, starts loading translations and wires the validation handler to
 * showGeneralError. Every later change mutates that same object and reposts it through
 * notifyViewDataObservers. Finishing onboarding runs the analytics startup task, then asks whether
 * GDPR is unset and picks the GDPR or dashboard event, with the dashboard as the fallback on any
 * error. Rx subscriptions are kept in disposables and cleared in onCleared.
 */
package app.injection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.usecases.ParamConsumer
import app.usecases.SingleSupplier
import app.usecases.ValueSupplier
import app.validation.PropertyValidationExceptionHandler
import logging.Logger

class OnBoardingViewModel(
    private val logger: Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val getIsFingerprintAvailableInteractor: ValueSupplier<Boolean>,
    private val getHasNoneEnrolledFingersInteractor: ValueSupplier<Boolean>,
    private val enableFingerprintInteractor: ParamConsumer<Boolean>,
    private val gdprNonSetInteractor: SingleSupplier<Boolean>,
    private val onBoardingAnalyticsSender: StartupTask,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {

    companion object {
        private const val TAG = "OnBoardingViewModel"
    }

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val viewData = MutableLiveData<OnBoardingViewData>()

    /**
     * The code signals each of these only by calling clearValue on it; the screen reaches them
     * through the logging getters below.
     */
    private val navigationBackButtonClickEvent = SingleLiveEvent<Unit>()
    private val navigationNextButtonClickEvent = SingleLiveEvent<Unit>()
    private val deviceSecuritySettingsEvent = SingleLiveEvent<Unit>()
    private val dashboardEvent = SingleLiveEvent<Unit>()
    private val gdprEvent = SingleLiveEvent<Unit>()

    val onBoardingViewLiveData: MutableLiveData<OnBoardingViewData>
        get() {
            logger.debug(TAG, "getOnBoardingViewLiveData()")
            return viewData
        }

    val onNavigationBackButtonClickEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOnNavigationBackButtonClickEvent()")
            return navigationBackButtonClickEvent
        }

    val onNavigationNextButtonClickEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOnNavigationNextButtonClickEvent()")
            return navigationNextButtonClickEvent
        }

    val openDashboardEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOpenDashboardEvent()")
            return dashboardEvent
        }

    val openDeviceSecuritySettingsEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOpenDeviceSecuritySettingsEvent()")
            return deviceSecuritySettingsEvent
        }

    val openGdprEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOpenGdprEvent()")
            return gdprEvent
        }

    init {
        // Set synchronously first, so the viewData.value?. steps in the three loaders find an
        // object instead of null.
        viewData.setValue(
            OnBoardingViewData()
        )
        loadPreferredUnlockType()
        loadTranslations()
        initPropertyValidation()
    }

    fun checkIfGdprNonSet() {
        // Mutates the current object and reposts it, so observers see loading before the analytics
        // and GDPR work starts.
        viewData.value?.loading = true
        notifyViewDataObservers()

        logger.debug(TAG, "checkIfGdprNonSet()")

        val disposable =
            onBoardingAnalyticsSender
                .start()
                .andThen(gdprNonSetInteractor.fetch())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { gdprNonSet ->
                        notifyViewDataObservers()

                        if (gdprNonSet) {
                            gdprEvent.clearValue()
                        } else {
                            dashboardEvent.clearValue()
                        }
                    },
                    { error ->
                        val message = error?.message
                        logger.error(
                            TAG,
                            "checkIfGdprNonSet(), onError(), " + "error=" + message,
                            error
                        )

                        // On any error, including a failed analytics report, the flow goes to the
                        // dashboard rather than to GDPR.
                        dashboardEvent.clearValue()
                    }
                )

        disposables.add(disposable)
    }

    /**
     * The names the onboarding screen calls: next on the last slide goes on to GDPR or the
     * dashboard, the device security settings' return enables fingerprint when a finger is
     * enrolled now, and an information message shows as a success banner.
     */
    fun onNextButtonClicked() = checkIfGdprNonSet()

    fun preparePinSecurity() = enableFingerprint()

    fun showMessage(key: String?) = showGeneralSuccess(key)

    val onDetailsPinButtonClickEvent: SingleLiveEvent<Unit>
        get() = openDashboardEvent

    fun enableFingerprint() {
        logger.debug(TAG, "enableFingerprint()")
        // accept(true) runs only when the enrolled-fingers check returns false; otherwise nothing
        // changes.
        if (!getHasNoneEnrolledFingersInteractor.produce()) {
            enableFingerprintInteractor.accept(true)
        }
    }

    fun onActivateFingerprintClicked() {
        logger.debug(TAG, "onActivateFingerprintClicked()")
        enableFingerprint()

        // The same check is read again. True sends the user to device security settings, and false
        // continues to the GDPR check as if next had been pressed.
        if (getHasNoneEnrolledFingersInteractor.produce()) {
            deviceSecuritySettingsEvent.clearValue()
        } else {
            checkIfGdprNonSet()
        }
    }

    fun onBoardingNavigationBackButtonClicked() {
        logger.debug(TAG, "onBoardingNavigationBackButtonClicked()")
        navigationBackButtonClickEvent.clearValue()
    }

    fun onBoardingNavigationNextButtonClicked() {
        logger.debug(TAG, "onBoardingNavigationNextButtonClicked()")
        navigationNextButtonClickEvent.clearValue()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")

        super.onCleared()
        // Clearing disposes the analytics, GDPR and translation subscriptions, so their callbacks
        // stop touching this model after it is cleared.
        disposables.clear()
    }

    private fun loadPreferredUnlockType() {
        logger.debug(TAG, "getPreferredUnlockType()")
        // Availability alone decides the mode, and the screen passes this flag to the pagers as
        // their fingerprint mode.
        viewData.value?.showFingerprint = getIsFingerprintAvailableInteractor.produce()
        notifyViewDataObservers()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        val disposable =
            translationsProvider.getTranslations()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { translations ->
                        logger.debug(
                            TAG,
                            "getTranslations(), onNext(), " + "translations=" + translations
                        )

                        // Both updates mutate objects inside the current view data, and a single
                        // repost then tells observers.
                        viewData.value?.texts?.replaceAllFrom(translations)
                        viewData.value?.generalMessage?.setTexts(translations)

                        notifyViewDataObservers()
                    },
                    { error ->
                        val message = error?.message
                        // A translations failure is only logged; the texts keep whatever they
                        // already held.
                        logger.error(
                            TAG,
                            "getTranslations(), onError()" + ", error=" + message,
                            error
                        )
                    }
                )

        disposables.add(disposable)
    }

    private fun initPropertyValidation() {
        // Runs before the asynchronous translations arrive, so the handler gets the map object
        // held by the view data, the same one loadTranslations later updates through
        // replaceAllFrom.
        val translations = viewData.value?.texts
        propertyValidationExceptionHandler.setTranslations(translations)
        propertyValidationExceptionHandler.setShowGeneralError(::showGeneralError)
    }

    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=" + key)
        // A null key becomes an empty string before it reaches the message.
        viewData.value?.generalMessage?.showError(key ?: "")
        notifyViewDataObservers()
    }

    fun showGeneralSuccess(key: String?) {
        logger.debug(TAG, "showGeneralSuccess(), key=" + key)
        viewData.value?.generalMessage?.showSuccess(key ?: "")
        notifyViewDataObservers()
    }

    private fun notifyViewDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Posting the same object re-notifies observers even though nothing was replaced. Delivery
        // happens later on the main thread, so several quick calls may reach observers as one
        // update.
        viewData.postValue(viewData.value)
    }

}
