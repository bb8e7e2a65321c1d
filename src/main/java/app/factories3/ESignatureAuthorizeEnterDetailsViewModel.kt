/*
 * Backs the e-signature authorization details form: it builds login data from the inherited view
 * state, runs the init use case off the main thread and sends the result back to the screen. On
 * success it leaves the form and shows details for the returned code. On failure it leaves the
 * form and either shows a mapped error or passes validation errors to the handler.
 */
package app.factories3

import app.feature.esignature.ESignatureView
import app.feature.module.TranslationsProvider
import app.countrycode.CountryCode
import app.factory.provider.PersonalCodeValidator
import app.format.TextFormatter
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

class ESignatureAuthorizeEnterDetailsViewModel(
        private val logger: Logger,
        private val eSignatureAuthorizeFragmentListener: ESignatureView,
        private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
        private val initESignatureAuthorizeInteractor: SingleUseCase<ESignatureInitData, String>,
        msisdnValidator: MsisdnValidator,
        personalCodeValidator: PersonalCodeValidator,
        translationsProvider: TranslationsProvider,
        private val countryCodePrefixProvider: CountryCode,
        stringFormatUtils: TextFormatter
) : SignatureLoginViewModel(
        logger, msisdnValidator, personalCodeValidator, translationsProvider, countryCodePrefixProvider, stringFormatUtils
) {

    companion object {
        private const val TAG = "ESignatureAuthorizeEnterDetailsViewModel"
    }

    init {
        disableSubmitButton()
        setupValidation()
    }

    private fun getESignatureLoginData(): ESignatureInitData {
        logger.debug(TAG, "getESignatureLoginData()")
        val countryCode = countryCodePrefixProvider.getDialCode()
        val msisdn = viewLiveData.value?.msisdn ?: ""
        // Dial code and number are joined with no separator, so "+1" and "5550100" give
        // "+15550100". With no view state, both fields fall back to empty, which leaves only the
        // dial code.
        return ESignatureInitData(countryCode + msisdn, viewLiveData.value?.personalCode ?: "")
    }

    private fun setupValidation() {
        // Texts may be null if no view state exists yet, and setTexts is called only here, so
        // later changes to the view state's texts are not passed on again.
        propertyValidationExceptionHandler.setTexts(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError { property ->
            eSignatureAuthorizeFragmentListener.showGeneralError(property)
        }
    }

    private fun onAuthorizeSucceeded(code: String) {
        logger.debug(TAG, "onAuthorizeClicked(), onSuccess(), code=$code")
        eSignatureAuthorizeFragmentListener.navigateBack()
        eSignatureAuthorizeFragmentListener.showDetails(code)
    }

    private fun onAuthorizeError(throwable: Throwable) {
        logger.error(TAG, "onError(), error=${throwable.message}", throwable)
        onAuthorizeFailed(throwable)
    }

    private fun onAuthorizeFailed(throwable: Throwable) {
        logger.debug(TAG, "onAuthorizeFailed(), exception=$throwable")
        eSignatureAuthorizeFragmentListener.navigateBack()
        // Network lookup failures map to the lost-connection text and all other errors to the
        // generic one. A PropertyValidationException goes to the handler and returns early, so no
        // general error is shown for it. Back navigation has already happened in every case.
        val propertyName = when (throwable) {
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(throwable)
                return
            }
            else -> "general_message_action_failed"
        }
        eSignatureAuthorizeFragmentListener.showGeneralError(propertyName)
    }

    override fun disableSubmitButton() {
        logger.debug(TAG, "disableButton()")
        eSignatureAuthorizeFragmentListener.hideLoading()
    }

    override fun enableSubmitButton() {
        logger.debug(TAG, "enableButton()")
        eSignatureAuthorizeFragmentListener.dismissDialog()
    }

    /** The name the details screen calls when the shared continue button is pressed. */
    fun onContinueClicked() = onAuthorizeClicked()

    fun onAuthorizeClicked() {
        logger.debug(TAG, "onAuthorizeClicked()")
        eSignatureAuthorizeFragmentListener.showLoading()
        // The input is read when the click happens, not when the request is subscribed. The
        // request runs on the io scheduler, and both callbacks run on the main thread.
        val disposable = initESignatureAuthorizeInteractor.fetch(getESignatureLoginData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { code -> onAuthorizeSucceeded(code) },
                        { error -> onAuthorizeError(error) }
                )
        // Kept in the inherited disposables so it can be disposed along with the view model's
        // other subscriptions.
        disposables.add(disposable)
    }

}
