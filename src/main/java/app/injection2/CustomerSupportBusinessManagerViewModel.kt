/*
 * Drives the business-manager contact screen. On creation it shows loading and subscribes to
 * translations, user language and the selected billing account; each account emission stores the
 * account number and then loads that account's manager. Every result mutates one
 * CustomerSupportBusinessManagerViewData in place and reposts it through the same MutableLiveData.
 * Streams run on the io scheduler, deliver on the main thread and are collected in one
 * CompositeDisposable that onCleared disposes. Manager failures become translation keys shown
 * through the general status message. Call and email clicks also send analytics.
 */
package app.injection2

import analytics.events.CallButtonBusinessEvent
import analytics.events.MessageBusinessEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.Navigator
import app.customersupport.businessmanager.CustomerSupportBusinessManager
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.livedata.SingleLiveEvent
import app.user.AppUser.UserLanguage
import app.usecases.StreamProvider
import app.usecases.StreamUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import io.reactivex.schedulers.Schedulers
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.net.UnknownHostException

class CustomerSupportBusinessManagerViewModel(
    private val logger: Logger,
    private val analyticsEventHandler: Navigator,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val userLanguageInteractor: StreamProvider<UserLanguage>,
    private val getSelectedBillingAccountInteractor: StreamProvider<BillingAccounts.AccountItem>,
    private val stringFormatUtils: TextFormatter,
    private val getCustomerSupportBusinessManagerInteractor: StreamUseCase<String, CustomerSupportBusinessManager>,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {
    /**
     * Collects every Rx subscription made by the loaders so onCleared can cancel them together.
     */
    private val disposables: CompositeDisposable

    /*
    Observed Events
     */
    private val backButtonClickEvent: SingleLiveEvent<Unit>
    private val emailClickEvent: SingleLiveEvent<Unit>
    private val callClickEvent: SingleLiveEvent<Unit>

    /*
    Observed View Data
     */
    private val viewData: MutableLiveData<CustomerSupportBusinessManagerViewData>

    /**
     * Order matters here: viewData must hold a value before any loader runs, because every
     * callback mutates viewData.value and loadCustomerSupportBusinessManager dereferences it with
     * !!. subscribeToPropertyValidation also reads texts from it.
     */
    init {
        this.disposables = CompositeDisposable()
        this.backButtonClickEvent = SingleLiveEvent()
        this.emailClickEvent = SingleLiveEvent()
        this.callClickEvent = SingleLiveEvent()
        this.viewData = MutableLiveData()
        // Unlike postValue, setValue stores the default object synchronously on the main thread,
        // so the calls below already find a non-null value.
        viewData.setValue(CustomerSupportBusinessManagerViewData())
        // Loading is cleared only by a manager result or by an error from the account or manager
        // stream, not by translations or language.
        showLoading()
        loadTranslations()
        loadUserLanguage()
        // The manager load is not started directly; it waits for a selected account, because its
        // request needs the account number.
        loadSelectedBillingAccount()
        subscribeToPropertyValidation()
    }

    /**
     * Requests the manager for the billing account number currently stored in viewData, so it must
     * run only after loadSelectedBillingAccount has written that number.
     */
    private fun loadCustomerSupportBusinessManager() {
        logger.debug(TAG, "getCustomerSupportBusinessManager()")
        disposables.add(
            getCustomerSupportBusinessManagerInteractor.observe(viewData.value!!.billingAccountNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { customerSupportBusinessManager: CustomerSupportBusinessManager ->
                        logger.debug(
                            TAG,
                            "getCustomerSupportBusinessManager(), onNext(), CustomerSupportBusinessManager=$customerSupportBusinessManager"
                        )
                        viewData.getValue()?.let {
                            // A generic manager gets an empty name; otherwise name and surname are
                            // joined with one space, e.g. name "A" and surname "B" give "A B".
                            it.name = if (customerSupportBusinessManager.isGeneric) "" else
                                customerSupportBusinessManager.name + " " + customerSupportBusinessManager.surname
                            it.phoneNumber =
                                stringFormatUtils.formatPhoneNumber(customerSupportBusinessManager.phone)
                            it.email = customerSupportBusinessManager.email
                            it.imageUrl = customerSupportBusinessManager.imageUrl
                            // Storing isGeneric also hides name and email through the view data's
                            // derived visibility flags.
                            it.isGeneric = customerSupportBusinessManager.isGeneric
                            // Loading is cleared in the same mutation, so the single notify below
                            // publishes every field together instead of making an extra post
                            // through hideLoading.
                            it.loading = false
                        }
                        notifyLiveDataObservers()
                    },
                    { throwable: Throwable ->
                        logger.error(
                            TAG,
                            "getCustomerSupportBusinessManager(), onError(), error=" + throwable.message,
                            throwable
                        )
                        // On failure, loading is turned off first and the error is then mapped to
                        // a message; each step reposts viewData.
                        hideLoading()
                        handleException(throwable)
                    },
                    { logger.debug(TAG, "getCustomerSupportBusinessManager(), onSuccess()") })
        )
    }

    private fun loadSelectedBillingAccount() {
        logger.debug(TAG, "getSelectedBillingAccount()")
        disposables.add(
            getSelectedBillingAccountInteractor.getStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { billingAccount: BillingAccounts.AccountItem ->
                        logger.debug(
                            TAG,
                            "getSelectedBillingAccount(), onNext(), billingAccount=$billingAccount"
                        )
                        // Each new selected account restarts the loading state, because another
                        // manager request follows.
                        showLoading()
                        viewData.getValue()?.billingAccountNumber = billingAccount.accountNumber
                        // A null account name is stored as an empty string.
                        viewData.getValue()?.billingAccountName = billingAccount.accountName ?: ""
                        notifyLiveDataObservers()
                        // Called only after the number above is stored, because the request reads
                        // it back from viewData.
                        loadCustomerSupportBusinessManager()
                    },
                    { throwable: Throwable ->
                        logger.error(
                            TAG,
                            "getSelectedBillingAccount(), onError(), error=" + throwable.message,
                            throwable
                        )
                        // An account stream error only stops loading; it shows no message and
                        // makes no manager request.
                        hideLoading()
                    },
                    { logger.debug(TAG, "getSelectedBillingAccount(), onSuccess()") })
        )
    }

    /**
     * Errors from translations, and likewise from user language below, are only logged; the
     * previous texts or language stay and loading is untouched.
     */
    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        disposables.add(
            translationsProvider.getTranslations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { translations: TranslationsMap ->
                        logger.debug(
                            TAG,
                            "getTranslations(), onNext(), translations=$translations"
                        )
                        // replaceAllFrom is called on the existing texts instance instead of
                        // assigning a new map. The reference handed to the validation handler in
                        // subscribeToPropertyValidation therefore stays the one viewData holds.
                        viewData.getValue()?.texts?.replaceAllFrom(translations)
                        viewData.getValue()?.generalMessage?.texts = translations
                        notifyLiveDataObservers()
                    },
                    { logger.debug(TAG, "getTranslations(), onError()") })
        )
    }

    private fun loadUserLanguage() {
        logger.debug(TAG, "getUserLanguage()")
        disposables.add(
            userLanguageInteractor.getStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { userLanguage: UserLanguage ->
                        logger.debug(
                            TAG,
                            "getUserLanguage(), onNext(), userLanguage=$userLanguage"
                        )
                        viewData.getValue()?.userLanguage = userLanguage
                        notifyLiveDataObservers()
                    },
                    { logger.debug(TAG, "getUserLanguage(), onError()") })
        )
    }

    /**
     * Maps a failure to a message key. UnknownHostException gives general_message_internet_lost.
     * PropertyValidationException goes to propertyValidationExceptionHandler with no message shown
     * here. Anything else gives general_message_action_failed.
     */
    private fun handleException(throwable: Throwable) {
        logger.error(TAG, "handleException() error=" + throwable.message, throwable)
        val errorMessageKey: String?
        if (throwable is UnknownHostException) {
            errorMessageKey = "general_message_internet_lost"
        } else if (throwable is PropertyValidationException) {
            // The handler reports through the callback registered in
            // subscribeToPropertyValidation, if at all; the return skips the generic message.
            propertyValidationExceptionHandler.handle(throwable)
            return
        } else {
            errorMessageKey = "general_message_action_failed"
        }
        showGeneralError(errorMessageKey)
    }

    private fun hideLoading() {
        logger.debug(TAG, "hideLoading()")
        viewData.getValue()?.loading = false
        notifyLiveDataObservers()
    }

    /**
     * Both loading toggles mutate the shared object and repost it immediately.
     */
    private fun showLoading() {
        logger.debug(TAG, "showLoading()")
        viewData.getValue()?.loading = true
        notifyLiveDataObservers()
    }

    private fun subscribeToPropertyValidation() {
        // The handler gets the texts instance of the default view data, which loadTranslations
        // later fills without replacing it.
        propertyValidationExceptionHandler.setTranslations(viewData.getValue()?.texts)
        // Routes error keys raised by the validation handler into this view model's status
        // message.
        propertyValidationExceptionHandler.setShowGeneralError { errorMessageKey: String? ->
            this.showGeneralError(
                errorMessageKey
            )
        }
    }

    /*
    View Live Data Observer
     */
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Reposts the same object, so observers receive the mutated instance. postValue dispatches
        // later on the main thread, and several calls before that dispatch deliver the latest
        // value only once.
        viewData.postValue(viewData.getValue())
    }

    /*
    Send Analytics
     */
    private fun sendCallAnalytics() {
        logger.debug(TAG, "sendCallAnalytics()")
        // Call and message clicks each report a business-manager event to the navigator after
        // their click event is updated.
        analyticsEventHandler.setTarget(
            CallButtonBusinessEvent(
                CallButtonBusinessEvent.BusinessCallType.BUSINESS_MANAGER_CALL
            )
        )
    }

    private fun sendMessageAnalytics() {
        logger.debug(TAG, "sendMessageAnalytics()")
        analyticsEventHandler.setTarget(
            MessageBusinessEvent(
                MessageBusinessEvent.MessageType.BUSINESS_MANAGER_MESSAGE
            )
        )
    }

    /*
    Show status message
     */
    fun showGeneralError(messageKey: String?) {
        logger.debug(TAG, "showGeneralError(), key=$messageKey")
        // A null key is shown as an empty string; the message reaches observers only through the
        // repost below.
        viewData.getValue()?.generalMessage?.showError(messageKey ?: "")
        notifyLiveDataObservers()
    }

    /*
    Getters - Observed Events
     */
    fun getBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBackButtonClickEvent()")
        return backButtonClickEvent
    }

    fun getCallClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnCustomerSupportBusinessManagerCallClickEvent()")
        return callClickEvent
    }

    fun getEmailClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnCustomerSupportBusinessManagerEmailClickEvent()")
        return emailClickEvent
    }

    /*
    Getter - View Data
     */
    fun getViewData(): MutableLiveData<CustomerSupportBusinessManagerViewData> {
        // Returns the same MutableLiveData instance that every notify reposts to.
        logger.debug(TAG, "getCustomerSupportBusinessManagerViewLiveData()")
        return viewData
    }

    /*
    Cleanup
     */
    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Disposing every subscription stops further callbacks from mutating viewData once the
        // view model is cleared.
        disposables.dispose()
    }

    /*
    Actions
     */
    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")
        // Each action calls clearValue on its own event; the call and email actions then send
        // analytics, and the back action does not.
        backButtonClickEvent.clearValue()
    }

    fun onCallClicked() {
        logger.debug(TAG, "onCustomerSupportBusinessManagerCallClicked()")
        callClickEvent.clearValue()
        sendCallAnalytics()
    }

    fun onEmailClicked() {
        logger.debug(TAG, "onCustomerSupportBusinessManagerEmailClicked()")
        emailClickEvent.clearValue()
        sendMessageAnalytics()
    }

    companion object {
        /**
         * Tag passed to every logger call in this class.
         */
        private const val TAG = "CustomerSupportBusinessManagerViewModel"
    }
}
