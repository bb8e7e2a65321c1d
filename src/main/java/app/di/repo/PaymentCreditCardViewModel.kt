/*
 * Holds the state of the credit card payment screen: it loads saved cards and translations into
 * one mutable PaymentCreditCardViewData, lets the user pick, add or delete a card, and starts the
 * payment through the init interactor. Each background call subscribes on the io scheduler and
 * delivers on the main thread, reporting progress and errors through the PaymentScreen listener.
 * Fields of the held view data are changed in place and then reposted, so observers see the
 * changes. After the payment page loads, checkIfPaymentSuccessful matches its URL against the
 * success and error hosts. All subscriptions go into one CompositeDisposable that is cleared in
 * onCleared.
 */
package app.di.repo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.creditcard.CreditCard
import app.factory.EndpointsProvider
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.payment2.InitiatePaymentViewData
import app.payment2.PaymentScreen
import app.usecases.CompletableUseCase
import app.usecases.Interactor
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import logging.Logger
import payment.repository.PaymentRequest
import java.net.UnknownHostException

class PaymentCreditCardViewModel constructor(
    private val logger: Logger,
    private val fragmentListener: PaymentScreen,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val getSavedCreditCardsInteractor: StreamProvider<ArrayList<CreditCard>>,
    private val deleteCreditCardInteractor: CompletableUseCase<Int>,
    private val initPaymentCreditCardInteractor: SingleUseCase<InitPaymentCreditCardData, PaymentRequest>,
    private val translationsProvider: TranslationsProvider,
    private val updateSavedCreditCardsInteractor: Interactor,
    private val endpointsProvider: EndpointsProvider
) : ViewModel() {

    // --------------------------------------------------------
    // region FIELDS
    // --------------------------------------------------------
    private var paymentUrl: PaymentRequest? = null
    /**
     * One instance, created in init and mutated in place for the ViewModel's lifetime.
     */
    private val viewLiveData = MutableLiveData<PaymentCreditCardViewData>()
    private val onTooltipClickEvent = SingleLiveEvent<Unit>()
    /**
     * Carries the id of the card the user asked to delete, so the view can ask for confirmation
     * before onDeleteCreditCardConfirmed runs.
     */
    private val showDeleteConfirmDialogEvent = SingleLiveEvent<Int>()
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    // endregion

    init {
        // Must run before the loaders and registerExceptionHandler, which read and mutate this
        // value through ?. and would silently do nothing without it.
        viewLiveData.setValue(PaymentCreditCardViewData())

        fragmentListener.onStop()
        loadTranslations()
        loadSavedCreditCards()

        // Runs after loadTranslations has subscribed, when translations may not have arrived yet;
        // it passes the texts object itself, which onTranslationsLoaded later updates.
        registerExceptionHandler()
    }

    // --------------------------------------------------------
    // region PRIVATE METHODS
    // --------------------------------------------------------
    private fun loadSavedCreditCards() {
        logger.debug(TAG, "getSavedCreditCards()")

        fragmentListener.showLoading()

        // The stream can emit more than once; each emission replaces the card list and selects the
        // first card again.
        disposables.add(getSavedCreditCardsInteractor.getStream()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { onSavedCreditCardsLoaded(it) },
                { onSavedCreditCardsError(it) }
            ))
    }

    /**
     * Runs on the main thread because of observeOn in loadSavedCreditCards.
     */
    private fun onSavedCreditCardsLoaded(creditCards: ArrayList<CreditCard>) {
        logger.debug(TAG, "getSavedCreditCards(), onNext(), creditCards=$creditCards")

        fragmentListener.onStart()

        viewLiveData.value?.creditCards = creditCards

        // preselect first card
        if (creditCards.isNotEmpty()) {
            // Example: with cards whose ids are 7 and 9, card 7 becomes selected, overwriting any
            // earlier choice; an empty list leaves the previous selection as it was.
            viewLiveData.value?.selectedCreditCardId = creditCards[FIRST_ITEM_POSITION].cardId
        }

        // Payment is enabled even when the list is empty.
        viewLiveData.value?.paymentAvailable = true

        fragmentListener.onResume()

        notifyViewObservers()
    }

    private fun onSavedCreditCardsError(e: Throwable) {
        logger.error(TAG, "getSavedCreditCards(), onError(), message=${e.message}", e)

        fragmentListener.onStart()

        handleException(e)

        // A failed load sets paymentAvailable to false and leaves the previously loaded card list
        // in place.
        viewLiveData.value?.paymentAvailable = false

        notifyViewObservers()
    }

    @Suppress("RedundantSamConstructor")
    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        disposables.add(translationsProvider.getTranslations().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
            { onTranslationsLoaded(it) },
            { onTranslationsError(it) }
        ))
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")

        // texts is updated through replaceAllFrom, not reassigned, so the object already given to
        // propertyValidationExceptionHandler is the one that changes; a null texts skips the
        // update.
        viewLiveData.value?.texts?.replaceAllFrom(translations)

        notifyViewObservers()
    }

    private fun onTranslationsError(e: Throwable) {
        logger.error(TAG, "getTranslations(), onError(), message=${e.message}", e)

        // A translation failure leaves paymentAvailable unchanged and does not notify observers.
        handleException(e)
    }

    private fun handleException(e: Throwable?) {
        logger.error(TAG, "handleException() error=${e?.message}", e)

        // UnknownHostException shows the internet-lost message key, PropertyValidationException
        // goes to the validation handler, and every other error, including null, shows the
        // action-failed key.
        when (e) {
            is UnknownHostException -> fragmentListener.showGeneralError("general_message_internet_lost")
            is PropertyValidationException -> propertyValidationExceptionHandler.handle(e)
            else -> fragmentListener.showGeneralError("general_message_action_failed")
        }
    }

    private fun registerExceptionHandler() {
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        // The handler then shows general errors through the same screen method that
        // handleException uses.
        propertyValidationExceptionHandler.setShowGeneralError(fragmentListener::showGeneralError)
    }

    private fun notifyViewObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")

        // Reposts the same mutated object so observers fire; postValue delivers later on the main
        // thread, so several calls in quick succession can reach observers only once, with the
        // latest state.
        viewLiveData.postValue(viewLiveData.value)
    }

    /**
     * Example: with card 12 selected and the save toggle on, the data is (amount, 12, null,
     * reference); with no card selected, it is (amount, null, true, reference).
     */
    private fun buildInitPaymentData(): InitPaymentCreditCardData {
        return InitPaymentCreditCardData(
            fragmentListener.getAmount(),
            viewLiveData.value?.selectedCreditCardId,
            // the save-card flag is only sent when paying with a new card
            viewLiveData.value?.isSaveNewCardInfo.takeIf {
                viewLiveData.value?.selectedCreditCardId == null
            },
            fragmentListener.getReference()
        )
    }

    private fun onContinueSuccess(paymentUrl: PaymentRequest) {
        logger.debug(TAG, "onContinueClicked(), onNext(), url=$paymentUrl")

        this.paymentUrl = paymentUrl

        fragmentListener.bindItem(paymentUrl)
    }

    private fun onContinueError(e: Throwable) {
        logger.error(TAG, "onContinueClicked(), onError(), message=${e.message}", e)

        // On failure the screen gets onStart; on success it gets bindItem instead.
        fragmentListener.onStart()

        handleException(e)
    }

    // DELETE CREDIT-CARD
    private fun onDeleteCreditCardComplete() {
        logger.debug(TAG, "onDeleteCreditCardConfirmed(), oComplete")

        fragmentListener.onStart()

        fragmentListener.setMessage("credit_card_delete_success")

        // Only the selection is cleared, in the held value and without reposting it.
        viewLiveData.value?.selectedCreditCardId = null
    }

    private fun onDeleteCreditCardError(e: Throwable) {
        logger.error(TAG, "onDeleteCreditCardConfirmed(), onError(), message=${e.message}", e)

        fragmentListener.onStart()

        handleException(e)
    }
    // endregion

    // --------------------------------------------------------
    // region SUCCESSFUL PAYMENT
    // --------------------------------------------------------
    private fun updateSavedCreditCards() {
        logger.debug(TAG, "updateSavedCreditCards()")

        // Called only from checkIfPaymentSuccessful, once the success page has been reached.
        fragmentListener.showLoading()

        disposables.add(updateSavedCreditCardsInteractor.request()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { onUpdateSavedCreditCardsComplete() },
                { onUpdateSavedCreditCardsError(it) }
            ))
    }

    private fun onUpdateSavedCreditCardsComplete() {
        logger.debug(TAG, "updateSavedCreditCards(), onComplete")

        fragmentListener.dismissDialog()
        fragmentListener.onStart()
    }

    private fun onUpdateSavedCreditCardsError(e: Throwable) {
        logger.error(TAG, "updateSavedCreditCards(), onError(), message=${e.message}", e)

        fragmentListener.onStart()

        handleException(e)
    }
    // endregion

    // --------------------------------------------------------
    // region PUBLIC INTERFACE
    // --------------------------------------------------------
    fun getInitiatePaymentViewLiveData(): MutableLiveData<InitiatePaymentViewData> {
        logger.debug(TAG, "getInitiatePaymentViewLiveData()")

        // This LiveData belongs to the screen listener, not to this ViewModel.
        return fragmentListener.state
    }

    fun getViewLiveData(): MutableLiveData<PaymentCreditCardViewData> {
        logger.debug(TAG, "getViewLiveData()")

        return viewLiveData
    }

    fun getOnTooltipClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnTooltipClickEvent()")

        return onTooltipClickEvent
    }

    fun onTooltipClicked() {
        logger.debug(TAG, "onTooltipClicked()")

        onTooltipClickEvent.clearValue()
    }

    fun getShowDeleteConfirmDialogEvent(): SingleLiveEvent<Int> {
        logger.debug(TAG, "getShowDeleteConfirmDialogEvent()")

        return showDeleteConfirmDialogEvent
    }

    fun onDeleteCreditCardClicked(creditCardId: Int) {
        logger.debug(TAG, "onDeleteCreditCardClicked(), creditCardId=$creditCardId")

        // Only asks for confirmation; nothing is deleted until onDeleteCreditCardConfirmed is
        // called with the id.
        showDeleteConfirmDialogEvent.postValue(creditCardId)
    }

    fun onDeleteCreditCardConfirmed(creditCardId: Int) {
        logger.debug(TAG, "onDeleteCreditCardConfirmed(), id=$creditCardId")

        fragmentListener.showLoading()

        // Deletes the card on io and reports on the main thread; on success the selection is
        // cleared, whichever card was deleted.
        disposables.add(deleteCreditCardInteractor.execute(creditCardId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ onDeleteCreditCardComplete() }, { onDeleteCreditCardError(it) }))
    }

    fun onNewCreditCardClicked() {
        logger.debug(TAG, "onNewCreditCardClicked()")

        // A null selection means a new card, so buildInitPaymentData then sends the save-card
        // flag.
        viewLiveData.value?.selectedCreditCardId = null

        notifyViewObservers()
    }

    @Suppress("RedundantSamConstructor")
    fun onContinueClicked() {
        logger.debug(TAG, "onContinueClicked()")

        fragmentListener.showLoading()

        // buildInitPaymentData runs now, on the calling thread, so the data reflects the screen at
        // the moment of the click; the interactor's work runs on io.
        disposables.add(initPaymentCreditCardInteractor.fetch(
            buildInitPaymentData()
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                { onContinueSuccess(it) },
                { onContinueError(it) }
            ))
    }

    fun onCreditCardSelected(creditCardId: Int) {
        logger.debug(TAG, "onCreditCardSelected(), creditCardId=$creditCardId")

        // Any id is accepted; it is not checked against the loaded card list.
        viewLiveData.value?.selectedCreditCardId = creditCardId

        notifyViewObservers()
    }

    fun checkIfPaymentSuccessful(url: String) {
        logger.debug(TAG, "checkIfPaymentSuccessful(), url=$url")

        when {
            // Prefix match: a URL starting with the success host refreshes saved cards and
            // submits, one starting with the error host clears the form, and any other URL does
            // nothing; success is checked first, so it wins if both hosts match.
            url.startsWith(endpointsProvider.getCreditCardSuccessPageHost()) -> {
                updateSavedCreditCards()

                fragmentListener.onSubmit()
            }
            url.startsWith(endpointsProvider.getCreditCardErrorPageHost()) -> {
                fragmentListener.clearForm()
            }
        }
    }
    // endregion

    override fun onCleared() {
        // Disposing pending subscriptions stops their callbacks from reaching fragmentListener or
        // the view data after the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        // --------------------------------------------------------
        // region CONSTANTS
        // --------------------------------------------------------
        private const val TAG = "PaymentCreditCardViewModel"
        private const val FIRST_ITEM_POSITION = 0
        // endregion
    }
}
