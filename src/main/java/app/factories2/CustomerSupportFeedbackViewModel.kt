/*
 * Drives a customer support feedback screen. On construction it seeds one mutable
 * CustomerSupportFeedbackState and subscribes to four streams: translations, the selected number,
 * the user and the feedback topics. Each stream writes its result into that same state object on
 * the main thread. Because fields are changed in place, each update is followed by
 * notifyLiveDataObservers, which re-posts the same instance so observers redraw. Click handlers
 * fire one-shot SingleLiveEvents for the view, and submitFeedback posts a FeedbackRequest built
 * from the state and the typed comment. Failures go through handleException, and onCleared
 * disposes every subscription.
 */
package app.factories2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import feedback.FeedbackRequest
import app.format.TextFormatter
import java.net.UnknownHostException
import app.livedata.SingleLiveEvent
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import app.feature.module.TranslationsProvider
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import app.user2.User
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler

/**
 * The injected interactors and providers are used only by the init block, submitFeedback and
 * formattedMsisdn; the logger and formatter are helpers.
 */
class CustomerSupportFeedbackViewModel(
    private val logger: Logger,
    private val getSelectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn>,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val getUserInteractor: StreamProvider<User>,
    private val queryCustomerSupportFeedbackTopicsInteractor: QueryCustomerSupportFeedbackTopicsInteractor,
    private val postCustomerSupportFeedbackInteractor: PostCustomerSupportFeedbackInteractor,
    private val translationsProvider: TranslationsProvider,
    private val stringFormatUtils: TextFormatter
) : ViewModel() {

    //region Models
    private val disposables = DisposableBag()
    //endregion

    //region Views
    private val onBackButtonClick = SingleLiveEvent<Unit>()

    /**
     * One-shot events for the contact type picker and topic selector; SingleLiveEvent delivers
     * each call once, so a redraw does not repeat the action.
     */
    private val onSelectedContactTypeClick = SingleLiveEvent<Unit>()
    private val onSelectedFeedbackTopicContainerClick = SingleLiveEvent<Unit>()
    private val onContactTypeCallClick = SingleLiveEvent<Unit>()
    private val onContactTypeEmailClick = SingleLiveEvent<Unit>()
    private val onContactTypeNoneClick = SingleLiveEvent<Unit>()


    private val onSubmitFeedbackClick = SingleLiveEvent<Unit>()
    /**
     * Fired only after a successful post, telling the view the feedback was accepted.
     */
    private val onFeedbackPosted = SingleLiveEvent<Unit>()

    /**
     * Holds a single state instance for the screen's lifetime; loaders and handlers mutate its
     * fields rather than posting new objects.
     */
    private val viewLiveData = MutableLiveData<CustomerSupportFeedbackState>()
    //endregion

    init {
        // Must run before the loaders, since they all write through viewLiveData.value?. and would
        // silently skip their writes while the value is null.
        viewLiveData.value = CustomerSupportFeedbackState()
        loadTranslations()
        loadSelectedMsisdn()
        loadUser()
        loadFeedbackTopics()
        setupPropertyValidation()
    }

    private fun setupPropertyValidation() {
        // Receives the translations object as it is at construction; loadTranslations later fills
        // that same object through replaceAllFrom instead of assigning a new one.
        this.propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.translations)
        // Validation errors that need a general message are routed back to this view model's
        // showGeneralError.
        this.propertyValidationExceptionHandler.setShowGeneralError { this.showGeneralError(key = it) }
    }

    /**
     * Picks the contact detail for the chosen type. Call gives the loaded msisdn, Email gives the
     * user's email, and None gives its own enum name "None"; no choice gives "". A value not yet
     * loaded also becomes "".
     */
    private fun getContactInfo(contactType: ContactType?): String {

        return when (contactType) {
            ContactType.Call -> customerSupportFeedbackViewLiveData.value?.msisdn ?: ""
            ContactType.Email -> customerSupportFeedbackViewLiveData.value?.email ?: ""
            ContactType.None -> ContactType.None.name
            else -> ""
        }
    }

    private fun loadFeedbackTopics() {
        // The flag is set without notifying, so observers only see it once another update posts
        // the state.
        viewLiveData.value?.loading = true
        this.logger.debug(TAG, "getFeedbackTopics()")
        val disposable = this.queryCustomerSupportFeedbackTopicsInteractor.stream
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(
                        { topic ->

                            viewLiveData.value?.loading = false

                            this.logger.debug(TAG, "getFeedbackTopics(), onNext(), topic=$topic")

                            // Each emission replaces the whole topic list.
                            viewLiveData.value?.topics = topic

                            notifyLiveDataObservers()
                        },
                        { error ->

                            viewLiveData.value?.loading = false

                            this.logger.error(TAG, "getFeedbackTopics(), onError(), message=${error.message}", error)
                            this.handleException(error)
                        }
                )
        // Kept in the bag so onCleared stops the stream when the screen goes away.
        this.disposables.add(disposable)
    }

    private fun loadSelectedMsisdn() {
        this.logger.debug(TAG, "getSelectedMsisdn()")
        val disposable = this.getSelectedMsisdnInteractor.stream
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(
                        { msisdn ->
                            this.logger.debug(TAG, "getSelectedMsisdn(), onNext(), msisdn=$msisdn")
                            // Only the raw number string is stored; formattedMsisdn formats it
                            // each time it is read.
                            this.viewLiveData.value?.msisdn = msisdn.msisdn
                            this.notifyLiveDataObservers()
                        },
                        { error ->
                            this.logger.error(TAG, "getSelectedMsisdn(), onError(), error=${error?.message}", error)
                            this.handleException(error)
                        },
                        {
                            // Completion is only logged; the last emitted number stays in the
                            // state.
                            this.logger.debug(TAG, "getSelectedMsisdn(), onSuccess()")
                        }
                )
        this.disposables.add(disposable)
    }

    private fun loadTranslations() {
        this.logger.debug(TAG, "getTranslations()")
        // Failures of this stream are only logged and not passed to handleException, so no general
        // error is shown for them.
        val disposable = this.translationsProvider.translations
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(
                        { translations ->
                            this.logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
                            // Copies the texts into the existing translations object and gives
                            // them to the general message, which needs them to render error keys.
                            viewLiveData.value?.translations?.replaceAllFrom(translations)
                            viewLiveData.value?.generalMessage?.texts = translations
                            this.notifyLiveDataObservers()
                        },
                        { error ->
                            this.logger.error(TAG, "getTranslations(), onError(), message=${error.message}", error)
                        }
                )
        this.disposables.add(disposable)
    }

    private fun loadUser() {
        this.logger.debug(TAG, "getUser()")
        val disposable = this.getUserInteractor.stream
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(
                        { user ->
                            logger.debug(TAG, "getUser(), onNext(), user=$user")
                            // Stored so that getContactInfo can return it when the Email contact
                            // type is chosen.
                            viewLiveData.value?.email = user.email
                            this.notifyLiveDataObservers()
                        },
                        { error ->
                            this.logger.error(TAG, "getUser(), onError(), message=${error.message}", error)
                            this.handleException(error)
                        }
                )
        this.disposables.add(disposable)
    }

    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)
        // Maps the failure to a message key: an UnknownHostException gives KEY_UNKNOWN_HOST, and
        // any other non-validation error, null included, gives KEY_GENERAL_MESSAGE_ACTION_FAILED.
        val errorKey = when (error) {
            is UnknownHostException -> {
                KEY_UNKNOWN_HOST
            }
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(error)
                // Returns early so a validation error is shown only by its handler and
                // showGeneralError is not called here.
                return
            }
            else -> {
                KEY_GENERAL_MESSAGE_ACTION_FAILED
            }
        }
        this.showGeneralError(key = errorKey)
    }

    // Re-posts the current state so observers see in-place changes
    fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // postValue hands the same instance to the main thread; several calls before delivery
        // collapse into one dispatch, which still carries every in-place change.
        viewLiveData.postValue(viewLiveData.value)
    }

    //region View Events
    fun onBackButtonClicked() {
        this.logger.debug(TAG, "onBackButtonClicked()")

        this.onBackButtonClick.call()
    }


    fun onSelectedContactTypeClicked() {
        this.logger.debug(TAG, "onSelectedContactTypeClicked()")

        this.onSelectedContactTypeClick.call()
    }

    fun onSelectedFeedbackTopicContainerClicked() {
        this.logger.debug(TAG, "onSelectedFeedbackTopicContainerClicked()")

        this.onSelectedFeedbackTopicContainerClick.call()
    }

    fun onContactTypeCallClicked() {
        this.logger.debug(TAG, "onContactTypeCallClicked()")

        // The type is stored and published before the event fires, so a view reacting to the event
        // reads the new choice.
        viewLiveData.value?.contactType = ContactType.Call

        notifyLiveDataObservers()
        this.onContactTypeCallClick.call()
    }

    fun onContactTypeEmailClicked() {
        this.logger.debug(TAG, "onContactTypeEmailClicked()")

        viewLiveData.value?.contactType = ContactType.Email

        notifyLiveDataObservers()
        this.onContactTypeEmailClick.call()
    }

    fun onContactTypeNoneClicked() {
        this.logger.debug(TAG, "onContactTypeNoneClicked()")

        viewLiveData.value?.contactType = ContactType.None

        notifyLiveDataObservers()
        this.onContactTypeNoneClick.call()
    }

    fun onSubmitFeedbackClicked() {
        this.logger.debug(TAG, "onSubmitFeedbackClicked()")

        this.onSubmitFeedbackClick.call()
    }

    fun submitFeedback(selectedTopic: String) {
        // Published at once so the view can show progress while the request runs.
        viewLiveData.value?.loading = true
        notifyLiveDataObservers()

        // The type is sent as the enum name, for example "Email", or "" when no contact type was
        // chosen.
        val type = customerSupportFeedbackViewLiveData.value?.contactType?.name ?: ""
        val contactDetail = getContactInfo(customerSupportFeedbackViewLiveData.value?.contactType)

        this.logger.debug(TAG, "postFeedback()")
        // The comment is the last text given to onUserFeedbackTextChanged.
        val disposable = this.postCustomerSupportFeedbackInteractor.execute(FeedbackRequest(selectedTopic, type, contactDetail, comment))
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(
                        {
                            viewLiveData.value?.loading = false
                            // The event fires before the cleared loading flag is posted.
                            onFeedbackPosted.call()
                            notifyLiveDataObservers()
                            this.logger.debug(TAG, "postFeedback(), onComplete()")
                        },
                        { error ->
                            // On failure the flag is cleared, observers are notified and the error
                            // is handed to handleException.
                            viewLiveData.value?.loading = false
                            this.logger.debug(TAG, "postFeedback(), onError()")
                            notifyLiveDataObservers()
                            this.handleException(error)
                        }
                )
        this.disposables.add(disposable)
    }

    /**
     * Set only by onUserFeedbackTextChanged; as a lateinit property it must be assigned before
     * submitFeedback reads it, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var comment: String

    fun onUserFeedbackTextChanged(text: CharSequence) {
        this.logger.debug(TAG, "onUserFeedbackTextChanged(), searchText=$text")

        // For example, "a" sets searchVisible to true, and clearing the field sets it back to
        // false.
        viewLiveData.value?.searchVisible = text.isNotEmpty()

        this.comment = text.toString()

        this.notifyLiveDataObservers()
    }
    //endregion

    fun showGeneralError(key: String?) {
        this.logger.debug(TAG, "showGeneralError(), key=$key")

        val statusMessage = viewLiveData.value?.generalMessage
        // A null key is passed on as "", and the general message keeps its own state until
        // observers are notified.
        statusMessage?.showError(key ?: "")
        notifyLiveDataObservers()
    }

    //region Getters
    val onBackButtonClickEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOnBackButtonClickEvent()")
            // Each event getter logs and returns the private event, so the view observes exactly
            // the instance the click handlers call.
            return this.onBackButtonClick
        }


    val onSelectedContactTypeClickEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOnSelectedContactTypeClickEvent()")
            return this.onSelectedContactTypeClick
        }

    val onSelectedFeedbackTopicContainerClickEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOnSelectedContactTypeClickEvent()")
            return this.onSelectedFeedbackTopicContainerClick
        }

    val onContactTypeCallClickEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOnContactTypeCallClickEvent()")
            return this.onContactTypeCallClick
        }

    val onContactTypeEmailClickEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOnContactTypeEmailClickEvent()")
            return this.onContactTypeEmailClick
        }

    val onContactTypeNoneClickEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOnContactTypeNoneClickEvent()")
            return this.onContactTypeNoneClick
        }

    val onSubmitFeedbackClickEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOnSubmitFeedbackClickEvent()")
            return this.onSubmitFeedbackClick
        }


    val onFeedbackPostedEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOnBackButtonClickEvent()")
            return this.onFeedbackPosted
        }

    /**
     * Exposes the mutable state; getContactInfo and submitFeedback also read it through this
     * getter, so those reads are logged too.
     */
    val customerSupportFeedbackViewLiveData: MutableLiveData<CustomerSupportFeedbackState>
        get() {
            logger.debug(TAG, "getCustomerSupportFeedbackViewLiveData()")
            return this.viewLiveData
        }

    val formattedMsisdn: String
        get() {
            // Formats whatever number is stored, or "" before loadSelectedMsisdn has emitted.
            val formattedMsisdn = this.stringFormatUtils.formatPhoneNumber(this.viewLiveData.value?.msisdn ?: "")
            logger.debug(TAG, "getFormattedMsisdn() formattedMsisdn=$formattedMsisdn")
            return formattedMsisdn
        }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Disposing the bag stops all subscriptions, including an in-flight feedback post, so no
        // callback writes to the state after clearing.
        disposables.dispose()
    }
    //endregion

    companion object {
        private const val TAG = "CustomerSupportFeedbackViewModel"
        /**
         * These are translation keys passed to showGeneralError, not display text.
         */
        private const val KEY_UNKNOWN_HOST = "general_message_internet_lost"
        private const val KEY_GENERAL_MESSAGE_ACTION_FAILED = "general_message_action_failed"
    }
}
