/*
 * Drives the payment start screen and implements PaymentScreen for the payment flow. All screen
 * state lives in one InitiatePaymentViewData held by viewLiveData, mutated in place and re-posted
 * by notifyLiveDataObservers. Translations load in init, while invoice data is fetched only when
 * loadInitialPaymentData is called. Navigation and bank-link web view steps are exposed as
 * SingleLiveEvent fields, and many PaymentScreen methods are thin aliases routing to the same
 * loading, button, message and web view helpers. Errors become a general message key or go to the
 * shared PropertyValidationExceptionHandler.
 */
package app.payment2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.usecases.SingleUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import payment.repository.PaymentRequest
import io.reactivex.schedulers.Schedulers
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.net.UnknownHostException

class InitiatePaymentViewModel(
    private val logger: Logger,
    private val getInitialPaymentDataInteractor: SingleUseCase<String?, InitialPaymentData>,
    private val translationsProvider: TranslationsProvider,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler
) : ViewModel(), PaymentScreen {

    private val disposables = CompositeDisposable()

    private val onBackButtonEvent = SingleLiveEvent<Unit>()

    /**
     * Carries the PaymentRequest for the view to open in a bank-link web view; posted by bindItem.
     */
    private val openBanklinkWebViewEvent = SingleLiveEvent<PaymentRequest>()

    private val closeBanklinkWebViewEvent = SingleLiveEvent<Unit>()

    private val banklinkPaidEvent = SingleLiveEvent<Unit>()

    /**
     * Carries the payment method chosen when continue is pressed; see onContinueClicked.
     */
    private val continueEvent = SingleLiveEvent<PaymentMethod>()

    /**
     * Begins with an empty InitiatePaymentViewData, so the value?. chains below have an object to
     * update before any data arrives.
     */
    private val viewLiveData = MutableLiveData<InitiatePaymentViewData>().apply { value = InitiatePaymentViewData() }

    init {
        loadTranslations()
        bindErrorHandler()
    }

    fun loadInitialPaymentData() {
        logger.debug(TAG, "getInitialPaymentData()")
        val initialData = viewLiveData.value?.initialData
        // The flag is cleared before the fetch and set on success and on error, so it becomes true
        // once the request finishes, whatever the outcome.
        initialData?.initialPaymentDataGot = false
        // The invoice id is read from the view data, so it must be set there before this call. If
        // it is still null, null is passed to fetch as is.
        val invoiceDocumentId = viewLiveData.value?.invoiceDocumentId
        disposables.add(
            getInitialPaymentDataInteractor.fetch(invoiceDocumentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ initialPaymentData: InitialPaymentData ->
                    onInitialPaymentDataLoaded(initialPaymentData)
                }) { error ->
                    onInitialPaymentDataError(error)
                }
        )
    }

    private fun onInitialPaymentDataLoaded(initialPaymentData: InitialPaymentData) {
        logger.debug(TAG, "getInitialPaymentData(), onNext(), initialPaymentData=$initialPaymentData")
        viewLiveData.value?.initialData?.initialPaymentDataGot = true
        viewLiveData.value?.amount = initialPaymentData.amount
        // The invoice reference shown is taken from the result's invoiceDocumentId.
        viewLiveData.value?.invoiceReference = initialPaymentData.invoiceDocumentId
        viewLiveData.value?.msisdnType = initialPaymentData.msisdnType
        notifyLiveDataObservers()
    }

    private fun onInitialPaymentDataError(error: Throwable?) {
        logger.error(TAG, "getInitialPaymentData(), onError(), error=${error?.message}", error)
        viewLiveData.value?.initialData?.initialPaymentDataGot = true
        handleException(error)
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        disposables.add(
            translationsProvider.translations
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ translations ->
                    onTranslationsLoaded(translations)
                }) { error ->
                    onTranslationsError(error)
                }
        )
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        viewLiveData.value?.texts?.replaceAllFrom(translations)
        // The same map fills both the screen texts and the general message texts, so messages
        // shown later are translated with it.
        viewLiveData.value?.generalMessage?.texts = translations
        notifyLiveDataObservers()
    }

    private fun onTranslationsError(error: Throwable) {
        logger.error(TAG, "getTranslations(), onError(), message=${error.message}", error)
    }

    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)
        // An unknown host gives the internet-lost key, and any other error, null included, gives
        // the action-failed key. A validation failure is passed to
        // propertyValidationExceptionHandler, and the early return skips showGeneralError.
        val message = when (error) {
            is UnknownHostException -> {
                "general_message_internet_lost"
            }
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(error)
                return
            }
            else -> {
                "general_message_action_failed"
            }
        }
        showGeneralError(message)
    }

    private fun bindErrorHandler() {
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        // The handler reports its own general errors through this view model's showGeneralError,
        // so they land in the same generalMessage.
        propertyValidationExceptionHandler.setShowGeneralError(this::showGeneralError)
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Re-posting the same object makes observers re-read fields changed in place. postValue
        // delivers on the main thread later, so several quick changes may reach observers as one.
        viewLiveData.postValue(viewLiveData.value)
    }

    override fun showLoading() {
        logger.debug(TAG, "showLoading()")
        viewLiveData.value?.paymentLoading = true
        notifyLiveDataObservers()
    }

    override fun hideLoading() {
        logger.debug(TAG, "hideLoading()")
        viewLiveData.value?.paymentLoading = false
        notifyLiveDataObservers()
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

    /**
     * Returns the invoice document id from the view data, null until it is set.
     */
    override fun getCurrency(): String? {
        logger.debug(TAG, "getInvoiceDocumentId()")
        return viewLiveData.value?.invoiceDocumentId
    }

    override fun dismissDialog() {
        logger.debug(TAG, "onPaymentPaid()")
        // Calls clearValue on banklinkPaidEvent, the event the view reads through
        // getOnBanklinkPaymentPaidEvent.
        banklinkPaidEvent.clearValue()
    }

    override fun clearForm() {
        logger.debug(TAG, "onPaymentFailed()")
        // A failed payment closes the web view, ends the loading state and shows the
        // payment_failed general error, in that order.
        closeWebView()
        hideLoading()
        showGeneralError("payment_failed")
    }

    override fun getViewLiveData(): MutableLiveData<InitiatePaymentViewData> {
        logger.debug(TAG, "getViewLiveData()")
        return viewLiveData
    }

    override fun setMessage(key: String?) {
        logger.debug(TAG, "showGeneralSuccess(), key=$key")
        // A null key is passed on as an empty string; showGeneralError below does the same.
        viewLiveData.value?.generalMessage?.showSuccess(key ?: "")
        notifyLiveDataObservers()
    }

    override fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        viewLiveData.value?.generalMessage?.showError(key ?: "")
        notifyLiveDataObservers()
    }

    override fun closeWebView() {
        logger.debug(TAG, "closeWebView()")
        closeBanklinkWebViewEvent.clearValue()
    }

    override fun bindItem(paymentRequest: PaymentRequest) {
        logger.debug(TAG, "openWebView(), paymentRequest=$paymentRequest")
        // Posts the request for the view to open, then switches to the loading state.
        openBanklinkWebViewEvent.postValue(paymentRequest)
        showLoading()
    }

    override fun getInvoiceReference(): String? {
        logger.debug(TAG, "getInvoiceReference()")
        return viewLiveData.value?.invoiceReference
    }

    override fun getAmountToPay(): Float {
        logger.debug(TAG, "getAmountToPay()")
        // Yields 0 when the view data or its amount is null.
        return viewLiveData.value?.amount ?: 0.0f
    }

    fun getOnOpenBanklinkWebViewEvent(): SingleLiveEvent<PaymentRequest> {
        logger.debug(TAG, "getOnOpenBanklinkWebViewEvent()")
        return openBanklinkWebViewEvent
    }

    fun getOnCloseBanklinkWebViewEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnCloseBanklinkWebViewEvent()")
        return closeBanklinkWebViewEvent
    }

    fun getOnBanklinkPaymentPaidEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBanklinkPaymentPaidEvent()")
        return banklinkPaidEvent
    }

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBackButtonClickEvent()")
        return onBackButtonEvent
    }

    fun getOnContinueClickEvent(): SingleLiveEvent<PaymentMethod> {
        logger.debug(TAG, "getOnContinueClickEvent()")
        return continueEvent
    }

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")
        onBackButtonEvent.clearValue()
    }

    fun onCardClicked() {
        logger.debug(TAG, "onCardClicked()")
        // Only records the chosen method; the continue event reads it later.
        viewLiveData.value?.paymentType = PaymentMethod.CARD
        notifyLiveDataObservers()
    }

    fun onBanklinkClicked() {
        logger.debug(TAG, "onBanklinkClicked()")
        viewLiveData.value?.paymentType = PaymentMethod.BANKLINK
        notifyLiveDataObservers()
    }

    fun onContinueClicked() {
        logger.debug(TAG, "onContinueClicked()")
        // Posts the method stored by onCardClicked or onBanklinkClicked. With no view data, the
        // posted value is null.
        continueEvent.postValue(viewLiveData.value?.paymentType)
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Clearing disposables stops the translations and initial data subscriptions.
        disposables.clear()
    }

    // The screen calls under the names the payment fragments' view models and the activity use.

    override fun setTitle(reference: String?) = showGeneralError(reference)

    /**
     * getAmount, getReference and getState return the same values as getAmountToPay,
     * getInvoiceReference and getViewLiveData; setTitle above shows its argument as a general
     * error key.
     */
    override fun getAmount(): Float = getAmountToPay()

    override fun getReference(): String? = getInvoiceReference()

    override fun getState(): MutableLiveData<InitiatePaymentViewData> = getViewLiveData()

    /**
     * onStart ends the loading state, onStop disables and onResume enables the continue button,
     * and onSubmit closes the web view.
     */
    override fun onStart() = hideLoading()

    override fun onStop() = disableContinueButton()

    override fun onResume() = enableContinueButton()

    override fun onSubmit() = closeWebView()

    // Read by the activity as properties.
    @get:JvmName("onBackClickEvent")
    val onBackClickEvent: SingleLiveEvent<Unit>
        get() = getOnBackButtonClickEvent()

    /**
     * Each of these property getters would otherwise compile to the same JVM name as the matching
     * get function above. The JvmName renames it to the property name, which avoids that clash.
     */
    @get:JvmName("onContinueClickEvent")
    val onContinueClickEvent: SingleLiveEvent<PaymentMethod>
        get() = getOnContinueClickEvent()

    @get:JvmName("onOpenBanklinkWebViewEvent")
    val onOpenBanklinkWebViewEvent: SingleLiveEvent<PaymentRequest>
        get() = getOnOpenBanklinkWebViewEvent()

    @get:JvmName("onCloseBanklinkWebViewEvent")
    val onCloseBanklinkWebViewEvent: SingleLiveEvent<Unit>
        get() = getOnCloseBanklinkWebViewEvent()

    @get:JvmName("onBanklinkPaymentPaidEvent")
    val onBanklinkPaymentPaidEvent: SingleLiveEvent<Unit>
        get() = getOnBanklinkPaymentPaidEvent()

    companion object {
        private const val TAG = "InitiatePaymentViewModel"
    }
}
