package app.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.events.AdditionalSecurityEvent
import analytics.events.AdditionalSecurityEvent.AppSettingOption
import analytics.events.AdditionalSecurityEvent.AppSettingOption.DISABLE_TOUCH_ID
import analytics.events.AdditionalSecurityEvent.AppSettingOption.ENABLE_TOUCH_ID
import app.analytics.Navigator
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import logging.Logger
import app.usecases.CompletableUseCase
import app.usecases.ParamConsumer
import app.usecases.StreamProvider
import app.usecases.ValueSupplier
import app.user.AppUser.UserLanguage
import app.user.AppUser.UserLanguage.LV
import app.user.AppUser.UserLanguage.RU
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * [ViewModel] for the app settings screen: app language, PIN and fingerprint settings.
 */
class AppSettingsViewModel(

    private val logger: Logger,
    private val analyticsEventHandler: Navigator,
    private val getUserLanguageInteractor: StreamProvider<UserLanguage>,
    private val setUserLanguageInteractor: CompletableUseCase<UserLanguage>,
    private val getIsPinSetInteractor: StreamProvider<Boolean>,
    private val getIsFingerprintAvailableInteractor: ValueSupplier<Boolean>,
    private val getHasNoneEnrolledFingersInteractor: ValueSupplier<Boolean>,
    private val getIsFingerprintEnabledInteractor: ValueSupplier<Boolean>,
    private val enableFingerprintInteractor: ParamConsumer<Boolean>,
    private val translationsProvider: TranslationsProvider

) : ViewModel() {

    /**
     * Holds every Rx subscription this view model opens.
     */
    private val disposables = CompositeDisposable()

    private val _onBackButtonClickEvent = SingleLiveEvent<Unit>()
    private val _onChangePinClickEvent = SingleLiveEvent<Unit>()
    private val _onEnableFingerprintCheckedEvent = SingleLiveEvent<Boolean>()
    private val _openDeviceSecuritySettingsEvent = SingleLiveEvent<Unit>()

    /**
     * Starts with a default state, so the apply blocks in init run on a non-null value.
     */
    private val _appSettingsViewLiveData = MutableLiveData<AppSettingsViewData>().apply {
        value = AppSettingsViewData()
    }

    /** Event fired when back button is clicked. */
    val onBackButtonClickEvent: SingleLiveEvent<Unit>
        get() {
            logger.d(TAG, "getOnBackButtonClickEvent()")
            return _onBackButtonClickEvent
        }

    /** Event fired when change PIN is clicked. */
    val onChangePinClickEvent: SingleLiveEvent<Unit>
        get() {
            logger.d(TAG, "getOnChangePinClickEvent()")
            return _onChangePinClickEvent
        }

    /** Event fired with the fingerprint switch state. */
    val onEnableFingerprintCheckedEvent: SingleLiveEvent<Boolean>
        get() {
            logger.d(TAG, "getOnEnableFingerprintCheckedEvent()")
            return _onEnableFingerprintCheckedEvent
        }

    /** Event fired when device security settings should be opened. */
    val openDeviceSecuritySettingsEvent: SingleLiveEvent<Unit>
        get() {
            logger.d(TAG, "getOpenDeviceSecuritySettingsEvent()")
            return _openDeviceSecuritySettingsEvent
        }

    /** Holder of the screen state. */
    val appSettingsViewLiveData: MutableLiveData<AppSettingsViewData>
        get() {
            logger.d(TAG, "getAppSettingsViewLiveData()")
            return _appSettingsViewLiveData
        }


    init {
        // All three are started from the constructor. Fingerprint availability is read
        // synchronously; language and translations arrive later on the main thread.
        observeUserLanguage()
        getIsFingerprintAvailable()
        loadTranslations()
    }


    override fun onCleared() {
        logger.d(TAG, "onCleared()")
        super.onCleared()
        // Drops all subscriptions, including the long-lived language, PIN and translation streams,
        // so no callback touches state after clearing.
        disposables.clear()
    }

    /** Called if back button is clicked, then calls that event. */
    fun onBackButtonClicked() {
        logger.d(TAG, "onBackButtonClicked()")
        // clearValue is what fires this SingleLiveEvent; each call is delivered once to the active
        // observer.
        _onBackButtonClickEvent.clearValue()
    }

    /** Called if language selection is clicked, then expands selection view. */
    fun onLanguageSelectionClicked() {
        logger.d(TAG, "onLanguageSelectionClicked()")
        _appSettingsViewLiveData.value?.apply {
            // Toggles the flag. If the state holder were empty, apply would not run at all, so the
            // false fallback is never used for a write.
            languageSelectionExpanded = !(_appSettingsViewLiveData.value?.languageSelectionExpanded
                ?: false)
        }
        notifyLiveDataObservers()
    }

    /** Called if Latvian language selection is clicked, then sets app Latvian language. */
    fun onLvLanguageSelected() {
        logger.d(TAG, "onLvLanguageSelected()")
        // The state is posted before the language is saved. The displayed language changes only
        // when the observed stream emits.
        setUserLanguage(LV)
        notifyLiveDataObservers()
    }

    /** Called if Russian language selection is clicked, then sets app Russian language. */
    fun onRuLanguageSelected() {
        logger.d(TAG, "onRuLanguageSelected()")
        setUserLanguage(RU)
        notifyLiveDataObservers()
    }

    /** Called if change PIN is clicked, then calls that event. */
    fun onChangePinClicked() {
        logger.d(TAG, "onChangePinClicked()")
        onChangePinClickEvent.clearValue()
    }


    /** Tries to enable fingerprint in app if not able then opens device security settings for that. */
    fun onFingerprintSwitched(checked: Boolean) {
        logger.d(TAG, "onFingerprintSwitched(), checked=$checked")
        // Acts only when the switch differs from the stored state, so a rebind that reports the
        // current value triggers nothing.
        if (_appSettingsViewLiveData.value?.fingerprintEnabled != checked) {
            // With no enrolled fingers, only turning on does anything: it marks the enable as
            // pending and opens device settings. Turning off in this state neither stores anything
            // nor posts the checked event.
            if (getHasNoneEnrolledFingersInteractor.produce()) {
                if (checked) {
                    enableFingerprintInDeviceSettings()
                }
            } else {
                if (checked) {
                    enableFingerprint()
                }
                // Posted for both on and off. On is stored first; for off nothing is stored here,
                // and disableFingerprint must be called separately.
                _onEnableFingerprintCheckedEvent.postValue(checked)
            }
        }

    }

    /** Called if generic unknown error happened, with displays it. */
    fun showGeneralError(key: String?) {
        logger.d(TAG, "showGeneralError(), key=$key")
        _appSettingsViewLiveData.value?.apply {
            // A null key is shown as an empty key rather than skipped.
            generalMessage?.showError(key ?: "")
        }
        notifyLiveDataObservers()
    }

    /** Called if generic unknown success happened, with displays it. */
    fun showGeneralSuccess(key: String?) {
        logger.d(TAG, "showGeneralSuccess(), key=$key")
        _appSettingsViewLiveData.value?.apply {
            generalMessage?.showSuccess(key ?: "")
        }
        notifyLiveDataObservers()
    }

    /** Checks that is fingerprint enable pending or not, then loads if fingerprint is enabled in app. */
    fun loadIsFingerprintEnabled() {
        logger.d(TAG, "getIsFingerprintEnabled()")
        // Runs before the enabled value is read, so a pending enable completed here is already
        // reflected in fingerprintEnabled.
        checkFingerprintEnablePending()
        _appSettingsViewLiveData.value?.apply {
            fingerprintEnabled = getIsFingerprintEnabledInteractor.produce()
        }
        notifyLiveDataObservers()
    }

    /** Retrieves is PIN set from data layer to check if change PIN is possible. */
    fun loadIsPinSet() {
        logger.d(TAG, "getIsPinSet()")
        // Every call adds another subscription, and all of them stay alive until onCleared.
        getIsPinSetInteractor.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe(
                { isPinSet -> onIsPinSetNext(isPinSet) },
                { error -> onIsPinSetError(error) }
            )
            .addTo(disposables)
    }

    /** Disables fingerprint in app. */
    fun disableFingerprint() {
        logger.d(TAG, "disableFingerprint()")
        setFingerprintEnabled(false, DISABLE_TOUCH_ID)
    }

    /** Enables fingerprint in application. */
    private fun enableFingerprint() {
        logger.d(TAG, "enableFingerprint()")
        setFingerprintEnabled(true, ENABLE_TOUCH_ID)
    }

    /** Opens device settings to register fingerprints there. */
    private fun enableFingerprintInDeviceSettings() {
        logger.d(TAG, "enableFingerprintInDeviceSettings()")
        _appSettingsViewLiveData.value?.apply {
            fingerprintEnablePending = true
        }
        // The pending flag is set before the event fires, so on return loadIsFingerprintEnabled
        // can complete the enable.
        _openDeviceSecuritySettingsEvent.clearValue()
    }

    /** Called to check if device supports finger print. */
    private fun getIsFingerprintAvailable() {
        logger.d(TAG, "getIsFingerprintAvailable()")
        _appSettingsViewLiveData.value?.apply {
            fingerprintAvailable = getIsFingerprintAvailableInteractor.produce()
        }
        notifyLiveDataObservers()
    }

    /** Observes on user selected language and displays it. */
    private fun observeUserLanguage() {
        logger.d(TAG, "getUserLanguage()")
        getUserLanguageInteractor.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe(
                { userLanguage -> onUserLanguageNext(userLanguage) },
                { error -> onUserLanguageError(error) }
            )
            .addTo(disposables)
    }

    /** Sets the given language for application. */
    private fun setUserLanguage(userLanguage: UserLanguage) {
        logger.d(TAG, "setUserLanguage(), userLanguage=$userLanguage")
        // Set without a notify here; it is published by the caller's notifyLiveDataObservers call.
        _appSettingsViewLiveData.value?.apply {
            loading = true
        }
        setUserLanguageInteractor.execute(userLanguage)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe(
                { onSetUserLanguageSuccess() },
                { error -> onSetUserLanguageError(error) }
            )
            .addTo(disposables)
    }

    /** Loads text translations. */
    private fun loadTranslations() {
        logger.d(TAG, "getTranslations()")
        translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe(
                { translations -> onTranslationsNext(translations) },
                { error -> onTranslationsError(error) }
            )
            .addTo(disposables)
    }


    /** Notifies view on successfully selected locale language. */
    private fun onSetUserLanguageSuccess() {
        logger.d(TAG, "setUserLanguage(), onSuccess()")
        // Cleared and posted, so the view drops the loading state.
        _appSettingsViewLiveData.value?.apply {
            loading = false
        }
        notifyLiveDataObservers()
    }

    /** Called if error happened while saving locale language. */
    private fun onSetUserLanguageError(error: Throwable?) {
        logger.e(TAG, "setUserLanguage(), onError(), error=${error?.message}", error)
        _appSettingsViewLiveData.value?.apply {
            loading = false
        }
        notifyLiveDataObservers()
    }

    /** Called when the user language is received. */
    private fun onUserLanguageNext(userLanguage: UserLanguage) {
        logger.d(TAG, "getUserLanguage(), onNext(), userLanguage=$userLanguage")
        _appSettingsViewLiveData.value?.apply {
            this.userLanguage = userLanguage
        }
        notifyLiveDataObservers()
    }

    /** Called if error happened while observing user language. */
    private fun onUserLanguageError(error: Throwable) {
        logger.e(TAG, "getUserLanguage(), onError(), message=${error.message}", error)
    }

    /** Called to receive is PIN set by user in app. */
    private fun onIsPinSetNext(isPinSet: Boolean) {
        logger.d(TAG, "getIsPinSet(), onNext(), pinset=$isPinSet")
        _appSettingsViewLiveData.value?.apply {
            pinSet = isPinSet
        }
        notifyLiveDataObservers()
    }

    /** Called if error happened while checking is PIN set by user in app. */
    private fun onIsPinSetError(error: Throwable) {
        logger.e(TAG, "getUserLanguage(), onError(), message=${error.message}", error)
    }

    /** Stores fingerprint enabled value and sends analytics about it. */
    private fun setFingerprintEnabled(
        isFingerprintEnabled: Boolean,
        appSettingOptionParameterValue: AppSettingOption
    ) {
        // Persisted before the view state and analytics, so observers never see a value that has
        // not been stored.
        enableFingerprintInteractor.accept(isFingerprintEnabled)
        _appSettingsViewLiveData.value?.apply {
            this.fingerprintEnabled = isFingerprintEnabled
        }
        notifyLiveDataObservers()
        sendAnalytics(appSettingOptionParameterValue)
    }

    /**
     * Called if states data holder [appSettingsViewLiveData] is ready to be shown or changed so
     * that [View] would react to it.
     */
    private fun notifyLiveDataObservers() {
        logger.d(TAG, "notifyLiveDataObservers()")
        // Reposts the same mutable object that the apply blocks already changed in place.
        // postValue delivers on the main thread later, so several calls in one frame may collapse
        // into one delivery.
        _appSettingsViewLiveData.postValue(_appSettingsViewLiveData.value)
    }

    /**
     * Checks that is fingerprint authentication should be enabled or not based on fingerprint
     * availability on device and enabled in application.
     */
    private fun checkFingerprintEnablePending() {
        logger.d(TAG, "checkFingerprintEnablePending()")
        _appSettingsViewLiveData.value?.apply {
            // Finishes an enable deferred to device settings once a finger is enrolled. The flag
            // is cleared before enableFingerprint so a repeat call cannot enable twice.
            if (fingerprintEnablePending && !getHasNoneEnrolledFingersInteractor.produce()) {
                fingerprintEnablePending = false
                enableFingerprint()
                _onEnableFingerprintCheckedEvent.postValue(true)
            }
        }
    }

    /** Notifies view on successfully received translations. */
    private fun onTranslationsNext(translations: TranslationsMap) {
        logger.d(TAG, "getTranslations(), onNext(), translations=$translations")
        _appSettingsViewLiveData.value?.apply {
            // Copies into the existing map instead of replacing it, so references already held by
            // the view stay current.
            texts?.replaceAllFrom(translations)
            // Status messages resolve their keys against the same translations as the screen
            // texts.
            generalMessage?.texts = translations
        }
        notifyLiveDataObservers()
    }

    /** Called if error happened while loading translations. */
    private fun onTranslationsError(error: Throwable?) {
        logger.e(TAG, "getTranslations(), onError(), error=${error?.message}", error)
    }

    /** Routes analytics to analytics event handler. */
    private fun sendAnalytics(appSettingsAdditionalSecurityParameterValue: AppSettingOption) {
        logger.d(TAG, "sendAnalytics(), appSettingsAdditionalSecurityParameterValue=$appSettingsAdditionalSecurityParameterValue")
        val event = AdditionalSecurityEvent(
            appSettingsAdditionalSecurityParameterValue
        )
        analyticsEventHandler.setTarget(event)
    }


    companion object {

        private const val TAG = "AppSettingsViewModel"
    }
}
