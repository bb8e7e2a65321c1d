/*
 * Runs a verification-code screen: entering a four-character code verifies it, a successful check
 * continues into a login call, and the user can ask for the code again. State lives in one
 * CodeVerificationState that is mutated in place and re-posted through viewLiveData, while
 * one-shot outcomes go out through SingleLiveEvent fields. Each Rx chain subscribes on io,
 * delivers on the main thread and is kept in a CompositeDisposable cleared in onCleared. Failures
 * go through handleException, except that a DeviceException during login raises the login event
 * instead.
 */
package app.di.session

import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error.DeviceException
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.livedata.SingleLiveEvent
import app.usecases.CompletableUseCase
import app.usecases.Interactor
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.disposables.CompositeDisposable
import java.net.UnknownHostException
import logging.Logger
import io.reactivex.schedulers.Schedulers

@Suppress("SameParameterValue", "PrivatePropertyName")
class CodeVerificationViewModel(
    private val logger: Logger,
    private val verifyCodeInteractor: CompletableUseCase<String>,
    private val resendMsisdnVerificationInteractor: Interactor,
    private val loginAfterRegisterInteractor: Interactor,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val stringFormatUtils: TextFormatter,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * One-shot signals for the view; this class raises each one only by calling clearValue() on
     * it.
     */
    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()
    private val showCodeErrorEvent = SingleLiveEvent<Unit>()
    private val openSetPinEvent = SingleLiveEvent<Unit>()
    private val openLoginEvent = SingleLiveEvent<Unit>()

    /**
     * Seeded with a default state so value?. reads find an object; this class only mutates it and
     * never assigns another.
     */
    private val viewLiveData: MutableLiveData<CodeVerificationState> =
        MutableLiveData<CodeVerificationState>().apply { value = CodeVerificationState() }

    /**
     * Translations load asynchronously, so the handler gets texts before any emission; texts is a
     * val, so it keeps the same object that loadTranslations later calls replaceAllFrom on.
     */
    init {
        loadTranslations()
        subscribeToErrors()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        // Unlike the other chains, a failed load is only logged and not passed to handleException,
        // so no message appears and the title keeps its empty default.
        val disposable = translationsProvider.translations
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                translations: TranslationsMap ->
                    logger.debug(TAG, "getTranslations(), onNext(), translations=" + translations)

                    viewLiveData.value?.texts?.replaceAllFrom(translations)
                    // generalMessage receives the emitted translations object itself, while texts
                    // keeps its own instance.
                    viewLiveData.value?.generalMessage?.texts = translations


                    // The title is built only after texts has been updated, because it reads its
                    // string from there.
                    setMsisdnTitle()

                    notifyLiveDataObservers()

            }, { error ->
                logger.error(TAG, "getTranslations(), onError(), error=" + error?.message, error)
            })

        compositeDisposable.add(disposable)
    }

    /**
     * A PropertyValidationException also raises showCodeErrorEvent before the handler runs, a
     * DeviceException produces nothing, and a null or any other error shows the action-failed key.
     */
    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=" + error?.message, error)

        when (error) {
            is UnknownHostException -> showGeneralError("general_message_internet_lost")
            is PropertyValidationException -> {
                showCodeErrorEvent.clearValue()
                propertyValidationExceptionHandler.handle(error)
            }
            is DeviceException -> {
                // No general error message for this case
            }
            else -> showGeneralError("general_message_action_failed")
        }
    }

    private fun subscribeToErrors() {
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError {
            errorMessage: String? ->
                showGeneralError(errorMessage)
        }
    }

    /**
     * Re-posts the same mutated object so observers learn of changes; postValue dispatches on the
     * main thread later and can merge quick successive posts into one.
     */
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        viewLiveData.postValue(viewLiveData.value)
    }

    private fun showSuccessMessage(message: String?) {
        logger.debug(TAG, "showSuccessMessage(), key=" + message)
        viewLiveData.value?.generalMessage?.showSuccess(message ?: "")
        notifyLiveDataObservers()
    }

    private fun showLoading() {
        logger.debug(TAG, "showLoading()")
        viewLiveData.value?.loading = true
        notifyLiveDataObservers()
    }

    private fun hideLoading() {
        logger.debug(TAG, "hideLoading()")
        viewLiveData.value?.loading = false
        notifyLiveDataObservers()
    }

    /**
     * A missing key passes an empty string to highlightBold; this method does not post, so the
     * caller must notify afterwards, as loadTranslations does.
     */
    private fun setMsisdnTitle() {
        logger.debug(TAG, "setMsisdnTitle()")

        viewLiveData.value?.let {
            val title = viewLiveData.value?.texts?.get("verification_msisdn_code_text") ?: ""
            it.title = stringFormatUtils.highlightBold(title)
        }
    }

    private fun verifyCode() {
        logger.debug(TAG, "verifyCode()")

        showLoading()

        val code = viewLiveData.value?.code ?: ""

        val disposable = verifyCodeInteractor.execute(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    logger.debug(TAG, "verifyCode(), onComplete()")
                    // login() immediately sets loading again, so across the two chained calls the
                    // flag goes false and then true, and observers may see only the final value.
                    hideLoading()

                    login()
                }, { error ->
                    logger.error(TAG, "verifyCode(), onError(), error=" + error?.message, error)
                    hideLoading()
                    handleException(error)
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Called only from the success path of verifyCode.
     */
    private fun login() {
        logger.debug(TAG, "login()")

        showLoading()

        val disposable = loginAfterRegisterInteractor.request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.debug(TAG, "login(), onSuccess()")
                // On success only the set-PIN event is raised, and loading stays true because
                // hideLoading runs only in the error branch.
                openSetPinEvent.clearValue()
            }, { error ->
                logger.error(TAG, "login(), onError(), error=" + error?.message, error)
                // handleException does nothing for DeviceException, so this branch is where that
                // type has an effect: it raises openLoginEvent.
                if (error is DeviceException) {
                    openLoginEvent.clearValue()
                } else {
                    handleException(error)
                }
                hideLoading()
            })

        compositeDisposable.add(disposable)
    }

    // Public

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBackButtonClickEvent()")
        return onBackButtonClickEvent
    }

    fun getOpenSetPinEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOpenSetPinEvent()")
        return openSetPinEvent
    }

    fun getShowCodeErrorEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getShowCodeErrorEvent()")
        return showCodeErrorEvent
    }

    fun getOpenLoginEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOpenLoginEvent()")
        return openLoginEvent
    }

    fun getCodeVerificationViewLiveData(): MutableLiveData<CodeVerificationState> {
        logger.debug(TAG, "getCodeVerificationViewLiveData()")
        return viewLiveData
    }

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")
        onBackButtonClickEvent.clearValue()
    }

    fun onResendClicked() {
        logger.debug(TAG, "onResendClicked()")

        showLoading()

        val disposable = resendMsisdnVerificationInteractor.request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.debug(TAG, "onResendClicked(), onComplete()")

                // The message is stored before loading is cleared, so hideLoading's post carries
                // both changes.
                showSuccessMessage("Resend successful!")
                hideLoading()

            }, { error ->
                logger.error(TAG, "onResendClicked(), onError(), error=" + error?.message, error)
                hideLoading()
                handleException(error)
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Every edit is stored, but verification starts only at exactly 4 characters: "123" is just
     * stored, "1234" calls verifyCode, and "12345" does not.
     */
    fun onCodeEntered(code: String) {
        logger.debug(TAG, "onCodeEntered()")

        viewLiveData.value?.code = code

        if (code.length == 4) {
            verifyCode()
        }
    }

    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=" + key)
        viewLiveData.value?.generalMessage?.showError(key ?: "")
        notifyLiveDataObservers()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")

        // Disposes outstanding verify, login, resend and translation subscriptions so that no
        // callback changes state after clearing.
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "CodeVerificationViewModel"
    }
}
