/*
 * Drives the register verification screen from one RegisterVerificationViewData object kept in
 * viewLiveData. Each state change mutates that object and re-posts it through
 * notifyLiveDataObservers. One-shot navigation and dialog signals go out through separate
 * SingleLiveEvent streams. The RegisterVerificationView callbacks toggle loading, errors and the
 * continue button, and choose the next step. After a successful verification, a non-MSISDN method
 * runs loginAfterRegisterInteractor, whose outcome picks the next event. RxJava work runs on the
 * io scheduler, reports on the main thread, and is tracked in one CompositeDisposable that
 * onCleared disposes.
 */
package app.register.verification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bank.BanklinkAuthorization
import app.error.DeviceException
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.usecases.Interactor
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import logging.Logger
import verification.VerificationMethod

class RegisterVerificationViewModel(
    private val logger: Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val translationsProvider: TranslationsProvider,
    private val loginAfterRegisterInteractor: Interactor
) : ViewModel(), RegisterVerificationView {
    /**
     * Holds the translations and login subscriptions; disposing it in onCleared drops any result
     * that arrives after the view model is cleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds one data object, created in init; unless a caller of getViewLiveData sets another
     * value, the same instance is edited for the whole life of the view model.
     */
    private val viewLiveData = MutableLiveData<RegisterVerificationViewData>()
    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()
    private val onLoginClickEvent = SingleLiveEvent<Unit>()
    /**
     * Carries the verification method selected when continue is clicked, or null if the live data
     * holds no value.
     */
    private val onContinueClickEvent = SingleLiveEvent<VerificationMethod?>()
    private val openCodeVerificationEvent = SingleLiveEvent<Unit>()
    private val openSetPinEvent = SingleLiveEvent<Unit>()
    private val openSetPinAfterUserLoggedInDuringBanklinkVerificationEvent =
        SingleLiveEvent<Unit>()
    private val openLoginEvent = SingleLiveEvent<Unit>()
    private val openESignatureConfirmEvent = SingleLiveEvent<String?>()
    private val openESignatureEnterDetailsEvent = SingleLiveEvent<Unit>()
    /**
     * Carries the authorization that showInfo receives, for the view to open in a web view.
     */
    private val openBanklinkWebViewEvent = SingleLiveEvent<BanklinkAuthorization?>()
    private val closeBanklinkWebViewEvent = SingleLiveEvent<Unit>()
    /**
     * Returns the mutable instance, so the view can read and write the shared data object
     * directly.
     */
    fun getViewLiveData(): MutableLiveData<RegisterVerificationViewData> {
        logger.debug(TAG, "getViewLiveData()")
        return viewLiveData
    }

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBackButtonClickEvent()")
        return onBackButtonClickEvent
    }

    fun getOnLoginClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnLoginClickEvent()")
        return onLoginClickEvent
    }

    fun getOnContinueClickEvent(): SingleLiveEvent<VerificationMethod?> {
        logger.debug(TAG, "getOnContinueClickEvent()")
        return onContinueClickEvent
    }

    fun getOpenCodeVerificationEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOpenCodeVerificationEvent()")
        return openCodeVerificationEvent
    }

    fun getOpenSetPinEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOpenSetPinEvent()")
        return openSetPinEvent
    }

    fun getOpenSetPinAfterUserLoggedInDuringBanklinkVerificationEvent(): SingleLiveEvent<Unit> {
        logger.debug(
            TAG,
            "getOpenSetPinAfterUserLoggedInDuringBanklinkVerificationEvent()"
        )
        return openSetPinAfterUserLoggedInDuringBanklinkVerificationEvent
    }

    fun getOpenLoginEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOpenLoginEvent()")
        return openLoginEvent
    }

    fun getOpenESignatureConfirmEvent(): SingleLiveEvent<String?> {
        logger.debug(TAG, "getOpenESignatureConfirmEvent()")
        return openESignatureConfirmEvent
    }

    fun getOpenESignatureEnterDetailsEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOpenESignatureEnterDetailsEvent()")
        return openESignatureEnterDetailsEvent
    }

    fun getOnOpenBanklinkWebViewEvent(): SingleLiveEvent<BanklinkAuthorization?> {
        logger.debug(TAG, "getOnOpenBanklinkWebViewEvent()")
        return openBanklinkWebViewEvent
    }

    fun getOnCloseBanklinkWebViewEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnCloseBanklinkWebViewEvent()")
        return closeBanklinkWebViewEvent
    }

    /**
     * Changes no field itself, only re-posts; a new selection reaches observers only if
     * registerVerificationType was already set on the shared data object before this call.
     */
    fun onRegisterVerificationTypeSelected() {
        logger.debug(
            TAG,
            "onRegisterVerificationTypeSelected()"
        )
        notifyLiveDataObservers()
    }

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")
        onBackButtonClickEvent.clearValue()
    }

    fun onContinueClicked() {
        logger.debug(TAG, "onContinueClicked()")
        // Sends whatever method the shared data currently holds, MSISDN if nothing has changed it.
        onContinueClickEvent.postValue(viewLiveData.value?.registerVerificationType)
    }

    fun onLoginClicked() {
        logger.debug(TAG, "onLoginClicked()")
        onLoginClickEvent.clearValue()
    }

    override fun showLoading() {
        logger.debug(TAG, "showLoading()")
        viewLiveData.value?.loading = true
        notifyLiveDataObservers()
    }

    /**
     * Only clears the loading flag; showCode, clearInput, finishScreen, showTermsDialog and
     * onLoginError call it to end a loading state.
     */
    override fun hideKeyboard() {
        logger.debug(TAG, "hideLoading()")
        viewLiveData.value?.loading = false
        notifyLiveDataObservers()
    }

    /**
     * Also registered as the validation error listener in setupErrorHandling; a null key is passed
     * on as an empty string.
     */
    override fun showGeneralError(key: String?) {
        logger.debug(
            TAG,
            "showGeneralError(), key=$key"
        )
        viewLiveData.value?.generalMessage?.showError(key.orEmpty())
        notifyLiveDataObservers()
    }

    override fun hideContinueButton() {
        logger.debug(TAG, "showContinueButton()")
        viewLiveData.value?.continueButtonVisible = false
        notifyLiveDataObservers()
    }

    override fun showConfirmation() {
        logger.debug(TAG, "closeWebView()")
        closeBanklinkWebViewEvent.clearValue()
    }

    /**
     * Loading is switched on after the web view event is posted and stays on until some later
     * callback clears it.
     */
    override fun showInfo(banklink: BanklinkAuthorization) {
        logger.debug(
            TAG,
            "openWebView(), banklink=$banklink"
        )
        openBanklinkWebViewEvent.postValue(banklink)
        showLoading()
    }

    /**
     * Clears loading, shows the "esignature_verification_failed" message, then signals the
     * details-entry step again.
     */
    override fun clearInput() {
        logger.debug(
            TAG,
            "onESignatureConfirmationFailed()"
        )
        hideKeyboard()
        showGeneralError("esignature_verification_failed")
        openESignatureEnterDetailsEvent.clearValue()
    }

    override fun showCode(code: String) {
        logger.debug(
            TAG,
            "onESignatureConfirmationSent(), code=$code"
        )
        hideKeyboard()
        // The code is forwarded as-is to the confirmation step.
        openESignatureConfirmEvent.postValue(code)
    }

    /**
     * Clears loading first, because the non-MSISDN branch calls login, which switches loading on
     * again while the request runs.
     */
    override fun finishScreen() {
        logger.debug(TAG, "onVerificationSuccessful()")
        hideKeyboard()
        // When the live data has no value, this comparison is false, so the code falls through to
        // login.
        if (viewLiveData.value?.registerVerificationType == VerificationMethod.MSISDN) {
            openCodeVerificationEvent.clearValue()
        } else {
            login()
        }
    }

    override fun goBack() {
        logger.debug(
            TAG,
            "onESignatureCancelled()"
        )
        openESignatureEnterDetailsEvent.clearValue()
    }

    override fun enableContinueButton() {
        logger.debug(TAG, "enableContinueButton()")
        viewLiveData.value?.continueButtonEnabled = true
        notifyLiveDataObservers()
    }

    override fun disableContinueButton() {
        logger.debug(TAG, "disableContinueButton()")
        viewLiveData.value?.continueButtonEnabled = false
        notifyLiveDataObservers()
    }

    override fun showContinueButton() {
        logger.debug(TAG, "showContinueButton()")
        viewLiveData.value?.continueButtonVisible = true
        notifyLiveDataObservers()
    }

    override fun showTermsDialog() {
        logger.debug(TAG, "onVerificationSuccessful()")
        hideKeyboard()
        openSetPinAfterUserLoggedInDuringBanklinkVerificationEvent.clearValue()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        // The base cleanup runs first; disposing afterwards cancels pending translation and login
        // requests so their callbacks never run.
        super.onCleared()
        disposables.dispose()
    }

    /**
     * On failure only a log entry is written, so texts keep their empty defaults and the screen
     * shows untranslated keys.
     */
    private fun getTranslations() {
        logger.debug(TAG, "getTranslations()")
        val disposable: Disposable =
            translationsProvider.translations
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { translations: TranslationsMap -> onTranslationsReceived(translations) }
                ) { error: Throwable? ->
                    onTranslationsError(
                        error
                    )
                }
        disposables.add(disposable)
    }

    private fun onTranslationsReceived(translations: TranslationsMap) {
        logger.debug(
            TAG,
            "getTranslations(), onNext(), translations=$translations"
        )
        // replaceAllFrom is called on the existing map rather than assigning a new one, so the
        // object that setupErrorHandling passed to the validation handler stays the one the data
        // holds.
        viewLiveData.value?.texts?.replaceAllFrom(translations)
        // The message gets the received map itself, not the data's texts object.
        viewLiveData.value?.generalMessage?.texts = translations
        // One re-post covers both text changes.
        notifyLiveDataObservers()
    }

    private fun onTranslationsError(error: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=" + error?.message, error)
    }

    /**
     * Runs in init right after the translations subscription is made, so it passes the texts
     * object as it is at that moment.
     */
    private fun setupErrorHandling() {
        propertyValidationExceptionHandler.setTexts(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setErrorListener(this::showGeneralError)
    }

    private fun login() {
        logger.debug(TAG, "login()")
        // Loading is shown before the request starts and is cleared only on the error path; on
        // success it stays on while the set-PIN step opens.
        showLoading()
        val disposable: Disposable = loginAfterRegisterInteractor.request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLoginSuccess() }) { error: Throwable? -> onLoginError(error) }
        disposables.add(disposable)
    }

    private fun onLoginSuccess() {
        logger.debug(TAG, "login(), onSuccess()")
        openSetPinEvent.clearValue()
    }

    /**
     * Maps a failure to a next step: a DeviceException sends the user to login; an
     * UnknownHostException shows "general_message_internet_lost"; any other error shows
     * "general_message_action_failed".
     */
    private fun onLoginError(error: Throwable?) {
        logger.error(TAG, "login(), onError(), error=" + error?.message, error)
        if (error is DeviceException) {
            openLoginEvent.clearValue()
        } else {
            showGeneralError(
                if ((error is UnknownHostException)) "general_message_internet_lost" else "general_message_action_failed"
            )
        }
        // Runs on every error path, so the spinner started by login always stops here.
        hideKeyboard()
    }

    // Re-posts the current value so observers see changes made in place
    private fun notifyLiveDataObservers() {
        logger.debug(
            TAG,
            "notifyLiveDataObservers()"
        )
        // postValue delivers on the main thread later, and several quick calls may collapse into
        // one delivery; observers still see the latest state because it is the same mutated
        // object.
        viewLiveData.postValue(viewLiveData.value)
    }

    /**
     * Placed after all property declarations, so disposables and the event fields already exist
     * when it runs.
     */
    init {
        // Must be set before the next two calls: both read viewLiveData.value, and with no value
        // their calls would do nothing or pass null texts.
        viewLiveData.value = RegisterVerificationViewData()
        getTranslations()
        setupErrorHandling()
    }

    companion object {
        private const val TAG = "RegisterVerificationViewModel"
    }
}
