/*
 * Runs the registration verification step that collects a phone number and personal code for
 * e-signature, building on SignatureLoginViewModel with its validators, translations and
 * formatter. On construction it sets up the continue button and connects the validation handler to
 * the view. On continue it builds init data from the current viewLiveData value and calls the init
 * use case on an IO thread. The returned code goes to the view on the main thread, and a failure
 * is turned into an error shown to the user.
 */
package app.esignature.register

import io.reactivex.android.schedulers.AndroidSchedulers
import app.countrycode.CountryCode
import app.factory.provider.PersonalCodeValidator
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.register.model.ESignatureInitData
import app.register.verification.RegisterVerificationView
import app.usecases.SingleUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import esignature2.SignatureLoginViewModel
import msisdn.MsisdnValidator
import java.net.UnknownHostException
import logging.Logger
import io.reactivex.schedulers.Schedulers

internal class RegisterVerificationESignatureViewModel(
    private val logger: Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val registerVerificationFragmentListener: RegisterVerificationView,
    private val initESignatureRegisterVerificationInteractor: SingleUseCase<ESignatureInitData, String>,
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
     * Translation key for the screen title, overriding the base class value.
     */
    override val titleKey: String = "esignature_register_verification_title"

    /**
     * The continue button starts visible but disabled; in this class only enableSubmitButton turns
     * it on.
     */
    init {
        registerVerificationFragmentListener.disableContinueButton()
        registerVerificationFragmentListener.showContinueButton()

        setupPropertyValidation()
    }

    private fun setupPropertyValidation() {
        // Texts are read once, at construction; if viewLiveData has no value yet, null is passed,
        // and later text changes are not given to the handler.
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)

        // General error keys raised by the handler are forwarded to the view unchanged.
        propertyValidationExceptionHandler.setShowGeneralError {
            registerVerificationFragmentListener.showGeneralError(it)
        }
    }

    /**
     * The log text says disableButton in both methods.
     */
    override fun disableSubmitButton() {
        logger.debug(TAG, "disableButton()")
        registerVerificationFragmentListener.disableContinueButton()
    }

    override fun enableSubmitButton() {
        logger.debug(TAG, "disableButton()")
        registerVerificationFragmentListener.enableContinueButton()
    }

    fun onContinueClicked() {
        logger.debug(TAG, "onContinueClicked()")
        registerVerificationFragmentListener.showLoading()

        // The data is built at click time, so it reflects the fields as they are now; the
        // subscription is kept in disposables.
        initESignatureRegisterVerificationInteractor.fetch(getESignatureRegisterVerificationData())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.debug(TAG, "onContinueClicked(), onSuccess(), code=$it")
                // The code string from the use case is shown as is.
                registerVerificationFragmentListener.showCode(it)
            }, { e ->
                logger.error(TAG, "onContinueClicked(), onError(), error=${e?.message}", e)
                onVerifyFailed(e)
            })
            .also { disposables.add(it) }
    }

    private fun onVerifyFailed(e: Throwable) {
        logger.debug(TAG, "onVerifyFailed(), exception=$e")
        registerVerificationFragmentListener.hideKeyboard()

        // UnknownHostException maps to the lost-connection key, and any other non-validation error
        // to the action-failed key. A PropertyValidationException is passed to the handler,
        // disables continue and returns, so no general error is shown.
        val key = when (e) {
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(e)
                registerVerificationFragmentListener.disableContinueButton()
                return
            }
            else -> "general_message_action_failed"
        }

        registerVerificationFragmentListener.showGeneralError(key)
    }

    private fun getESignatureRegisterVerificationData(): ESignatureInitData {
        logger.debug(TAG, "getESignatureRegisterVerificationData()")

        // The msisdn is sent with the country dial code in front
        val countryCode = countryCodePrefixProvider.dialCode
        val signatureData = viewLiveData.value
        // Example: if dialCode renders as +44 and the msisdn is 7700900123, the result is
        // +447700900123; with no viewLiveData value it is just the dial code, and the personal
        // code is empty.
        val msisdn = "$countryCode${signatureData?.msisdn.orEmpty()}"
        val personalCode = signatureData?.personalCode.orEmpty()

        return ESignatureInitData(msisdn, personalCode)
    }

    companion object {
        private const val TAG = "RegisterVerificationESignatureViewModel"
    }
}
