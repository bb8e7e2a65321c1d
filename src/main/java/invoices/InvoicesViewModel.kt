/*
 * Holds the invoices screen state in one InvoicesViewData object inside a LiveData, filled from
 * three streams started together: translations, PeldeRio summary data and the invoice list. Each
 * handler mutates fields of that held object and then re-posts the same instance so observers
 * refresh. PeldeRio data selects the prepaid or postpaid layout and derives the title, pay, sum
 * and paid-icon flags, while invoice results set the list and the loading flag. PDF downloads and
 * pay clicks go out as one-shot events, errors are routed to the ErrorView, and a network recovery
 * disposes every subscription and loads all three streams again.
 */
package invoices

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.ErrorView
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.livedata.SingleLiveEvent
import app.msisdn.GetPeldeRioParams
import app.msisdn.PeldeRioViewData
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import app.usecases.StreamUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import pelderio.PeldeRio
import option.Option
import io.reactivex.schedulers.Schedulers
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import network.NetworkRecoverListener
import java.net.UnknownHostException

class InvoicesViewModel(
    private val logger : Logger,
    private val getInvoicesInteractor: StreamProvider<Option<ArrayList<Invoice>>>,
    private val getPeldeRioInteractor: StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>,
    private val getInvoicePdfFileInteractor: SingleUseCase<String, Option<Uri?>>,
    private val translationsProvider: TranslationsProvider,
    private val networkRecoverListener: NetworkRecoverListener,
    private val stringFormatUtils: TextFormatter,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val dashboardFragmentListener: ErrorView) : ViewModel() {

    /**
     * Holds every subscription, including running PDF downloads, so that onCleared and network
     * recovery can dispose them together.
     */
    private val disposables = CompositeDisposable()

    private val invoicesViewLiveData = MutableLiveData<InvoicesViewData>()
    private val onPayClickEvent = SingleLiveEvent<Unit>()
    private val pdfUriEvent = SingleLiveEvent<Uri?>()

    init {
        // The value must be set before anything else, because every update below writes through
        // value?. and would do nothing while it is null.
        invoicesViewLiveData.setValue(InvoicesViewData())
        loadData()
        initializeErrorHandler()
        registerNetworkRecover()
    }

    /**
     * Called from doOnSubscribe in downloadPdf, so the loader appears as soon as the download is
     * subscribed.
     */
    private fun showDownloadLoader(disposable: Disposable) {
        dashboardFragmentListener.showLoading()
    }

    private fun hideDownloadLoader() {
        dashboardFragmentListener.hideLoading()
    }

    /**
     * A present Option publishes its Uri, which can itself be null. An absent Option is reported
     * as a general error rather than through handleException.
     */
    private fun onDownloadPdfSuccess(uri: Option<Uri?>) {
        logger.debug(TAG, "onDownloadPdfClicked(), onSuccess()")
        uri
            .fold(
                { publishPdfUri(it) },
                { handlePdfDownloadFailure() },
            )
    }

    private fun publishPdfUri(uri: Uri?) {
        pdfUriEvent.postValue(uri)
    }

    private fun handlePdfDownloadFailure() {
        showGeneralError()
    }

    private fun onDownloadPdfError(error: Throwable?) {
        logger.error(TAG, "onDownloadPdfClicked(), onError(), error=${error?.message}", error)
        handleException(error)
    }

    private fun updateAllPaidIconVisibility(peldeRioViewData: PeldeRioViewData) {
        logger.debug(TAG, "setAllInvoicesPaidIconVisible, peldeRioViewData=$peldeRioViewData")
        // The first matching branch wins. Overpaid, fully paid or no invoice at all show the icon
        // even if overdue or pending flags are also set, so overpaid with an overdue invoice still
        // gives true. Every other case gives false.
        val value = when {
            peldeRioViewData.overpaid -> true
            peldeRioViewData.allInvoicesArePaid -> true
            peldeRioViewData.atLeastOneInvoice.not() -> true
            peldeRioViewData.atLeastOneOverdueInvoice -> false
            peldeRioViewData.atLeastOnePendingInvoice -> false
            else -> false
        }
        invoicesViewLiveData.value?.allInvoicesPaidIconVisible = value
    }

    private fun updatePayOptionVisibility(peldeRioViewData: PeldeRioViewData) {
        logger.debug(TAG, "setPayOptionVisible, peldeRioViewData=$peldeRioViewData")
        // Pay is offered only when something is overdue or pending and hasAbilityToPay is set.
        // Overpaid and fully paid are checked first, so an overpaid account with an overdue
        // invoice gets false, and an account with no invoices also gets false.
        val value = when {
            peldeRioViewData.overpaid -> false
            peldeRioViewData.allInvoicesArePaid -> false
            peldeRioViewData.atLeastOneOverdueInvoice -> peldeRioViewData.hasAbilityToPay
            peldeRioViewData.atLeastOnePendingInvoice -> peldeRioViewData.hasAbilityToPay
            else -> false
        }
        invoicesViewLiveData.value?.payOptionVisible = value
    }

    /**
     * Mutates the held view data field by field and notifies once at the end, so observers receive
     * the whole postpaid state in one post.
     */
    private fun setPostpaidData(peldeRioViewData: PeldeRioViewData) {
        logger.debug(TAG, "setPostpaidData(), peldeRioViewData=$peldeRioViewData")
        invoicesViewLiveData.value?.type = PeldeRio.MsisdnType.POSTPAID
        invoicesViewLiveData.value?.amount = peldeRioViewData.amount
        invoicesViewLiveData.value?.buttonEnabled = true
        updateTitle(peldeRioViewData)
        updatePayOptionVisibility(peldeRioViewData)
        updateSumToPayVisibility(peldeRioViewData)
        updateAllPaidIconVisibility(peldeRioViewData)
        notifyLiveDataObservers()
    }

    private fun setPrepaidData(peldeRioViewData: PeldeRioViewData) {
        logger.debug(TAG, "setPrepaidData(), peldeRioViewData=$peldeRioViewData")
        invoicesViewLiveData.value?.type = PeldeRio.MsisdnType.PREPAID
        invoicesViewLiveData.value?.amount = peldeRioViewData.amount
        // The prepaid title comes from the balance text in texts, and null is passed while that
        // key has no value.
        invoicesViewLiveData.value?.setTitleFromText(invoicesViewLiveData.value?.texts?.get("account_summary_balance_text") as String?)
        // Enabled only when the state equals one of the two status texts looked up in texts, so
        // the result depends on translations having loaded.
        invoicesViewLiveData.value?.buttonEnabled = peldeRioViewData.state == invoicesViewLiveData.value?.texts?.get("account_summary_number_status_active") || peldeRioViewData.state ==invoicesViewLiveData.value?.texts?.get("account_summary_umber_status_frozen")
        notifyLiveDataObservers()
        // Top-up needs the same status match plus hasAbilityToPay.
        invoicesViewLiveData.value?.topUpVisible = (peldeRioViewData.state == invoicesViewLiveData.value?.texts?.get("account_summary_number_status_active") || peldeRioViewData.state ==invoicesViewLiveData.value?.texts?.get("account_summary_umber_status_frozen")) && peldeRioViewData.hasAbilityToPay
    }

    private fun updateSumToPayVisibility(peldeRioViewData: PeldeRioViewData) {
        logger.debug(TAG, "setSumToPayVisible, peldeRioViewData=$peldeRioViewData")
        // Same outcome as the pay option without hasAbilityToPay: shown only when the account is
        // not overpaid, not fully paid, and has at least one overdue or pending invoice.
        val value = if (peldeRioViewData.overpaid) {
            false
        } else if (peldeRioViewData.allInvoicesArePaid) {
            false
        } else {
            peldeRioViewData.atLeastOneOverdueInvoice || peldeRioViewData.atLeastOnePendingInvoice
        }
        invoicesViewLiveData.value?.sumToPayVisible = value
    }

    private fun updateTitle(peldeRioViewData: PeldeRioViewData) {
        logger.debug(TAG, "setTitle, peldeRioViewData=$peldeRioViewData")
        // Overpaid takes priority. The formatted overpaid amount is highlighted inside the
        // overpaid text, which is empty if that key has no translation yet.
        if (peldeRioViewData.overpaid) {
            val overpaidAmount = stringFormatUtils.formatAmount(peldeRioViewData.overpaidAmount, true)
            val text = invoicesViewLiveData.value?.texts?.get("invoices_expanded_account_overpaid") ?: ""
            invoicesViewLiveData.value?.setTitle(stringFormatUtils.buildHighlightedText(text, overpaidAmount))
        } else {
            // No invoices reuse the all-paid text. When no flag matches, the method returns and
            // the current title stays unchanged.
            val text = when {
                peldeRioViewData.allInvoicesArePaid -> invoicesViewLiveData.value?.texts?.get("invoices_expanded_all_paid_text")
                peldeRioViewData.atLeastOneInvoice.not() -> invoicesViewLiveData.value?.texts?.get("invoices_expanded_all_paid_text")
                peldeRioViewData.atLeastOneOverdueInvoice -> invoicesViewLiveData.value?.texts?.get("invoices_expanded_overdue_text")
                peldeRioViewData.atLeastOnePendingInvoice -> invoicesViewLiveData.value?.texts?.get("invoices_expanded_pending_text")
                else -> return
            } as String?
            invoicesViewLiveData.value?.setTitleFromText(text)
        }
    }

    fun onPayClicked() {
        logger.debug(TAG, "onPayClicked()")
        onPayClickEvent.call()
    }

    fun showGeneralError() {
        dashboardFragmentListener.showGeneralError("general_message_action_failed")
    }

    fun getInvoicesViewLiveData(): MutableLiveData<InvoicesViewData> {
        logger.debug(TAG, "getInvoicesViewLiveData()")
        return invoicesViewLiveData
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Disposing the stream subscriptions before unregistering stops their handlers from
        // writing to the view data after the ViewModel is gone.
        disposables.clear()
        networkRecoverListener.unregister()
    }

    /** The name the invoices pages' bindings read the view data by. */
    fun getInvoicesLiveData(): MutableLiveData<InvoicesViewData> = invoicesViewLiveData

    fun getOnPayClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnPayClickEvent()")
        return onPayClickEvent
    }

    fun getPdfUriEvent(): SingleLiveEvent<Uri?> = pdfUriEvent

    fun downloadPdf(documentId: String) {
        logger.debug(TAG, "onDownloadPdfClicked() documentId=$documentId")
        // doFinally hides the loader after success, error or disposal alike, and both callbacks
        // run on the main thread.
        val disposable = getInvoicePdfFileInteractor
            .fetch(documentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(this::showDownloadLoader)
            .doFinally(this::hideDownloadLoader)
            .subscribe(
                this::onDownloadPdfSuccess,
                this::onDownloadPdfError,
            )
        disposables.add(disposable)
    }

    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)
        // UnknownHostException gets the lost-connection message and validation errors go to their
        // handler. Anything else, including a null error, shows the general message.
        when (error) {
            is UnknownHostException -> dashboardFragmentListener.showGeneralError("general_message_internet_lost")
            is PropertyValidationException -> propertyValidationExceptionHandler.handle(error)
            else -> showGeneralError()
        }
    }

    private fun registerNetworkRecover() {
        networkRecoverListener.register {
            // clear, unlike dispose, keeps the composite usable, so the subscriptions loadData
            // adds next are kept. Clearing first stops the old streams from emitting alongside the
            // new ones.
            disposables.clear()
            loadData()
        }
    }

    private fun initializeErrorHandler() {
        propertyValidationExceptionHandler.apply {
            setTranslations(invoicesViewLiveData.value?.texts)
            setErrorListener(dashboardFragmentListener::showGeneralError)
        }
    }

    /**
     * postValue may be called from any thread and delivers on the main thread. Several posts
     * before delivery collapse into the last one, which is the same instance here anyway.
     */
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Re-emits the current value so that observers refresh.
        invoicesViewLiveData.postValue(invoicesViewLiveData.value)
    }

    /**
     * Subscribes to all three streams in one go, and their results can arrive in any order.
     */
    private fun loadData() {
        fetchTranslations()
        fetchPeldeRio()
        fetchInvoices()
    }

    private fun fetchInvoices() {
        logger.debug(TAG, "getInvoices()"+ this)
        // Every emission of the interactor's stream replaces the list, and the subscription stays
        // open until the composite is cleared.
        val disposable = getInvoicesInteractor
            .getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onInvoicesLoaded,
                this::onInvoicesError
            )
        disposables.add(disposable)
    }

    private fun onInvoicesLoaded(invoices: Option<ArrayList<Invoice>>) {
        logger.debug(TAG, "getInvoices()"+ this +", onNext(), invoices=$invoices")
        // An absent Option becomes an empty list but keeps showLoading true, while a present list,
        // even an empty one, hides the loader. For example, no selected number yields a present
        // empty list, so loading ends with no rows.
        val invoicesList = invoices.getOrElse {
            arrayListOf()
        }
        invoicesViewLiveData.value?.invoices = invoicesList
        invoicesViewLiveData.value?.showLoading = invoices.isEmpty()
        notifyLiveDataObservers()
    }

    private fun onInvoicesError(error: Throwable?) {
        logger.error(TAG, "getInvoices()"+ this +", onError(), error=${error?.message}", error)
        // On error the loader stays on with an empty list, and the error is then routed by its
        // type.
        invoicesViewLiveData.value?.showLoading = true
        invoicesViewLiveData.value?.invoices = arrayListOf()
        notifyLiveDataObservers()
        handleException(error)
    }

    private fun fetchPeldeRio() {
        logger.debug(TAG, "getPeldeRio()")
        // Loading is marked before subscribing. PeldeRio results never reset it; only an invoice
        // result can clear it.
        invoicesViewLiveData.value?.showLoading = true
        val disposable = getPeldeRioInteractor
            .observe(
                GetPeldeRioParams(shouldCheckForUpdates = false),
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onPeldeRioLoaded,
                this::onPeldeRioError,
            )
        disposables.add(disposable)
    }

    private fun onPeldeRioError(error: Throwable?) {
        logger.error(TAG, "getPeldeRio(), onError(), error=${error?.message}", error)
        handleException(error)
    }

    private fun onPeldeRioLoaded(peldeRioViewDataOption: Option<PeldeRioViewData>) {
        logger.debug(TAG, "getPeldeRio(), onNext(), peldeRioViewDataOption=$peldeRioViewDataOption")
        // Observers are notified even when the Option is absent or the type is neither prepaid nor
        // postpaid, in which case the fields stay as they were.
        peldeRioViewDataOption.ifPresent(this::handlePeldeRio)
        notifyLiveDataObservers()
    }

    private fun handlePeldeRio(peldeRioViewData: PeldeRioViewData) {
        if (peldeRioViewData.type ==  PeldeRioViewData.SubscriptionType.PREPAID) {
            setPrepaidData(peldeRioViewData)
        } else if (peldeRioViewData.type == PeldeRioViewData.SubscriptionType.POSTPAID) {
            setPostpaidData(peldeRioViewData)
        }
    }

    private fun fetchTranslations() {
        logger.debug(TAG, "getTranslations()")
        val disposable = translationsProvider
            .observeTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onTranslationsLoaded,
                this::onTranslationsError
            )
        disposables.add(disposable)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        // Merges the translations into the existing texts, then re-posts so that bindings reading
        // texts refresh.
        invoicesViewLiveData.value?.texts?.update(translations)
        notifyLiveDataObservers()
    }

    private fun onTranslationsError(error: Throwable?) {
        // Errors are only logged: texts keep what they held and no error is shown.
        logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
    }

    companion object {
        private const val TAG = "InvoicesViewModel"
    }

}
