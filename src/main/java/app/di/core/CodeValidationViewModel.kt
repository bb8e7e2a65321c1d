/*
 * Drives the code-entry screen around one mutable CodeVerificationState held in
 * codeVerificationLiveData: each step edits that object in place and then republishes it so
 * observers redraw. Translations fill its texts, from which the title and resend link are derived.
 * A code of length 4 starts validation, and the resend action requests a new message. Both actions
 * set loading, run on the io scheduler, deliver on the main thread, clear loading and route errors
 * through handleException. Every subscription goes into compositeDisposable, which onCleared
 * clears.
 */
package app.di.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.livedata.SingleLiveEvent
import app.usecases.CompletableUseCase
import app.usecases.Interactor
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import java.net.UnknownHostException
import logging.Logger

class CodeValidationViewModel(
    private val logger: Logger,
    private val validateCodeInteractor: CompletableUseCase<String>,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val resendMsisdnValidationInteractor: Interactor,
    private val stringFormatUtils: TextFormatter,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {

    /**
     * Clearing the shared container stops pending translation, validation and resend callbacks
     * from editing the state after the view model is gone.
     */
    override fun onCleared() {
        logger.debug( TAG, "onCleared()")
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * One state instance lives for the whole view model; fields are mutated directly and
     * notifyLiveDataObservers republishes that same instance.
     */
    private val codeVerificationLiveData: MutableLiveData<CodeVerificationState> = MutableLiveData()
    private val navigateBackEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Collects every Rx subscription this class starts so onCleared can dispose of them together.
     */
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    private val openDashboardEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val showCodeErrorEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    companion object {
        private const val TAG = "CodeValidationViewModel"
    }

    /**
     * The state must be set first: subscribeToTranslations and initValidationHandler read
     * codeVerificationLiveData.value, and with no value the handler would receive null texts.
     */
    init {
        codeVerificationLiveData.setValue( CodeVerificationState() )
        subscribeToTranslations()
        initValidationHandler()
    }

    private fun subscribeToTranslations() {
        logger.debug( TAG, "getTranslations()" )

        // Fetched on the io scheduler and delivered on the main thread, where the state is
        // mutated.
        val disposable = translationsProvider.translations
            .subscribeOn( io.reactivex.schedulers.Schedulers.io() )
            .observeOn( io.reactivex.android.schedulers.AndroidSchedulers.mainThread() )
            .subscribe(
                { onTranslationsReceived(it) },
                { onTranslationsError(it) }
            )

        compositeDisposable.add(disposable)
    }

    private fun onTranslationsReceived(translations: TranslationsMap) {
        logger.debug( TAG, "getTranslations(), onNext(), translations=$translations" )

        // texts is a val, so this updates the same map instance that initValidationHandler gave
        // the handler instead of replacing it.
        codeVerificationLiveData.value?.texts?.replaceAllFrom( translations )
        codeVerificationLiveData.value?.generalMessage?.texts = translations
        // Title and resend text are derived from the texts, so both are rebuilt on every
        // translation update before a single republish.
        setMsisdnTitle()
        setSendAgainLinkText()
        notifyLiveDataObservers()
    }

    private fun hideLoading() {
        logger.debug( TAG, "hideLoading()" )

        codeVerificationLiveData.value?.loading = false
        notifyLiveDataObservers()
    }

    /**
     * Translation errors are only logged; the state keeps whatever texts it already had.
     */
    private fun onTranslationsError(e: Throwable?) {
        logger.error( TAG, "getTranslations(), onError(), error=${e?.message}", e )
    }

    private fun handleException(e: Throwable?) {
        logger.error( TAG, "handleException() error=${e?.message}", e )

        // Lost connectivity and any other failure each show a general error by key, while a
        // PropertyValidationException goes to the shared handler, whose fallback is
        // showGeneralError.
        when (e) {
            is UnknownHostException -> showGeneralError("general_message_internet_lost")
            is PropertyValidationException -> {
                showCodeErrorEvent.clearValue()
                propertyValidationExceptionHandler.handle(e)
            }
            else -> showGeneralError("general_message_action_failed")
        }
    }

    private fun initValidationHandler() {
        propertyValidationExceptionHandler.setTranslations( codeVerificationLiveData.value?.texts )
        // A bound reference lets the handler show general errors through this view model's state.
        propertyValidationExceptionHandler.setShowGeneralError( this::showGeneralError )
    }

    /**
     * postValue may be called from any thread and applies the value later on the main thread.
     */
    private fun notifyLiveDataObservers() {
        logger.debug( TAG, "notifyLiveDataObservers()" )
        // Re-publish the current state so observers pick up the in-place changes
        codeVerificationLiveData.postValue(codeVerificationLiveData.value)
    }

    private fun onResendComplete() {
        logger.debug( TAG, "onResendClicked(), onComplete()" )
        showSuccessMessage("verification_msisdn_resent_successfully")
        hideLoading()
    }

    /**
     * Loading is cleared before the error is shown, so observers receive both changes in the
     * republished state.
     */
    private fun onResendError(e: Throwable?) {
        logger.error( TAG, "onResendClicked(), onError(), error=${e?.message}", e )
        hideLoading()
        handleException(e)
    }

    private fun onValidationSuccess() {
        logger.debug( TAG, "onValidationSuccess()" )
        hideLoading()
        openDashboardEvent.clearValue()
    }

    private fun setMsisdnTitle() {
        logger.debug( TAG, "setMsisdnTitle()" )
        // A missing translation falls back to an empty string before formatting, so the title is
        // never built from null.
        codeVerificationLiveData.value?.title = stringFormatUtils.highlightBold( codeVerificationLiveData.value?.texts?.get("verification_msisdn_code_text") ?: "" )
    }

    private fun setSendAgainLinkText() {
        logger.debug( TAG, "setSendAgainLinkText()" )
        codeVerificationLiveData.value?.resendText = stringFormatUtils.highlightBold( codeVerificationLiveData.value?.texts?.get("verification_msisdn_resend_label") ?: "" )
    }

    private fun showSuccessMessage(key: String?) {
        logger.debug( TAG, "showSuccessMessage(), key=$key" )
        codeVerificationLiveData.value?.generalMessage?.showSuccess( key ?: "" )
        notifyLiveDataObservers()
    }

    private fun validateCode() {
        logger.debug( TAG, "validateCode()" )
        showLoading()

        // With no state the code sent is an empty string; both callbacks run on the main thread.
        val disposable = validateCodeInteractor.execute( codeVerificationLiveData.value?.code ?: "" )
            .subscribeOn( io.reactivex.schedulers.Schedulers.io() )
            .observeOn( io.reactivex.android.schedulers.AndroidSchedulers.mainThread() )
            .subscribe(
                { onValidateComplete() },
                { onValidateError(it) }
            )

        compositeDisposable.add(disposable)
    }

    private fun onValidateComplete() {
        logger.debug( TAG, "validateCode(), onComplete()" )
        onValidationSuccess()
    }

    private fun onValidateError(e: Throwable?) {
        logger.error( TAG, "validateCode(), onError(), error=${e?.message}", e )
        hideLoading()
        handleException(e)
    }

    private fun showLoading() {
        logger.debug( TAG, "showLoading()" )
        codeVerificationLiveData.value?.loading = true
        notifyLiveDataObservers()
    }

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug( TAG, "getOnBackButtonClickEvent()" )
        return navigateBackEvent
    }

    fun getOpenDashboardActivityEvent(): SingleLiveEvent<Unit> {
        logger.debug( TAG, "getOpenDashboardActivityEvent()" )
        return openDashboardEvent
    }

    fun getShowCodeErrorEvent(): SingleLiveEvent<Unit> {
        logger.debug( TAG, "getShowCodeErrorEvent()" )
        return showCodeErrorEvent
    }

    /**
     * Public because the validation handler calls it through the reference set in
     * initValidationHandler; a null key is replaced by an empty string.
     */
    fun showGeneralError(key: String?) {
        logger.debug( TAG, "showGeneralError(), key=$key" )
        codeVerificationLiveData.value?.generalMessage?.showError( key ?: "" )
        notifyLiveDataObservers()
    }

    fun onBackButtonClicked() {
        logger.debug( TAG, "onBackButtonClicked()" )
        navigateBackEvent.clearValue()
    }

    /**
     * The code is stored on every change, but validation runs only at exactly length 4: "1234"
     * validates, "12345" does not, and returning to four characters validates again.
     */
    fun onCodeEntered(code: String) {
        logger.debug( TAG, "onCodeEntered()" )
        codeVerificationLiveData.value?.code = code
        // Validation starts once four characters have been entered
        if (code.length == 4) {
            validateCode()
        }
    }

    /**
     * On success a resent notice is shown and loading cleared; on failure loading is cleared and
     * the error is handled the same way as a validation failure.
     */
    fun onResendClicked() {
        logger.debug( TAG, "onResendClicked()" )
        showLoading()

        val disposable = resendMsisdnValidationInteractor.request()
            .subscribeOn( io.reactivex.schedulers.Schedulers.io() )
            .observeOn( io.reactivex.android.schedulers.AndroidSchedulers.mainThread() )
            .subscribe(
                { onResendComplete() },
                { onResendError(it) }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Returns the mutable LiveData itself, so the view observes the same instance that this class
     * republishes.
     */
    fun getCodeVerificationViewLiveData(): MutableLiveData<CodeVerificationState> {
        logger.debug( TAG, "getCodeVerificationViewLiveData()" )
        return codeVerificationLiveData
    }
}
