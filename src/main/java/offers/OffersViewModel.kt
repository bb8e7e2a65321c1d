/*
 * Loads translations, offers and the selected MSISDN from RxJava streams into one shared
 * OffersViewData held in LiveData, and submits an offer order. Each stream is subscribed on the io
 * scheduler and observed on the main thread. Its callback mutates that same OffersViewData in
 * place and then re-posts it through notifyLiveDataObservers. Stream subscriptions live in a
 * CompositeDisposable, while the order is tracked separately in orderSubscription so that only one
 * order runs at a time. Network recovery and onCleared both tear these down, and recovery also
 * resubscribes the streams.
 */
package offers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.format.TextFormatter
import app.livedata.SingleLiveEvent
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import network.NetworkRecoverListener
import offer.OfferOrder
import option.Option
import app.feature.module.TranslationsMap as Translations
import app.feature.module.TranslationsProvider
import app.usecases.CompletableUseCase
import app.usecases.Interactor
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import java.net.UnknownHostException

class OffersViewModel(
    private val logger: Logger,
    getOffersInteractor: StreamProvider<Option<Offer>>,
    propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val postOfferOrderInteractor: CompletableUseCase<OfferOrder>,
    private val networkRecoverListener: NetworkRecoverListener,
    getSelectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn>,
    private val translationsProvider: TranslationsProvider,
    private val stringFormatUtils: TextFormatter,
    sendUserPropertiesToInteractionStudioInteractor: Interactor
) : ViewModel() {
    companion object {
        private const val TAG = "OffersViewModel"
    }

    private val offersInteractor: StreamProvider<Option<Offer>> = getOffersInteractor
    private val propertyValidationHandler: PropertyValidationExceptionHandler =
        propertyValidationExceptionHandler
    private val selectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn> =
        getSelectedMsisdnInteractor
    private val sendUserPropertiesInteractor: Interactor =
        sendUserPropertiesToInteractionStudioInteractor
    private val successMessageEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Each read is logged, and every read returns the same event instance.
     */
    val showSuccessMessageEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getShowSuccessMessageEvent()")
            return successMessageEvent
        }

    // Holds the screen's subscriptions; cleared on network recovery and when the model is cleared
    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * Null until the first order is submitted. A subscription that is not yet disposed marks an
     * order in flight. It is disposed on success, on error, on network recovery and in onCleared.
     */
    private var orderSubscription: io.reactivex.disposables.Disposable? = null
    /**
     * The value is set eagerly, so the value?. chains below find an object from construction on.
     * Every callback mutates this single instance rather than publishing a new one.
     */
    private val offersLiveData: MutableLiveData<OffersViewData> = MutableLiveData<OffersViewData>().apply {
        value = OffersViewData()
    }

    private val closeConfirmationEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val closeConfirmationViewEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getCloseConfirmationViewEvent()")
            return closeConfirmationEvent
        }

    val offersViewLiveData: MutableLiveData<OffersViewData>
        get() {
            logger.debug(TAG, "getoffersViewLiveData()")
            return offersLiveData
        }

    /**
     * The loads are asynchronous, so setupPropertyValidation hands over the texts object that
     * exists at construction. loadTranslations later fills that same object through replaceAllFrom
     * instead of assigning a new one.
     */
    init {
        loadInitialData()
        loadSelectedMsisdn()
        setupPropertyValidation()
        registerLifecycleCleanup()
    }

    /**
     * Completion and errors are only logged. The subscription joins disposables, so network
     * recovery or onCleared cancels it.
     */
    fun sendUserProperties() = sendUserPropertiesToInteractionStudio()

    private fun sendUserPropertiesToInteractionStudio() {
        logger.debug(TAG, "sendUserPropertiesToInteractionStudio()")
        val disposable = sendUserPropertiesInteractor.request()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                logger.debug(TAG, "sendUserPropertiesToInteractionStudio() onComplete()")
            }) { error: Throwable ->
                logger.error(
                    TAG,
                    "sendUserPropertiesToInteractionStudio() onError() error=" + error.message,
                    error
                )
            }
        disposables.add(disposable)
    }

    /**
     * A null list leaves the previous offers in place. The copy into a new ArrayList keeps later
     * changes to the caller's list out of the view data. Observers are not notified here; the
     * callers do that.
     */
    private fun setOffers(offerDetails: List<Offer.OfferDetails>?) {
        logger.debug(TAG, "setOffers(), offerDetails=$offerDetails")
        if (offerDetails == null) {
            return
        }
        offersLiveData.getValue()?.offers = ArrayList(offerDetails)
        closeConfirmationEvent.clearValue()
    }

    private fun loadInitialData() {
        loadTranslations()
        loadOffers()
    }

    private fun loadOffers() {
        logger.debug(TAG, "getOffers() ")
        // Set without notifying, so observers only see the flag with the first emission or error.
        offersLiveData.getValue()?.offersLoading = true
        val disposable = offersInteractor.getStream()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ loadableOffersResult ->
                logger.debug(TAG, "getOffers() onNext() $loadableOffersResult")
                // One branch passes the offer's list to setOffers, and the other passes an empty
                // list.
                loadableOffersResult.fold({
                    setOffers(it.offers)
                }) {
                    setOffers(ArrayList())
                }
                // The flag stays true while the result is empty. For example, a stream that emits
                // an empty Option and then an offer shows loading, then the offers with loading
                // false.
                offersLiveData.getValue()?.offersLoading = loadableOffersResult.isEmpty
                notifyLiveDataObservers()
            }) { error: Throwable ->
                logger.error(TAG, "getOffers(), onError(), error=" + error.message, error)
                // On error the flag is cleared so the indicator does not stay on. Offers already
                // shown are kept.
                offersLiveData.getValue()?.offersLoading = false
                notifyLiveDataObservers()
            }.also {
                disposables.add(it)
            }
    }

    private fun loadSelectedMsisdn() {
        logger.debug(TAG, "getSelectedMsisdn()")
        val disposable = selectedMsisdnInteractor.getStream()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { msisdn: BillingAccounts.AccountItem.Msisdn ->
                    logger.debug(TAG, "getSelectedMsisdn(), onNext(), msisdn=$msisdn")
                    // The account number stored here is what postOfferOrder copies into the order;
                    // errors are only logged.
                    offersLiveData.value?.selectedMsisdn = msisdn.msisdn
                    offersLiveData.value?.selectedAccountNumber = msisdn.accountNumber
                    notifyLiveDataObservers()
                },
                { error: Throwable ->
                    logger.error(TAG, "getSelectedMsisdn(), onError(), error=" + error.message, error)
                }
            ) { logger.debug(TAG, "getSelectedMsisdn(), onSuccess()") }
        disposables.add(disposable)
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        val disposable = translationsProvider.getTranslations()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { translations: Translations ->
                    logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
                    // The texts object is filled in place, which keeps it the same instance handed
                    // to the validation handler. generalMessage receives the map itself.
                    offersLiveData.value?.texts?.replaceAllFrom(translations)
                    offersLiveData.value?.generalMessage?.texts = translations
                    notifyLiveDataObservers()
                },
                { error: Throwable ->
                    logger.error(TAG, "getTranslations(), onError(), error=" + error.message, error)
                }
            )
        disposables.add(disposable)
    }

    /**
     * A network failure maps to the internet-lost key. A validation failure goes to its handler
     * and returns without showing the generic error. Anything else, including null, maps to the
     * action-failed key.
     */
    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=" + error?.message, error)
        val errorMessageKey: String = when (error) {
            is UnknownHostException -> {
                "general_message_internet_lost"
            }
            is PropertyValidationException -> {
                propertyValidationHandler.handle(error)
                return
            }
            else -> {
                "general_message_action_failed"
            }
        }
        showGeneralError(errorMessageKey)
    }

    private fun registerLifecycleCleanup() {
        // After connectivity returns, the current subscriptions and any in-flight order are
        // dropped, then translations and offers are reloaded. The selected MSISDN stream is
        // subscribed again here too.
        networkRecoverListener.register {
            // The old streams are cleared before resubscribing, so they cannot keep writing into
            // the shared view data.
            disposables.clear()
            // Once disposed, the guard in postOfferOrder lets a new order through. No order
            // callback will run after this, which is why offerPostLoading is reset on the next
            // line.
            orderSubscription?.dispose()
            offersLiveData.value?.offerPostLoading = false
            notifyLiveDataObservers()
            loadInitialData()
            loadSelectedMsisdn()
        }
    }

    private fun setupPropertyValidation() {
        propertyValidationHandler.setTexts(offersLiveData.value?.texts)
        // Validation errors are routed back into this model's general message.
        propertyValidationHandler.setShowGeneralError { key: String? -> showGeneralError(key) }
    }

    // Re-posts the current value so observers see in-place changes
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // postValue dispatches even when the object is unchanged. Several posts made before the
        // dispatch runs reach observers as a single update.
        offersLiveData.postValue(offersLiveData.value)
    }

    fun postOfferOrder() {
        // null?.isDisposed == false is false, so the first call proceeds. A second call while the
        // first order is still running finds isDisposed false and returns.
        if (orderSubscription?.isDisposed == false) {
            logger.debug(TAG, "postOfferOrder() returned, in progress")
            return
        }
        val offerOrder = offersLiveData.value?.offerOrder
        logger.debug(TAG, "postOfferOrder() $offerOrder")
        // Without an order in the view data nothing is sent and no loading state is shown.
        if (offerOrder == null) {
            return
        }
        offersLiveData.value?.offerPostLoading = true
        notifyLiveDataObservers()
        // The account number comes from the selected MSISDN stream. If that has not emitted yet,
        // an empty string is sent.
        val updatedOfferOrder = offerOrder.copy(
            accountNumber = offersLiveData.value?.selectedAccountNumber ?: ""
        )
        orderSubscription = postOfferOrderInteractor.execute(updatedOfferOrder)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // The log and the message use the order before the copy. showGeneralSuccess's
                // notification also publishes offerPostLoading false.
                logger.debug(TAG, "postOfferOrder() subscribe $offerOrder")
                offersLiveData.value?.offerPostLoading = false
                showGeneralSuccess(
                    "offer_order_success",
                    stringFormatUtils.formatPhoneNumber(offerOrder.activeMsisdn)
                )
                successMessageEvent.clearValue()
                // Disposing marks the order finished, so the next postOfferOrder call can submit
                // again.
                orderSubscription?.dispose()
            }) { error: Throwable ->
                logger.error(TAG, "postOfferOrder(), onError(), error=" + error.message, error)
                offersLiveData.value?.offerPostLoading = false
                // For most errors the cleared flag reaches observers through showGeneralError's
                // notification. On the validation path this method posts nothing itself.
                handleException(error)
                closeConfirmationEvent.clearValue()
                orderSubscription?.dispose()
            }
    }

    fun showGeneralSuccess(key: String?, variable: String?) {
        logger.debug(TAG, "showGeneralSuccess(), key=$key, variable=$variable")
        // A null key becomes an empty string before it reaches generalMessage.
        offersLiveData.getValue()?.generalMessage?.showSuccess(key ?: "", variable)
        notifyLiveDataObservers()
    }

    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        offersLiveData.getValue()?.generalMessage?.showError(key ?: "")
        notifyLiveDataObservers()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        disposables.clear()
        orderSubscription?.dispose()
        // Nulling the field drops the reference to the finished order subscription.
        orderSubscription = null
        networkRecoverListener.unregister()
    }
}
