/*
 * Drives a phone-number verification screen by keeping one mutable
 * RegisterVerificationMsisdnViewData in LiveData, editing its fields in place and re-posting it so
 * observers redraw. Text changes run the MsisdnValidator and toggle an inline error and the
 * continue button through RegisterVerificationView. Pressing continue validates again and then
 * runs the send use case, finishing the screen on success or routing the error to an inline,
 * handler or general message. Translations arrive asynchronously into the shared texts map, and
 * every Rx subscription goes into one CompositeDisposable disposed in onCleared.
 */
package app.onboarding2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.countrycode.CountryCode
import app.error.ParseException2 as ParseException
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import logging.Logger
import app.register.verification.RegisterVerificationView
import app.usecases.CompletableUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import msisdn.MsisdnValidator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class InputWithLabelViewModel(
    private val logger: Logger,
    private val registerVerificationFragmentListener: RegisterVerificationView,
    private val sendMsisdnVerificationInteractor: CompletableUseCase<String>,
    private val msisdnValidator: MsisdnValidator,
    private val translationsProvider: TranslationsProvider,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val stringFormatUtils: TextFormatter,
    private val countryCodePrefixProvider: CountryCode
) : ViewModel() {

    companion object {
        private const val TAG = "RegisterVerificationMsisdnViewModel"
    }

    /**
     * One instance lives for the whole screen; because its fields change in place, observers only
     * hear of a change when notifyLiveDataObservers re-posts it.
     */
    private val viewLiveData = MutableLiveData<RegisterVerificationMsisdnViewData>()
    private val disposables = CompositeDisposable()

    /**
     * The value must be set first, since each later step reaches the state through
     * viewLiveData.value?. and would silently do nothing on null; the button is shown but stays
     * disabled until a number validates.
     */
    init {
        viewLiveData.value = RegisterVerificationMsisdnViewData()
        subscribeToTranslations()
        registerVerificationFragmentListener.disableContinueButton()
        registerVerificationFragmentListener.showContinueButton()
        setCountryCodePrefix()
        bindErrorHandler()
    }

    private fun setCountryCodePrefix() {
        // Uses the dial code for display, while Profile builds the sent number from getCountryCode
        // instead.
        viewLiveData.value?.apply {
            countryCode = countryCodePrefixProvider.getDialCode()
        }
        notifyLiveDataObservers()
    }

    private fun subscribeToTranslations() {
        logger.debug(TAG, "getTranslations()")
        disposables.add(
            translationsProvider.translations
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onTranslationsReceived(it) },
                    { onTranslationsError(it) }
                )
        )
    }

    private fun onTranslationsReceived(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        // Fills the existing texts map instead of replacing it, so the map handed to the
        // validation handler in bindErrorHandler is the one that receives the translations.
        viewLiveData.value?.texts?.replaceAllFrom(translations)
        setMsisdnTitle()
        notifyLiveDataObservers()
    }

    private fun onTranslationsError(e: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=${e?.message}", e)
    }

    private fun handleContinueButton() {
        logger.debug(TAG, "handleContinueButton()")
        // Enables only when the error is not visible; with a null state the comparison is false,
        // so the button is enabled.
        when (viewLiveData.value?.msisdnError?.visible == true) {
            false -> registerVerificationFragmentListener.enableContinueButton()
            true -> registerVerificationFragmentListener.disableContinueButton()
        }
    }

    private fun handleExceptions(exception: Throwable) {
        logger.debug(TAG, "handleExceptions(), exception=$exception")

        registerVerificationFragmentListener.hideKeyboard()

        // ParseException is the ParseException2 alias and shows the inline number error; anything
        // that is neither it nor a validation exception becomes a general message key, e.g. an
        // UnknownHostException gives general_message_internet_lost.
        when (exception) {
            is ParseException -> showMsisdnError()
            is PropertyValidationException -> propertyValidationExceptionHandler.handle(exception)
            else -> {
                val messageId = when (exception) {
                    is UnknownHostException -> "general_message_internet_lost"
                    else -> "general_message_action_failed"
                }

                registerVerificationFragmentListener.showGeneralError(messageId)
            }
        }
    }

    private fun hideMsisdnError() {
        logger.debug(TAG, "hideMsisdnError()")

        // Clears the message as well as hiding it, so showMsisdnError always reloads the text from
        // translations.
        viewLiveData.value?.let {
            it.msisdnError.visible = false
            it.msisdnError.message = ""
        }

        notifyLiveDataObservers()
    }

    private fun bindErrorHandler() {
        propertyValidationExceptionHandler.apply {
            // Runs at construction, possibly before translations arrive; texts is a val filled in
            // place, so this reference keeps pointing at the live map.
            setTranslations(viewLiveData.value?.texts)
            setErrorHandler(registerVerificationFragmentListener::showGeneralError)
        }
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // postValue, unlike setting value, may be called off the main thread, and onRequestStarted
        // reaches here from the io scheduler through doOnSubscribe; posting the same instance
        // still notifies observers.
        viewLiveData.postValue(viewLiveData.value)
    }

    /**
     * Runs when the continue chain is subscribed, before validation, so a stale inline error is
     * cleared and loading shows for the whole request.
     */
    private fun onRequestStarted() {
        hideMsisdnError()
        registerVerificationFragmentListener.showLoading()
    }

    private fun onVerificationSucceeded() {
        logger.debug(TAG, "onSuccess()")
        onVerificationSuccess()
    }

    private fun onVerificationFailed(e: Throwable) {
        logger.error(TAG, "onError(), error=${e.message}", e)
        handleExceptions(e)
    }

    private fun onVerificationSuccess() {
        logger.debug(TAG, "onVerificationSuccess()")
        registerVerificationFragmentListener.finishScreen()
    }

    private fun setMsisdnTitle() {
        logger.debug(
            TAG,
            "setMsisdnTitle()"
        )

        // A missing key yields an empty string, which is still passed through highlightBold;
        // nothing is posted here, since onTranslationsReceived notifies after calling this.
        viewLiveData.value?.let {
            val verificationMsisdnTitle = viewLiveData.value?.texts?.get("verification_msisdn_text").orEmpty()
            it.msisdnTitle = stringFormatUtils.highlightBold(verificationMsisdnTitle)
        }
    }

    private fun showMsisdnError() {
        logger.debug(
            TAG,
            "showMsisdnError()"
        )

        viewLiveData.value?.msisdnError?.let {
            it.visible = true
            // Empty until translations have arrived.
            it.message = viewLiveData.value?.texts?.get("verification_msisdn_phone_invalid").orEmpty()
        }

        notifyLiveDataObservers()
    }

    private fun validateMsisdn(msisdn: String) {
        logger.debug(
            TAG,
            "validateEmail(), msisdn=$msisdn"
        )

        // Each text change adds its own subscription; success hides the error and enables
        // continue, while any error shows it and disables continue.
        disposables.add(
            msisdnValidator
                .validate(msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onMsisdnValid() },
                    { onMsisdnInvalid(it) }
                )
        )
    }

    private fun onMsisdnValid() {
        logger.debug(TAG, "validateMsisdn(), onSuccess")
        hideMsisdnError()
        handleContinueButton()
    }

    private fun onMsisdnInvalid(e: Throwable?) {
        logger.error(TAG, "validateMsisdn(), onError(), error=${e?.message}", e)
        showMsisdnError()
        handleContinueButton()
    }

    fun getViewLiveData(): MutableLiveData<RegisterVerificationMsisdnViewData> {
        logger.debug(TAG, "getViewLiveData()")
        return viewLiveData
    }

    fun onContinueClicked() {
        logger.debug(TAG, "onContinueClicked()")

        // The msisdn passed to execute is read when this method runs, while the send is only
        // subscribed after validate completes; an error from either step ends in
        // onVerificationFailed, so an invalid number shows the inline error.
        disposables.add(
            msisdnValidator
                .validate(viewLiveData.value?.msisdn)
                .doOnSubscribe { onRequestStarted() }
                .andThen(sendMsisdnVerificationInteractor.execute(viewLiveData.value?.msisdn.orEmpty()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onVerificationSucceeded() },
                    { onVerificationFailed(it) }
                ) 
        )
    }

    fun onMsisdnTextChanged(msisdn: CharSequence) {
        logger.debug(
            TAG,
            "onMsisdnTextChanged(), msisdn=$msisdn"
        )

        validateMsisdn(msisdn.toString())
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        // Cancels pending validation, translation and send subscriptions so their callbacks no
        // longer reach the view once the ViewModel is cleared.
        disposables.dispose()
        super.onCleared()
    }
}
