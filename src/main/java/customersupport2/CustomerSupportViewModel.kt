/*
 * Backs the customer support screen. On creation it subscribes to translations, user language,
 * user profile, the selected billing account and msisdn, Intercom credentials, and two feature
 * flags. Each result is written into one shared CustomerSupportViewData object held by
 * customerSupportViewLiveData, and notifyLiveDataObservers then re-posts that same instance. User
 * actions arrive through the on...Clicked methods. Each one either posts a one-shot
 * SingleLiveEvent for the view or starts another stream whose result is handled the same way.
 * Errors go through handleException and showGeneralError into generalMessage, and onCleared
 * releases compositeDisposable and the separate live chat retry timer.
 */
package customersupport2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.events.CallButtonBusinessEvent
import analytics.events.KeyedStore
import analytics.events.MessageBusinessEvent
import analytics.events.SupportPrivateEvent
import app.analytics.Navigator
import app.customersupport.businessmanager.CustomerSupportBusinessManager
import app.factories.EmailContents
import app.factory.storage.Features
import app.feature.module.TranslationsProvider
import app.intercom.IntercomCredentials
import app.livedata.SingleLiveEvent
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import app.usecases.StreamUseCase
import app.user.AppUser
import app.user2.User
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import logging.Logger
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * Every dependency is a stream or single source: each is subscribed on the io scheduler, and
 * results are handled on the main thread.
 */
