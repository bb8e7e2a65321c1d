/*
 * Drives a payment-settings screen that lists one saved credit card, adds cards through a web page
 * and deletes the shown card. A single PaymentSettingsViewData instance is changed in place and
 * then re-posted through viewLiveData. Five SingleLiveEvent fields carry one-off signals to the
 * view, such as opening or closing the web view. Adding a card goes from onAddCardClicked to
 * openWebViewEvent, then from the view reporting each loaded URL to
 * checkIfCreditCardAdditionSuccessful, and finally to updateSavedCreditCards. Each Rx call does
 * its work on the io scheduler and delivers results on the main thread. Each failure is routed
 * into handleException.
 */
package payment2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.creditcard.CreditCard
import app.factory.EndpointsProvider
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.usecases.CompletableUseCase
import app.usecases.Interactor
import app.usecases.SingleSupplier
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import logging.Logger
import payment.repository.PaymentRequest
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.net.UnknownHostException

private const val LOG_TAG = "PaymentSettingsViewModel"

class PaymentSettingsViewModel(
    private val logger: Logger,
    private val translationsProvider: TranslationsProvider,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val getSavedCreditCardsInteractor: StreamProvider<ArrayList<CreditCard>>,
    private val addCreditCardInteractor: SingleSupplier<PaymentRequest>,
    private val deleteCreditCardInteractor: CompletableUseCase<Int>,
    private val updateSavedCreditCardsInteractor: Interactor,
    private val endpointsProvider: EndpointsProvider
) : ViewModel() {

    /**
     * Holds every subscription made here so that onCleared can cancel any work still pending.
     */
    private val disposables = CompositeDisposable()

    private val showDeleteConfirmDialogEvent = SingleLiveEvent<Unit>()
    private val onCreditCardAddedEvent = SingleLiveEvent<Unit>()
    private val closeWebViewEvent = SingleLiveEvent<Unit>()
    private val openWebViewEvent = SingleLiveEvent<PaymentRequest>()
    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()

    /**
     * Each state change edits the single value held here instead of building a new one, so
     * observers always receive the same instance.
     */
    private val viewLiveData = MutableLiveData<PaymentSettingsViewData>()

    init {
        // This must come first, because every later step reaches state through
        // viewLiveData.value?. and would do nothing while the value is null. Since setValue is
        // used, the view model has to be built on the main thread.
        viewLiveData.setValue(PaymentSettingsViewData())
        loadTranslations()
        loadSavedCreditCards()
        registerExceptionHandler()
    }

    fun getShowDeleteConfirmDialogEvent(): SingleLiveEvent<Unit> {
        logger.debug(LOG_TAG, "getShowDeleteConfirmDialogEvent()")
        return showDeleteConfirmDialogEvent
    }

    fun getOnCreditCardAddedEvent(): SingleLiveEvent<Unit> {
        logger.debug(LOG_TAG, "getOnCreditCardAddedEvent()")
        return onCreditCardAddedEvent
    }

    fun getOpenWebViewEvent(): SingleLiveEvent<PaymentRequest> {
        logger.debug(LOG_TAG, "getOpenWebViewEvent()")
        return openWebViewEvent
    }

    fun getCloseWebViewEvent(): SingleLiveEvent<Unit> {
        logger.debug(LOG_TAG, "getCloseWebViewEvent()")
        return closeWebViewEvent
    }

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(LOG_TAG, "getOnBackButtonClickEvent()")
        return onBackButtonClickEvent
    }

    fun getViewLiveData(): MutableLiveData<PaymentSettingsViewData> {
        logger.debug(LOG_TAG, "getViewLiveData()")
        return viewLiveData
    }

    override fun onCleared() {
        logger.debug(LOG_TAG, "onCleared()")
        super.onCleared()
        // Disposing here stops pending callbacks from changing state or posting events after the
        // view model is gone.
        disposables.clear()
    }

    fun onAddCardClicked() {
        logger.debug(LOG_TAG, "onAddCardClicked()")
        showLoading()

        val disposable = addCreditCardInteractor.fetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ paymentRequest ->
                logger.debug(LOG_TAG, "onAddCardClicked(), onNext(), paymentRequest=$paymentRequest")
                hideLoading()
                // The PaymentRequest goes to the view, which opens the web view. The result comes
                // back later through checkIfCreditCardAdditionSuccessful rather than through this
                // subscription.
                openWebViewEvent.postValue(paymentRequest)
            }, { error ->
                onAddCardError(error)
            })
        disposables.add(disposable)
    }

    fun onDeleteCreditCardClicked() {
        logger.debug(LOG_TAG, "onDeleteCreditCardClicked()")
        showDeleteConfirmDialogEvent.clearValue()
    }

    fun onDeleteCreditCardConfirmed() {
        logger.debug(LOG_TAG, "onDeleteCreditCardConfirmed(),")
        showLoading()

        // If no card is shown, 0 is sent as the card id.
        val cardId = viewLiveData.value?.creditCard?.cardId ?: 0
        val disposable = deleteCreditCardInteractor.execute(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onDeleteCreditCardSucceeded()
            }, { error ->
                logger.error(
                    LOG_TAG,
                    "onDeleteCreditCardConfirmed(), onError(), message=${error.message}",
                    error
                )
                hideLoading()
                handleException(error)
            })

        // After a delete, creditCard is not cleared here; the shown card changes only when the
        // saved-cards stream emits again.
        disposables.add(disposable)
    }

    fun onBackButtonClicked() {
        logger.debug(LOG_TAG, "onBackButtonClicked()")
        onBackButtonClickEvent.clearValue()
    }

    private fun updateSavedCreditCards() {
        logger.debug(LOG_TAG, "updateSavedCreditCards()")
        showLoading()
        val disposable = updateSavedCreditCardsInteractor.request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.debug(LOG_TAG, "updateSavedCreditCards(), onComplete")
                // This runs only after the refresh of saved cards has completed successfully.
                onCreditCardAddedEvent.clearValue()
                hideLoading()
            }, { error ->
                logger.error(
                    LOG_TAG,
                    "updateSavedCreditCards(), onError(), message=${error.message}",
                    error
                )
                hideLoading()
                handleException(error)
            })
        disposables.add(disposable)
    }

    private fun loadTranslations() {
        logger.debug(LOG_TAG, "getTranslations()")

        val disposable = translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ translations ->
                logger.debug(LOG_TAG, "getTranslations(), onNext(), translations=$translations")

                // replaceAllFrom fills the existing texts object, so any holder of that object,
                // including the exception handler, sees the new values. The general-message texts
                // are instead replaced as a whole.
                viewLiveData.value?.texts?.replaceAllFrom(translations)
                viewLiveData.value?.generalMessage?.texts = translations

                notifyLiveDataObservers()
            }, { error ->
                logger.error(LOG_TAG, "getTranslations(), onError(), error=${error?.message}", error)
                handleException(error)
            })
        disposables.add(disposable)
    }

    private fun loadSavedCreditCards() {
        logger.debug(LOG_TAG, "getSavedCreditCards()")
        showLoading()
        // The source is a stream, so this callback can run many times, for example after
        // updateSavedCreditCards. Each emission replaces the shown card.
        val disposable = getSavedCreditCardsInteractor.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ creditCards ->
                logger.debug(LOG_TAG, "getSavedCreditCards(), onNext(), creditCards=$creditCards")
                hideLoading()
                // Only the first card of the list is kept, and an empty list sets creditCard to
                // null.
                viewLiveData.value?.run { this.creditCard = creditCards.firstOrNull() }
                notifyLiveDataObservers()
            }, { error ->
                logger.error(
                    LOG_TAG,
                    "getSavedCreditCards(), onError(), message=${error.message}",
                    error
                )
                hideLoading()
                handleException(error)
            })
        disposables.add(disposable)
    }

    private fun registerExceptionHandler() {
        // This passes the same texts object that loadTranslations later fills in place through
        // replaceAllFrom, even though the translations are probably still loading at this point.
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setErrorListener(::showGeneralError)
    }

    /**
     * loading is a plain flag rather than a count, so the first of several overlapping operations
     * to finish clears it.
     */
    fun showLoading() {
        logger.debug(LOG_TAG, "showLoading()")
        viewLiveData.value?.loading = true
        notifyLiveDataObservers()
    }

    fun hideLoading() {
        logger.debug(LOG_TAG, "hideLoading()")
        viewLiveData.value?.loading = false
        notifyLiveDataObservers()
    }

    private fun handleException(error: Throwable?) {
        logger.error(LOG_TAG, "handleException() error=${error?.message}", error)
        // A null error falls through to the else branch, which gives
        // "general_message_action_failed".
        val key: String = when (error) {
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                // Validation errors go to the registered handler, which reports through
                // showGeneralError. The early return skips the generic message below.
                propertyValidationExceptionHandler.handle(error)
                return
            }
            else -> "general_message_action_failed"
        }

        showGeneralError(key)
    }

    fun showGeneralError(key: String?) {
        logger.debug(LOG_TAG, "showGeneralError(), key=$key")
        // A null key is turned into an empty string before it is passed to showError.
        viewLiveData.value?.generalMessage?.showError(key ?: "")
        notifyLiveDataObservers()
    }

    fun showGeneralSuccess(key: String?) {
        logger.debug(LOG_TAG, "showGeneralSuccess(), key=$key")
        viewLiveData.value?.generalMessage?.showSuccess(key ?: "")
        notifyLiveDataObservers()
    }

    private fun notifyLiveDataObservers() {
        logger.debug(LOG_TAG, "notifyLiveDataObservers()")
        // The same mutated instance is posted again so that observers fire. postValue hands the
        // value to the main thread, and several posts made before it is sent collapse into one.
        viewLiveData.postValue((viewLiveData.value))
    }

    fun checkIfCreditCardAdditionSuccessful(url: String) {
        logger.debug(LOG_TAG, "checkIfCreditCardAdditionSuccessful(), url=$url")
        // The success prefix is checked first, so a URL that starts with both prefixes counts as a
        // success. URLs that match neither prefix are ignored, so pages in between do not close
        // the web view.
        when {
            url.startsWith(endpointsProvider.getAddCardSuccessUrl()) -> {
                // The loading flag is cleared only when the refresh finishes, not when the web
                // view closes.
                updateSavedCreditCards()
                closeWebViewEvent.clearValue()
            }
            url.startsWith(endpointsProvider.getAddCardFailureUrl()) -> {
                closeWebViewEvent.clearValue()
                hideLoading()
                // A bare Exception maps to the "general_message_action_failed" key.
                handleException(Exception())
            }
        }
    }

    private fun onAddCardError(error: Throwable) {
        logger.error(LOG_TAG, "onAddCardClicked(), onError(), message=${error.message}", error)
        hideLoading()
        // The order matters: the loading flag is cleared first, and then the error message is
        // shown.
        handleException(error)
    }

    private fun onDeleteCreditCardSucceeded() {
        logger.debug(LOG_TAG, "onDeleteCreditCardConfirmed(), oComplete")
        hideLoading()
        // This shows a success message keyed by "credit_card_delete_success".
        showGeneralSuccess("credit_card_delete_success")
    }

    companion object
}
