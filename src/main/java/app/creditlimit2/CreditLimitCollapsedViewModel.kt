/*
 * Drives a collapsed credit-limit card: it keeps one mutable view-data object in LiveData, fills
 * it from translation, settings and credit-limit streams, and turns failures into dashboard
 * messages. The init block seeds the empty view data before starting any load, because every
 * handler writes through viewLiveData.value and would do nothing on null. The credit limit is
 * fetched only after the settings stream reports isSkipActive; otherwise the card only shows legal
 * info. Handlers change the object in place and then re-post it, and onCleared disposes all
 * subscriptions.
 */
package app.creditlimit2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.creditlimit.CreditLimit
import app.creditlimit.CreditLimitSettings
import app.dashboard2.ErrorView
import app.error.ValidationException
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import creditlimit.VelbeNexPaymentLimitViewData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import java.util.Date
import logging.Logger

class CreditLimitCollapsedViewModel(
    private val logger: Logger,
    private val stringFormatUtils: TextFormatter,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val translationsProvider: TranslationsProvider,
    private val getCreditLimitInteractor: StreamProvider<CreditLimit>,
    private val getCreditLimitSettingsEntityInteractor: StreamProvider<CreditLimitSettings>,
    private val dashboardFragmentListener: ErrorView
) : ViewModel() {

    /**
     * Holds every subscription so onCleared can cancel them together; nothing removes one earlier.
     */
    private val disposables = CompositeDisposable()
    private val viewLiveData = MutableLiveData<VelbeNexPaymentLimitViewData>()

    init {
        viewLiveData.value = VelbeNexPaymentLimitViewData()
        loadTranslations()
        loadCreditLimitSettings()
        initPropertyValidation()
    }

    private fun loadCreditLimit() {
        logger.debug(TAG, "getCreditLimit()")

        // Marks loading before subscribing; updateCreditLimitUi clears it on success and
        // handleCreditLimitError on failure.
        viewLiveData.value?.loading = true
        notifyLiveDataObservers()

        // Work runs on the io scheduler and results come back on the main thread, where the
        // handlers change viewLiveData.value directly.
        disposables.add(
            getCreditLimitInteractor.stream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { creditLimit: CreditLimit ->
                        handleCreditLimitResult(creditLimit)
                    },
                    { throwable: Throwable ->
                        handleCreditLimitError(throwable)
                    }
                )
        )
    }

    private fun handleCreditLimitResult(creditLimit: CreditLimit) {
        logger.debug(TAG, "getCreditLimit(), onNext(), CreditLimitEntity=$creditLimit")
        updateCreditLimitUi(creditLimit)
        notifyLiveDataObservers()
    }

    private fun handleCreditLimitError(e: Throwable) {
        logger.error(TAG, "getCreditLimit(), onError(), message=" + e.message, e)
        // The error path must reset loading itself, because only updateCreditLimitUi clears it on
        // success.
        viewLiveData.value?.loading = false
        notifyLiveDataObservers()
        handleException(e)
    }

    private fun loadCreditLimitSettings() {
        logger.debug(TAG, "getCreditLimitSettings()")

        disposables.add(
            getCreditLimitSettingsEntityInteractor.stream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { settings: CreditLimitSettings ->
                        handleCreditLimitSettingsResult(settings)
                    },
                    { throwable: Throwable ->
                        handleCreditLimitSettingsError(throwable)
                    }
                )
        )
    }

    private fun handleCreditLimitSettingsResult(creditLimitSettings: CreditLimitSettings) {
        logger.debug(TAG, "getCreditLimitSettings(), onNext(), CreditLimitSettings=$creditLimitSettings")
        // Example: isSkipActive true starts loadCreditLimit, which sets loading; false leaves
        // loading untouched and only sets showLegalInfo, so no credit-limit request is made. Each
        // emission with true adds another credit-limit subscription.
        if (creditLimitSettings.isSkipActive) {
            loadCreditLimit()
        } else {
            viewLiveData.value?.showLegalInfo = true
        }
        notifyLiveDataObservers()
    }

    private fun handleCreditLimitSettingsError(e: Throwable) {
        logger.error(TAG, "getCreditLimitSettings(), onError(), message=" + e.message, e)
        // The settings load never set loading, so only the message is shown here.
        handleException(e)
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        disposables.add(
            translationsProvider.getTranslations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { translations -> handleTranslationsResult(translations) },
                    { error -> handleTranslationsError(error) }
                )
        )
    }

    private fun handleTranslationsResult(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")

        val viewData = viewLiveData.value
        // Writes into the existing texts object instead of replacing it, so the object handed to
        // the validation handler in initPropertyValidation is the same one that receives the
        // translations.
        viewData?.texts?.replaceAllFrom(translations)

        notifyLiveDataObservers()
    }

    private fun handleTranslationsError(error: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=" + error?.message, error)
        handleException(error)
    }

    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException(), throwable=$error")

        // The first matching branch wins. Example: an UnknownHostException maps to
        // general_message_internet_lost, and any type not listed, including null, falls to
        // general_message_action_failed.
        val key = when (error) {
            is ValidationException -> "credit_limit_check_rejected"
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                // Property validation errors go to the handler and return early, so
                // showGeneralError is not called here; the handler can still show a message
                // through the callback set in initPropertyValidation.
                propertyValidationExceptionHandler.handle(error)
                return
            }
            else -> "general_message_action_failed"
        }

        showGeneralError(key)
    }

    private fun initPropertyValidation() {
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        // The callback sends the handler's messages through showGeneralError, which also re-posts
        // the view data.
        propertyValidationExceptionHandler.setShowGeneralError { key -> showGeneralError(key) }
    }

    // Re-posts the current value so observers see the in-place changes.
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // postValue dispatches on the main thread later, so several calls in one pass can reach
        // observers as a single update.
        viewLiveData.postValue(viewLiveData.value)
    }

    private fun updateCreditLimitUi(creditLimit: CreditLimit) {
        logger.debug(TAG, "onCreditLimitReceived(), creditLimit=$creditLimit")

        viewLiveData.value?.loading = false
        viewLiveData.value?.showLegalInfo = false
        // The Float step drops the fraction: an unpaid amount of 12.75 gives amountUsed 12.
        viewLiveData.value?.amountUsed = creditLimit.unpaidAmount.toFloat().toInt()
        // amountLeft goes through the formatter, while amountLimitString is copied unformatted.
        viewLiveData.value?.amountLeft = stringFormatUtils.formatAmount(creditLimit.availableAmount, true)
        viewLiveData.value?.amountLimitString = creditLimit.maxAmount
        // The label is built from the current time on each update, month name then year, joined by
        // one space.
        viewLiveData.value?.date = String.format("%s %s",
            stringFormatUtils.getMonthName(Date()),
            stringFormatUtils.formatYear(Date()))
        // Keeps the raw unpaid amount with a euro sign and a trailing space, e.g. 12.75 becomes
        // "12.75 € ".
        viewLiveData.value?.amountUsedWithSign = String.format("%s \u20ac ", creditLimit.unpaidAmount)
    }

    fun showGeneralError(message: String?) {
        logger.debug(TAG, "showGeneralError(), key=$message")
        // A null key becomes an empty string before it reaches the dashboard.
        dashboardFragmentListener.showMessage(message ?: "")
        notifyLiveDataObservers()
    }

    fun showLegalInfo() {
        logger.debug(TAG, "onShowLegalInfoClicked()")
        // Only clears the dashboard error; the view data, including showLegalInfo, is left
        // unchanged.
        dashboardFragmentListener.clearError()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Disposing the subscriptions stops the handlers from writing into the view data after the
        // model is cleared.
        disposables.clear()
    }

    /**
     * Hands out the mutable LiveData itself, so callers can also set values on it.
     */
    fun getViewLiveData(): MutableLiveData<VelbeNexPaymentLimitViewData> {
        logger.debug(TAG, "getViewLiveData()")
        return viewLiveData
    }

    companion object {
        private const val TAG = "VelbeNexCollapsedViewModel"
    }
}