class CustomerSupportViewModel(
    private val logger: Logger,
    private val analyticsEventHandler: Navigator,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val userLanguageInteractor: StreamProvider<AppUser.UserLanguage>,
    private val getUserInteractor: StreamProvider<User>,
    private val getSelectedBillingAccountInteractor: StreamProvider<BillingAccounts.AccountItem>,
    private val getSelectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn>,
    private val getIntercomCredentialsProvider: IntercomCredentialsProvider,
    private val getFeatureInteractor: StreamUseCase<Features.Feature.FeatureType, Features.Feature>,
    private val getCustomerSupportBusinessManagerInteractor: StreamUseCase<String, CustomerSupportBusinessManager?>,
    private val getEmailContentsInteractor: StreamProvider<EmailContents>,
    private val getLinkToFullVersionInteractor: SingleUseCase<String, String>,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {

    /**
     * Holds only the pending one-second retry scheduled by onLiveChatClicked. It is kept apart
     * from compositeDisposable so each click can dispose the previous timer without touching the
     * other subscriptions.
     */
    private var disposable: Disposable? = null

    /**
     * Collects every other subscription made here, including those started per click, so onCleared
     * can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()

    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()

    /**
     * One-shot actions for the view (start Intercom, navigate to a channel, open a message with
     * email contents, open a link), as opposed to the screen state in customerSupportViewLiveData.
     */
    private val initIntercomEvent = SingleLiveEvent<IntercomCredentials>()
    private val navigationEvent = SingleLiveEvent<SupportChannel>()
    private val customerSupportMessageEvent = SingleLiveEvent<EmailContents>()
    private val callEvent = SingleLiveEvent<Unit>()
    private val helpDisabledEvent = SingleLiveEvent<Unit>()
    private val helpEnabledEvent = SingleLiveEvent<Unit>()
    private val linkToFullVersionEvent = SingleLiveEvent<String>()

    /**
     * Starts with a default CustomerSupportViewData so the value?. chains below have an object to
     * mutate from the first emission on. Only its fields change afterwards; the instance stays the
     * same.
     */
    private val customerSupportViewLiveData = MutableLiveData<CustomerSupportViewData>().apply {
        value = CustomerSupportViewData()
    }

    companion object {
        private const val TAG = "CustomerSupportViewModel"

        /**
         * Translation keys passed to showGeneralError; handleException chooses between them by
         * error type.
         */
        private const val GENERAL_MESSAGE_KEY_ACTION_FAILED = "general_message_action_failed"
        private const val GENERAL_MESSAGE_KEY_INTERNET_LOST = "general_message_internet_lost"

        /**
         * Key looked up in the loaded texts to find the URL that onLinkToFullVersionClicked passes
         * to getLinkToFullVersionInteractor.
         */
        private const val LINK_TO_FULL_VERSION_URL_KEY = "customer_support_link_to_full_version_url"
    }

    /**
     * observeGeneralErrors runs last and hands the handler the texts object present at that
     * moment. getTranslations fills that object through replaceAllFrom and never assigns a new one
     * in this class.
     */
    init {
        getTranslations()
        getUserLanguage()
        getUser()
        getSelectedBillingAccount()
        getSelectedMsisdn()
        getIntercomCredentials()
        getFeatureStatus()
        getFeatureMessaging()
        observeGeneralErrors()
    }

    /**
     * The retry timer is disposed separately because it is not in compositeDisposable. clear()
     * disposes every collected subscription, including click-started ones still running.
     */
    override fun onCleared() {
        logger.debug(TAG, "onCleared()")

        super.onCleared()

        disposable?.dispose()

        compositeDisposable.clear()
    }

    /**
     * Chooses the analytics event by the customer type last stored from the selected billing
     * account. Only BUSINESS gives the business call event. Any other type, or null before an
     * account arrives, falls through to the private event.
     */
    private fun getCallUserEvent(): KeyedStore {
        logger.debug(TAG, "getCallUserEvent()")

        val customerType = customerSupportViewLiveData.value?.customerType

        return when (customerType) {
            BillingAccounts.AccountItem.CustomerType.BUSINESS -> {
                CallButtonBusinessEvent(CallButtonBusinessEvent.BusinessCallType.SUPPORT_CALL)
            }
            else -> {
                SupportPrivateEvent(SupportPrivateEvent.SupportType.SUPPORT_CALL)
            }
        }
    }

    /**
     * Records only whether a business manager exists: any emitted value sets hasBusinessManager to
     * true, and the value is only logged. On error the flag becomes false, but only
     * UnknownHostException shows a general message. getSelectedBillingAccount calls this for every
     * BUSINESS account it receives, and each call adds a new subscription to compositeDisposable.
     */
    private fun getCustomerSupportBusinessManager(accountNumber: String) {
        logger.debug(TAG, "getCustomerSupportBusinessManager()")

        val disposable = getCustomerSupportBusinessManagerInteractor.observe(accountNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { businessManager ->
                    logger.debug(TAG, "getCustomerSupportBusinessManager(), onNext(), CustomerSupportBusinessManager=$businessManager")

                    customerSupportViewLiveData.value?.hasBusinessManager = true

                    notifyLiveDataObservers()
                },
                { error ->
                    logger.error(TAG, "getCustomerSupportBusinessManager(), onError(), error=${error?.message}", error)

                    customerSupportViewLiveData.value?.hasBusinessManager = false

                    if (error is UnknownHostException) {
                        showGeneralError(GENERAL_MESSAGE_KEY_INTERNET_LOST)
                    }

                    notifyLiveDataObservers()
                },
                {
                    logger.debug(TAG, "getCustomerSupportBusinessManager(), onSuccess()")
                }
            )

        disposable?.let { compositeDisposable.add(it) }
    }

    /**
     * Maps the MESSAGING feature's enabled flag onto showLinkToFullVersion for every emission.
     * Errors are only logged and leave the flag unchanged.
     */
    private fun getFeatureMessaging() {
        logger.debug(TAG, "getFeatureMessaging()")

        val disposable = getFeatureInteractor.observe(Features.Feature.FeatureType.MESSAGING)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { feature ->
                    customerSupportViewLiveData.value?.showLinkToFullVersion = feature.enabled

                    notifyLiveDataObservers()
                },
                { error ->
                    logger.error(TAG, "getFeatureMessaging(), onError(), error=${error?.message}", error)
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * For each HELP feature emission, calls clearValue on helpEnabledEvent when enabled is true
     * and on helpDisabledEvent otherwise. Errors are only logged.
     */
    private fun getFeatureStatus() {
        logger.debug(TAG, "getFeatureStatus()")

        val disposable = getFeatureInteractor.observe(Features.Feature.FeatureType.HELP)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { feature ->
                    when(feature.enabled) {
                        true -> helpEnabledEvent
                        else -> helpDisabledEvent
                    }.clearValue()
                },
                { error ->
                    logger.error(TAG, "getFeatureStatus(), onError(), error=${error?.message}", error)
                }
            )

        compositeDisposable.add(disposable)
    }

    fun getHelpEnabledEvent() = helpEnabledEvent

    fun getHelpDisabledEvent() = helpDisabledEvent

    /**
     * Sets WAITING before subscribing, so onLiveChatClicked keeps retrying until this stream
     * answers. Each emission marks COMPLETED and posts the credentials for the view. An error
     * marks FAILED, after which live chat clicks show a general error instead of retrying.
     */
    private fun getIntercomCredentials() {
        setIntercomCredentialsStatus(RequestStatus.WAITING)

        val disposable = getIntercomCredentialsProvider.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { intercomCredentials ->
                    setIntercomCredentialsStatus(RequestStatus.COMPLETED)

                    initIntercomEvent.postValue(intercomCredentials)
                },
                { error ->
                    logger.error(TAG, "getIntercomCredentials(), onError(), error=${error?.message}", error)

                    setIntercomCredentialsStatus(RequestStatus.FAILED)
                },
                {
                    logger.error(TAG, "getIntercomCredentials(), onComplete()")
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Same rule as getCallUserEvent: BUSINESS gives the business message event, and every other
     * type, null included, gives the private one.
     */
    private fun getMessageUserEvent(): KeyedStore {
        logger.debug(TAG, "getMessageUserEvent()")

        val customerType = customerSupportViewLiveData.value?.customerType

        return when (customerType) {
            BillingAccounts.AccountItem.CustomerType.BUSINESS -> {
                MessageBusinessEvent(MessageBusinessEvent.MessageType.SUPPORT_MESSAGE)
            }
            else -> {
                SupportPrivateEvent(SupportPrivateEvent.SupportType.SUPPORT_MESSAGE)
            }
        }
    }

    /**
     * Stores the account number and customer type, then settles the business manager state. A
     * BUSINESS account starts a lookup by its account number and leaves hasBusinessManager
     * unchanged until that answers. Any other type sets the flag to false at once.
     */
    private fun getSelectedBillingAccount() {
        logger.debug(TAG, "getSelectedBillingAccount()")

        val disposable = getSelectedBillingAccountInteractor.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { accountItem ->
                    logger.debug(TAG, "getSelectedBillingAccount(), onNext(), billingAccount=$accountItem")

                    // The initialData flags mean the request has answered, not that it succeeded;
                    // the error branch sets the same flag.
                    customerSupportViewLiveData.value?.initialData?.selectedBillingAccountGot = true

                    // The value is nullable here, so every assignment uses ?.; if it were null,
                    // nothing is stored and the comparison fails, so no lookup starts.
                    with(customerSupportViewLiveData.value) {
                        this?.billingAccountNumber = accountItem.accountNumber

                        this?.customerType = accountItem.customerType

                        if (this?.customerType == BillingAccounts.AccountItem.CustomerType.BUSINESS) {
                            getCustomerSupportBusinessManager(accountItem.accountNumber)
                        } else {
                            this?.hasBusinessManager = false
                        }
                    }

                    notifyLiveDataObservers()
                },
                { error ->
                    logger.error(TAG, "getSelectedBillingAccount(), onError(), error=${error?.message}", error)

                    // On error the account is treated as having no business manager. This branch
                    // does not notify observers itself; the post comes from showGeneralError when
                    // handleException reaches it.
                    customerSupportViewLiveData.value?.initialData?.selectedBillingAccountGot = true

                    customerSupportViewLiveData.value?.hasBusinessManager = false

                    handleException(error)
                },
                {
                    logger.debug(TAG, "getSelectedBillingAccount(), onSuccess()")
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Stores the selected msisdn; as with the billing account, selectedMsisdnGot is set on both
     * success and error.
     */
    private fun getSelectedMsisdn() {
        logger.debug(TAG, "getSelectedMsisdn()")

        val disposable = getSelectedMsisdnInteractor.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { accountMsisdn ->
                    logger.debug(TAG, "getSelectedMsisdn(), onNext(), msisdn=$accountMsisdn")

                    customerSupportViewLiveData.value?.initialData?.selectedMsisdnGot = true

                    customerSupportViewLiveData.value?.msisdn = accountMsisdn.msisdn

                    notifyLiveDataObservers()
                },
                { error ->
                    logger.error(TAG, "getSelectedMsisdn(), onError(), error=${error?.message}", error)

                    customerSupportViewLiveData.value?.initialData?.selectedMsisdnGot = true

                    handleException(error)
                },
                {
                    logger.debug(TAG, "getSelectedMsisdn(), onSuccess()")
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Copies the loaded translations into the screen texts and also hands them to generalMessage
     * so its messages can be resolved by key. Errors are only logged and leave the existing texts.
     */
    private fun getTranslations() {
        logger.debug(TAG, "getTranslations()")

        val disposable = translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { translations ->
                    logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")

                    customerSupportViewLiveData.value?.texts?.replaceAllFrom(translations)

                    customerSupportViewLiveData.value?.generalMessage?.texts = translations

                    notifyLiveDataObservers()
                },
                { throwable ->
                    logger.error(TAG, "getTranslations(), onError(), message=${throwable.message}", throwable)
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Copies email, name and surname from each emitted user. No completion callback is passed, so
     * completion goes unlogged.
     */
    private fun getUser() {
        logger.debug(TAG, "getUser()")

        val disposable = getUserInteractor.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user ->
                    logger.debug(TAG, "getUser(), onNext(), user=$user")

                    customerSupportViewLiveData.value?.initialData?.userGot = true

                    customerSupportViewLiveData.value?.userEmail = user.email
                    customerSupportViewLiveData.value?.userName = user.name
                    customerSupportViewLiveData.value?.userSurname = user.surname

                    notifyLiveDataObservers()
                },
                { throwable ->
                    logger.error(TAG, "getUser(), onError(), message=${throwable.message}", throwable)

                    customerSupportViewLiveData.value?.initialData?.userGot = true

                    handleException(throwable)
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Stores the language on every emission; errors are only logged and keep the previous
     * language.
     */
    private fun getUserLanguage() {
        logger.debug(TAG, "getUserLanguage()")

        val disposable = userLanguageInteractor.getStream().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userLanguage ->
                    logger.debug(TAG, "getUserLanguage(), onNext(), userLanguage=$userLanguage")

                    customerSupportViewLiveData.value?.userLanguage = userLanguage

                    notifyLiveDataObservers()
                },
                { error ->
                    logger.error(TAG, "getUserLanguage(), onError(), message=${error.message}", error)
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * UnknownHostException maps to the internet-lost key. PropertyValidationException goes to
     * propertyValidationExceptionHandler, and the method returns without showing a message itself.
     * Anything else, including a null error, maps to the action-failed key.
     */
    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)

        val key = when (error) {
            is UnknownHostException -> GENERAL_MESSAGE_KEY_INTERNET_LOST
            is PropertyValidationException -> {
                return propertyValidationExceptionHandler.handle(error)
            }
            else -> {
                GENERAL_MESSAGE_KEY_ACTION_FAILED
            }
        }

        showGeneralError(key)
    }

    /**
     * Connects the validation handler to this screen: it gets the current texts and reports
     * messages through showGeneralError.
     */
    private fun observeGeneralErrors() {
        propertyValidationExceptionHandler.setTranslations(customerSupportViewLiveData.value?.texts)
        propertyValidationExceptionHandler.setErrorHandler(::showGeneralError)
    }

    /**
     * Re-posts the same object so observers learn that its fields changed. postValue delivers
     * later on the main thread, and several posts before delivery arrive as one update. That loses
     * nothing here, because every post carries the same instance.
     */
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")

        customerSupportViewLiveData.postValue(customerSupportViewLiveData.value)
    }

    /**
     * The event sent depends on the customer type at the moment of the click.
     */
    private fun sendCallAnalytics() {
        logger.debug(TAG, "sendCallAnalytics()")

        val eventData = getCallUserEvent()

        analyticsEventHandler.setTarget(eventData)
    }

    private fun sendMessageAnalytics() {
        logger.debug(TAG, "sendMessageAnalytics()")

        val eventData = getMessageUserEvent()

        analyticsEventHandler.setTarget(eventData)
    }

    /**
     * Each status change is published at once, so the view sees WAITING, COMPLETED or FAILED as
     * they happen.
     */
    private fun setIntercomCredentialsStatus(requestStatus: RequestStatus) {
        logger.debug(TAG, "setIntercomCredentialsStatus() intercomCredentialsStatus=$requestStatus")

        customerSupportViewLiveData.value?.intercomCredentialsStatus = requestStatus

        notifyLiveDataObservers()
    }

    /**
     * These getters return the same event object on every call; apply only adds a debug log per
     * call.
     */
    fun getInitIntercomEvent() = initIntercomEvent.apply { logger.debug(TAG, "getInitIntercomEvent()") }

    fun getOnBackButtonClickEvent() = onBackButtonClickEvent.apply { logger.debug(TAG, "getOnBackButtonClickEvent()") }

    fun getOnCustomerSupportCallClickEvent() = callEvent.apply { logger.debug(TAG, "getOnCustomerSupportCallClickEvent()") }

    fun getOnCustomerSupportMessageClickEvent() = customerSupportMessageEvent.apply { logger.debug(TAG, "getOnCustomerSupportMessageClickEvent()") }

    fun getOnCustomerSupportNavigationClickEvent() = navigationEvent.apply { logger.debug(TAG, "getOnCustomerSupportNavigationClickEvent()") }

    fun getLinkToFullVersionEvent() = linkToFullVersionEvent

    /**
     * Public so the validation handler can call it through the reference set in
     * observeGeneralErrors. A null key becomes an empty string before reaching generalMessage.
     */
    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")

        customerSupportViewLiveData.value?.generalMessage?.showError(key.orEmpty())

        notifyLiveDataObservers()
    }

    /**
     * Counterpart of showGeneralError for success messages, with the same null-to-empty key
     * handling.
     */
    fun showGeneralSuccess(key: String?) {
        logger.debug(TAG, "showGeneralSuccess(), key=$key")

        customerSupportViewLiveData.value?.generalMessage?.showSuccess(key.orEmpty())

        notifyLiveDataObservers()
    }

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")

        onBackButtonClickEvent.clearValue()
    }

    /**
     * Each channel click posts its SupportChannel on navigationEvent again, even if the same
     * channel was posted before.
     */
    fun onCustomerSupportBusinessManagerClicked() {
        logger.debug(TAG, "onCustomerSupportBusinessManagerClicked()")

        navigationEvent.postValue(SupportChannel.BUSINESS_MANAGER)
    }

    /**
     * Calls clearValue on callEvent, then sends the call analytics event chosen by customer type.
     */
    fun onCustomerSupportCallClicked() {
        logger.debug(TAG, "onCustomerSupportCallClicked()")

        callEvent.clearValue()

        sendCallAnalytics()
    }

    fun onCustomerSupportFeedbackClicked() {
        logger.debug(TAG, "onCustomerSupportFeedbackClicked()")

        navigationEvent.postValue(SupportChannel.FEEDBACK)
    }

    /**
     * Fetches the email contents anew on every click. For each emission the contents are posted
     * first and the message analytics event is sent after, so analytics fire only once contents
     * exist. On error, handleException picks the message and the view data is posted once more.
     */
    fun onCustomerSupportMessageClicked() {
        logger.debug(TAG, "onCustomerSupportMessageClicked()")

        val disposable = getEmailContentsInteractor.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { emailContents ->
                    logger.debug(TAG, "onCustomerSupportMessageClicked(), onNext(), emailContents=$emailContents")

                    customerSupportMessageEvent.postValue(emailContents)

                    sendMessageAnalytics()
                },
                { error ->
                    logger.error(TAG, "onCustomerSupportMessageClicked(), onError(), error=${error?.message}", error)

                    handleException(error)

                    notifyLiveDataObservers()
                }
            )
        compositeDisposable.add(disposable)
    }

    fun onCustomerSupportRetailFaqClicked() {
        logger.debug(TAG, "onCustomerSupportRetailFaqClicked()")

        navigationEvent.postValue(SupportChannel.FAQ)
    }

    fun onCustomerSupportQuadaLiaClicked() {
        logger.debug(TAG, "onCustomerSupportQuadaLiaClicked()")

        navigationEvent.postValue(SupportChannel.RETAIL_STORES)
    }

    /**
     * Returns the mutable LiveData itself, so callers can also set values on it.
     */
    fun getCustomerSupportViewLiveData(): MutableLiveData<CustomerSupportViewData> {
        logger.debug(TAG, "getCustomerSupportViewLiveData()")

        return customerSupportViewLiveData
    }

    /**
     * The URL comes from the loaded texts; if texts or the key are missing, an empty string is
     * passed to the interactor.
     */
    fun onLinkToFullVersionClicked() {
        logger.debug(TAG, "onLinkToFullVersionClicked()")

        val link = (customerSupportViewLiveData.value
            ?.texts
            ?.get(LINK_TO_FULL_VERSION_URL_KEY)).orEmpty()

        // Loading is set true on subscribe and reset in doFinally, which runs after success, error
        // or disposal, so the flag is cleared however the request ends. Any error shows the
        // action-failed key directly rather than going through handleException, so a lost
        // connection gets no internet-lost text here.
        val disposable = getLinkToFullVersionInteractor.fetch(link)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                customerSupportViewLiveData.value?.linkToFullVersionLoading = true
                notifyLiveDataObservers()
            }
            .doFinally {
                customerSupportViewLiveData.value?.linkToFullVersionLoading = false
                notifyLiveDataObservers()
            }
            .subscribe(
                { validLink ->
                    logger.debug(TAG, "onLinkToFullVersionClicked() link=$validLink")
                    linkToFullVersionEvent.postValue(validLink)
                },
                { exception ->
                    logger.error(TAG, "onLinkToFullVersionClicked(), onError(), error=${exception?.message}", exception)
                    showGeneralError(GENERAL_MESSAGE_KEY_ACTION_FAILED)
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Disposes the previous retry timer first, so repeated clicks leave at most one pending retry,
     * and treats a missing status as WAITING. Example: a click at 0 ms while credentials load
     * schedules a retry at 1000 ms. If credentials arrive at 1500 ms, that retry reschedules for
     * 2000 ms, which sees COMPLETED and posts LIVE_CHAT.
     */
    fun onLiveChatClicked() {
        logger.debug(TAG, "onLiveChatClicked()")

        disposable?.dispose()

        when (customerSupportViewLiveData.value?.intercomCredentialsStatus ?: RequestStatus.WAITING) {
            RequestStatus.COMPLETED -> navigationEvent.postValue(SupportChannel.LIVE_CHAT)
            RequestStatus.FAILED -> showGeneralError(key = GENERAL_MESSAGE_KEY_ACTION_FAILED)
            else -> {
                // Credentials are still loading: try again after a second.
                disposable =
                    Completable.timer(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(::onLiveChatClicked)
            }
        }
    }
}
