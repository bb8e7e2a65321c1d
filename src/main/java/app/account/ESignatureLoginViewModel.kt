/*
 * Drives an e-signature login form on top of SignatureLoginViewModel, reading its inputs from the
 * inherited viewLiveData and reporting to a LoginView. The constructor sets up the button and
 * error handling. onLoginClicked builds the request, runs the injected use case off the main
 * thread and routes the result back to the view. A successful call hands the returned String to
 * onESignatureConfirmationSent. Any failure first triggers onBackPressed and is then mapped to a
 * message key or passed to PropertyValidationExceptionHandler.
 */
package app.account

import app.countrycode.CountryCode
import app.error.DeviceException
import app.factory.provider.PersonalCodeValidator
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.login3.LoginView
import app.register.model.ESignatureInitData
import app.usecases.SingleUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import esignature2.SignatureLoginViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import logging.Logger
import msisdn.MsisdnValidator

class ESignatureLoginViewModel(
    private val logger: Logger,
    private val exceptionHandler: PropertyValidationExceptionHandler,
    private val loginListener: LoginView,
    private val eSignatureInteractor: SingleUseCase<ESignatureInitData, String>,
    msisdnValidator: MsisdnValidator,
    personalCodeValidator: PersonalCodeValidator,
    translationsProvider: TranslationsProvider,
    private val countryCodePrefixProvider: CountryCode,
    stringFormatUtils: TextFormatter
) : SignatureLoginViewModel(
    logger,
    msisdnValidator,
    personalCodeValidator,
    translationsProvider,
    countryCodePrefixProvider,
    stringFormatUtils
    ) {
    /**
     * Order matters here: the button is disabled before it is shown, so it can't be tapped until
     * enableSubmitButton runs.
     */
    init {
        loginListener.disableLoginButton()
        loginListener.showLoginButton()
        initValidation()
    }
    private fun getESignatureLoginData(): ESignatureInitData {
        logger.debug(TAG, "getESignatureLoginData()")

        val countryCode = countryCodePrefixProvider.dialCode

        val msisdn = viewLiveData.value?.msisdn ?: ""
        // Builds the full number by plain concatenation, e.g. dial code "+370" and msisdn "612345"
        // give "+370612345". A missing form value falls back to "", so then only the dial code is
        // sent.
        val completeNumber = countryCode + msisdn

        val personalCode = viewLiveData.value?.personalCode ?: ""

        return ESignatureInitData(completeNumber, personalCode)
    }
    private fun initValidation() {
        // Passes whatever texts the form state holds right now, which is null if viewLiveData has
        // no value yet; validation errors are then shown through showGeneralError.
        exceptionHandler.setTranslations(viewLiveData.value?.texts)
        exceptionHandler.setErrorListener(loginListener::showGeneralError)
    }

    private fun onLoginSuccess(code: String) {
        logger.debug(TAG, "onLoginClicked(), onSuccess(), code=$code")
        loginListener.onESignatureConfirmationSent(code)
    }

    private fun onLoginError(e1: Throwable?) {
        logger.error(TAG, "onError(), error=${e1?.message}", e1)
        handleLoginFailure(e1)
    }

    private fun handleLoginFailure(e1: Throwable?) {
        logger.debug(TAG, "onLoginFailed(), exception=$e1")

        // Every failure navigates back first, before any error is shown.
        loginListener.onBackPressed()

        // A DeviceException also leaves the login button disabled, on top of showing its own
        // message key.
        if (e1 is DeviceException) {
            loginListener.showGeneralError("esignature_login_failed")
            loginListener.disableLoginButton()
            return
        }

        val message = when (e1) {
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                // Validation errors go to the handler, which reports through the listener set in
                // initValidation; the return skips the generic message below.
                exceptionHandler.handle(e1); return
            }
            else -> "general_message_action_failed"
        }

        loginListener.showGeneralError(message)
    }

    override fun disableSubmitButton() {
        logger.debug(TAG, "disableButton()")

        loginListener.disableLoginButton()
    }

    override fun enableSubmitButton() {
        logger.debug(TAG, "disableButton()")

        loginListener.enableLoginButton()
    }

    fun onLoginClicked() {
        logger.debug(TAG, "onLoginClicked()")

        // Login data is read at click time, so the latest form values are sent. The call runs on
        // the io scheduler and both callbacks run on the main thread, where the view is touched.
        loginListener.showLoading()

        val disposable = eSignatureInteractor
            .fetch(getESignatureLoginData())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onLoginSuccess(it)
            }, {
                onLoginError(it)
            })

        // Kept in the inherited disposables container together with the base class's other
        // subscriptions.
        disposables.add(disposable)
    }

    companion object {
        private const val TAG = "ESignatureLoginViewModel"
    }
}
