/*
 * Keeps one mutable InvoiceDetailsViewData in LiveData, changing it in place and re-posting it so
 * the screen redraws. The details stream is replaced whenever getInvoiceDetails gets a new id,
 * while translations and the PDF fetch are one-shot calls in a separate set. Errors become general
 * messages or go to the validation handler; user actions reach the screen as single-shot events.
 */
package app.di.invoices

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.livedata.SingleLiveEvent
import app.usecases.SingleUseCase
import app.usecases.StreamUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import logging.Logger
import option.Option

/**
 * The invoice details screen: the details of one invoice of the selected billing account, its PDF
 * and the way to pay it. It is the show-more listener of the screen's services list too.
 */
class InvoiceDetailsViewModel(
    private val logger: Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val getInvoiceDetailsInteractor: StreamUseCase<InvoiceDetailsRequest, InvoiceDetails>,
    private val getInvoicePdfFileInteractor: SingleUseCase<String, Option<Uri>>,
    private val stringFormatUtils: TextFormatter,
    private val translationsProvider: TranslationsProvider
) : ViewModel(), Reloadable {

    /**
     * Translation and PDF subscriptions; cleared only in onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds just the details stream, so a new document id can drop the old one without cancelling
     * a PDF fetch.
     */
    private val detailsDisposables = CompositeDisposable()

    val viewLiveData = MutableLiveData<InvoiceDetailsViewData>()
    val onBackButtonClickEvent = SingleLiveEvent<Unit>()
    val onPayClickEvent = SingleLiveEvent<Unit>()
    val onShowMoreServicesClickEvent = SingleLiveEvent<Unit>()
    val pdfUriEvent = SingleLiveEvent<Uri>()

    init {
        // The view data must exist before translations load, since their callback writes into it.
        viewLiveData.value = InvoiceDetailsViewData(stringFormatUtils = stringFormatUtils)
        loadTranslations()
        // The handler is given the texts object that onTranslationsLoaded later fills in place, so
        // it sees the loaded strings.
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(::showGeneralError)
    }

    /** Loads the invoice's details and keeps them current; a new document id replaces the old. */
    fun getInvoiceDetails(documentId: String) {
        logger.debug(TAG, "getInvoiceDetails(), documentId=$documentId")
        // Stored so onPdfButtonClicked can fetch the same invoice's file.
        viewLiveData.value?.documentId = documentId
        // Drops the previous invoice's stream first, so late results for an old id cannot
        // overwrite the new one.
        detailsDisposables.clear()
        detailsDisposables.add(
            getInvoiceDetailsInteractor.observe(InvoiceDetailsRequest(documentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onInvoiceDetailsLoaded, ::onInvoiceDetailsError)
        )
    }

    /** An unpaid invoice can be paid when the user may pay and payments are on. */
    private fun onInvoiceDetailsLoaded(invoiceDetails: InvoiceDetails) {
        logger.debug(TAG, "getInvoiceDetails(), onNext(), invoiceDetails=$invoiceDetails")
        viewLiveData.value?.apply {
            this.invoiceDetails = invoiceDetails
            accountNumber = invoiceDetails.accountNumber
            // Example: ability to pay with status PAID hides the option; ability with any other
            // status shows it.
            payOptionVisible = invoiceDetails.hasAbilityToPay && invoiceDetails.status != InvoiceDetails.InvoiceStatus.PAID
            // Cleared so a success after an earlier error hides the error state.
            errorOccured = false
            initialData.invoiceDetailsGot = true
        }
        notifyLiveDataObservers()
    }

    /**
     * An error ends the Rx stream, so no further updates arrive until getInvoiceDetails subscribes
     * again.
     */
    private fun onInvoiceDetailsError(error: Throwable) {
        logger.error(TAG, "getInvoiceDetails(), onError(), error=${error.message}", error)
        viewLiveData.value?.apply {
            errorOccured = true
            // Set on both success and error, marking that the first load finished either way.
            initialData.invoiceDetailsGot = true
        }
        handleException(error)
    }

    /** Fetches the invoice's PDF; a missing file shows the general error. */
    fun onPdfButtonClicked() {
        val documentId = viewLiveData.value?.documentId.orEmpty()
        logger.debug(TAG, "onPdfButtonClicked(), documentId=$documentId")
        // Blocking progress shows from subscription until success, error or disposal; the first
        // branch of fold gets the Uri, the second runs when the option is empty.
        disposables.add(
            getInvoicePdfFileInteractor.fetch(documentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setBlockingProgress(true) }
                .doFinally { setBlockingProgress(false) }
                .subscribe({ uri ->
                    uri.fold({ pdfUriEvent.value = it }, { showGeneralError("general_message_action_failed") })
                }, ::handleException)
        )
    }

    fun onPayClicked() {
        logger.debug(TAG, "onPayClicked()")
        onPayClickEvent.call()
    }

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")
        onBackButtonClickEvent.call()
    }

    /** The services list asks for all its rows. */
    override fun reload() {
        logger.debug(TAG, "reload()")
        onShowMoreServicesClickEvent.call()
    }

    fun showGeneralError(key: String) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        viewLiveData.value?.generalMessage?.showError(key)
        notifyLiveDataObservers()
    }

    private fun setBlockingProgress(show: Boolean) {
        viewLiveData.value?.showBlockingProgress = show
        notifyLiveDataObservers()
    }

    private fun loadTranslations() {
        disposables.add(
            translationsProvider.getTranslations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onTranslationsLoaded) { error ->
                    logger.error(TAG, "getTranslations(), onError(), error=${error.message}", error)
                }
        )
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        viewLiveData.value?.texts?.replaceAllFrom(translations)
        viewLiveData.value?.generalMessage?.texts = translations
        notifyLiveDataObservers()
    }

    /**
     * Example: a failed host lookup throws UnknownHostException and shows the lost-connection key;
     * validation errors go to the handler; anything else shows the action-failed key.
     */
    private fun handleException(error: Throwable) {
        logger.error(TAG, "handleException() error=${error.message}", error)
        when (error) {
            is UnknownHostException -> showGeneralError("general_message_internet_lost")
            is PropertyValidationException -> propertyValidationExceptionHandler.handle(error)
            else -> showGeneralError("general_message_action_failed")
        }
    }

    private fun notifyLiveDataObservers() {
        // Re-setting the same mutated object makes LiveData notify observers; setValue needs the
        // main thread, which every caller is on through observeOn or UI events.
        viewLiveData.value = viewLiveData.value
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing both sets stops callbacks from writing into a view model that is gone.
        disposables.clear()
        detailsDisposables.clear()
    }

    companion object {
        private const val TAG = "InvoiceDetailsViewModel"
    }
}
