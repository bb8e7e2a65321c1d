/*
 * Drives an msisdn entry screen by keeping one mutable view-state object in LiveData and telling
 * the fragment listener when to enable Continue, show loading or errors, and move on. The
 * constructor fills the state from translations and the dial code. Each text change runs the
 * validator and toggles the inline error and the Continue button. Continue validates again and
 * then submits the dial code joined to the number through the add-msisdn use case. All Rx work
 * goes into one CompositeDisposable that is cleared in onCleared, and every update is published by
 * re-posting the same state instance.
 */
package app.wiring

import dalnoro.IdentificationView
import app.countrycode.CountryCode
import app.error.DeviceException
import app.error.ParseException2
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.usecases.CompletableUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import logging.Logger
import msisdn.MsisdnValidator

class IdentificationMsisdnViewModel(
    private val logger: Logger,
    private val dalnoRoOrMsisdnFragmentListener: IdentificationView,
    private val addMsisdnInitInteractor: CompletableUseCase<String>,
    private val msisdnValidator: MsisdnValidator,
    private val translationsProvider: TranslationsProvider,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val stringFormatUtils: TextFormatter,
    private val countryCodePrefixProvider: CountryCode
) : ViewModel() {

    /**
     * Seeded with an empty state so that the ?. accesses below always find an instance to mutate.
     */
    private val viewLiveData = MutableLiveData<IdentificationMsisdnViewData>().apply {
        value = IdentificationMsisdnViewData()
    }

    private val disposables = CompositeDisposable()

    init {
        subscribeToTranslations()
        // Continue stays disabled until a validation completes without error.
        dalnoRoOrMsisdnFragmentListener.disableContinueButton()
        applyCountryCodePrefix()
        initErrorHandling()
    }

    private fun subscribeToTranslations() {
        logger.debug(TAG, "getTranslations()")
        disposables.add(
            translationsProvider.getTranslations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { translations ->
                        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
                        viewLiveData.value?.apply {
                            // Fills the existing map instead of assigning a new one, so the texts
                            // object given to the exception handler in initErrorHandling is the
                            // one that gets updated.
                            texts.replaceAllFrom(translations)
                        }
                        // The title depends on the translations, so it is rebuilt on each emission
                        // before one notify publishes both changes.
                        setMsisdnTitle()
                        notifyLiveDataObservers()
                    },
                    { error ->
                        logger.error(TAG, "getTranslations(), onError(), error=${error.message}", error)
                    }
                )
        )
    }

    private fun applyCountryCodePrefix() {
        // Set synchronously at construction, so onContinueClicked can always prepend it to the
        // typed number.
        viewLiveData.value?.countryCode = countryCodePrefixProvider.getDialCode()
        notifyLiveDataObservers()
    }

    private fun initErrorHandling() {
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        // General errors raised by validation exceptions reach the user through the listener's
        // showGeneralError.
        propertyValidationExceptionHandler.setErrorListener(dalnoRoOrMsisdnFragmentListener::showGeneralError)
    }

    private fun setMsisdnTitle() {
        logger.debug(TAG, "setMsisdnTitle()")
        viewLiveData.value?.let {
            // A missing key yields an empty title because of orEmpty.
            val title = it.texts["verification_msisdn_text"].orEmpty()
            it.msisdnTitle = stringFormatUtils.highlightBold(title)
        }
    }

    private fun handleContinueButton() {
        logger.debug(TAG, "handleContinueButton()")
        // Only a visible error disables Continue; a null state or error counts as no error, so the
        // button is enabled.
        if(viewLiveData.value?.msisdnError?.visible == true) dalnoRoOrMsisdnFragmentListener.disableContinueButton()
        else dalnoRoOrMsisdnFragmentListener.enableContinueButton()
    }

    private fun onVerificationSuccess() {
        logger.debug(TAG, "onVerificationSuccess()")
        dalnoRoOrMsisdnFragmentListener.onMsisdnAddCodeSent()
    }

    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)

        dalnoRoOrMsisdnFragmentListener.hideLoading()

        // Device and parse errors become the inline invalid-number error; validation exceptions go
        // to the handler; everything else, including a null error, maps to a general message key.
        when (error) {
            is DeviceException, is ParseException2 -> {
                showMsisdnError()
            }
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(error)
            }
            else -> {
                // For example, an UnknownHostException gives "general_message_internet_lost", and
                // an IllegalStateException gives "general_message_action_failed".
                val messageKey = if (error is UnknownHostException) {
                    "general_message_internet_lost"
                } else {
                    "general_message_action_failed"
                }
                dalnoRoOrMsisdnFragmentListener.showGeneralError(messageKey)
            }
        }
    }

    /**
     * Show/hide views
     */

    private fun showMsisdnError() {
        logger.debug(TAG, "showMsisdnError()")
        viewLiveData.value?.msisdnError?.apply {
            visible = true
            // If translations have not arrived yet, the message is empty.
            message = viewLiveData.value?.texts?.get("verification_msisdn_phone_invalid").orEmpty()
        }
        notifyLiveDataObservers()
    }

    private fun hideMsisdnError() {
        logger.debug(TAG, "hideMsisdnError()")
        viewLiveData.value?.msisdnError?.apply {
            visible = false
            message = ""
        }
        notifyLiveDataObservers()
    }

    /**
     * Validations
     */

    private fun validateMsisdn(msisdn: String) {
        logger.debug(TAG, "validateEmail(), msisdn=$msisdn")
        // Any error from the validator, whatever its type, is treated as an invalid number.
        disposables.add(
            msisdnValidator.validate(msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    logger.debug(TAG, "validateMsisdn(), onComplete")
                    hideMsisdnError()
                    handleContinueButton()
                }, {
                    showMsisdnError()
                    handleContinueButton()
                })
        )
    }

    /**
     * On click handlers
     */

    fun onContinueClicked() {
        logger.debug(TAG, "onContinueClicked()")
        val msisdn = viewLiveData.value?.msisdn
        val countryCode = viewLiveData.value?.countryCode.orEmpty()
        // If validation fails, andThen never subscribes to the use case, and the error goes to
        // handleException; on success the error is hidden and loading is shown on the main thread
        // before the add call runs on io.
        disposables.add(
            msisdnValidator.validate(msisdn)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    hideMsisdnError()
                    dalnoRoOrMsisdnFragmentListener.showLoading()
                }
                .observeOn(Schedulers.io())
                .andThen(addMsisdnInitInteractor.execute("$countryCode${msisdn.orEmpty()}"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        logger.debug(TAG, "onSuccess()")
                        dalnoRoOrMsisdnFragmentListener.hideLoading()
                        // Loading is hidden before navigation so the indicator does not remain on
                        // the next step.
                        onVerificationSuccess()
                    },
                    { error ->
                        logger.error(TAG, "onError(), error=${error.message}", error)
                        dalnoRoOrMsisdnFragmentListener.hideLoading()
                        handleException(error)
                    }
                )
        )
    }

    /**
     * On text changed handlers
     */

    fun onMsisdnTextChanged(msisdn: CharSequence) {
        logger.debug(TAG, "onMsisdnTextChanged(), msisdn=$msisdn")
        validateMsisdn(msisdn.toString())
    }

    /**
     * Lifecycle
     */

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        // Disposes pending validations and submissions so their callbacks no longer reach the
        // listener once the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Live data
     */

    fun getViewLiveData(): MutableLiveData<IdentificationMsisdnViewData> {
        logger.debug(TAG, "getViewLiveData()")
        return viewLiveData
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Re-posting the same instance makes observers fire after in-place edits; because
        // postValue is asynchronous, several quick calls may be delivered as a single update.
        viewLiveData.postValue(viewLiveData.value)
    }

    companion object {
        private const val TAG = "IdentificationMsisdnViewModel"
    }
}
