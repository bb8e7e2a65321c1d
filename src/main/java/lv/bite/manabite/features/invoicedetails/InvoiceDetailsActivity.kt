/*
 * An activity shows one invoice's details in a RecyclerView backed by InvoiceDetailsViewModel. It
 * turns the model's events into actions: going back, opening a PDF, starting a payment and
 * expanding the service list. onCreate first gets the model and binding, then registers every
 * observer, and only then asks the model to load the invoice named by EXTRA_DOCUMENT_ID, so
 * observers are already in place when the first result arrives. The list starts capped at three
 * records, and the show-more event raises the cap to the full record count.
 */
package lv.bite.manabite.features.invoicedetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import activity.PdfIntentLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ScreenId
import app.databinding.ScreenWithRecyclerBinding
import app.di.invoices.InvoiceDetailsAdapter
import app.di.invoices.InvoiceDetailsViewData
import app.di.invoices.InvoiceDetailsViewModel
import app.di.invoices.InvoiceDetails
import app.format.TextFormatter
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.payment.InitiatePaymentActivity

class InvoiceDetailsActivity : BaseViewModelActivity() {

    lateinit var tracker: TextFormatter
    private lateinit var invoiceDetailsViewModel: InvoiceDetailsViewModel
    private lateinit var invoiceDetailsViewDataBinding: ScreenWithRecyclerBinding

    override fun getLogTag() = "InvoiceDetailsActivity"

    override fun getAnalyticsEvent() = ScreenId.INVOICES_OPENED_INVOICE

    override fun getLayoutId() = R.layout.activity_invoice_details

    override fun getViewModelClass() = InvoiceDetailsViewModel::class.java

    override fun usesDataBinding() = true

    override fun internetConnectionLost() {
        logger.log("InvoiceDetailsActivity", "internetConnectionLost()")
        invoiceDetailsViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log("InvoiceDetailsActivity", "onCreate()")
        // initialize must run first, because the observer setups below read the lateinit model and
        // binding and would throw UninitializedPropertyAccessException without it.
        initialize()
        observeOnBackClickEvent()
        observeViewLiveData()
        observeShowMoreServicesClickEvent()
        observeOnPayClickEvent()
        observeOpenPdfFileEvent()
        val documentId = intent.getStringExtra("EXTRA_DOCUMENT_ID")
        // Without the extra, nothing is requested and the list is never filled.
        if (documentId != null) {
            invoiceDetailsViewModel.getInvoiceDetails(documentId)
        }
    }

    private fun initialize() {
        logger.log("InvoiceDetailsActivity", "initialize()")
        invoiceDetailsViewModel = getViewModel() as InvoiceDetailsViewModel
        invoiceDetailsViewDataBinding = getViewDataBinding() as ScreenWithRecyclerBinding
    }

    private fun observeOnBackClickEvent() {
        logger.log("InvoiceDetailsActivity", "getAndObserveOnBackClickEvent()")
        invoiceDetailsViewModel.onBackButtonClickEvent.observe(this, { _ -> this.backButtonClicked() })
    }

    private fun backButtonClicked() {
        onBackPressed()
    }

    private fun observeOpenPdfFileEvent() {
        logger.log("InvoiceDetailsActivity", "getAndObserveOpenPdfFileEvent()")
        // A failure to open the PDF is shown as a general error through the model instead of
        // stopping the screen.
        invoiceDetailsViewModel.pdfUriEvent.observe(this, { uri ->
            PdfIntentLauncher.openPdf(this, uri, onFailure = {
                invoiceDetailsViewModel.showGeneralError("general_message_action_failed")
            })
        })
    }

    private fun observeViewLiveData() {
        logger.log("InvoiceDetailsActivity", "getAndObserveViewLiveData()")
        invoiceDetailsViewModel.viewLiveData.observe(this, { viewData ->
            if (viewData != null && viewData.texts.isNotEmpty() && viewData.invoiceDetails != null) {
                initServicesRecyclerView(viewData)
                showServices(viewData)
            }
        })
    }

    private fun observeOnPayClickEvent() {
        logger.log("InvoiceDetailsActivity", "getOnPayClickEvent()")
        invoiceDetailsViewModel.onPayClickEvent.observe(this, { _ -> this.onPayButtonClick() })
    }

    private fun observeShowMoreServicesClickEvent() {
        logger.log("InvoiceDetailsActivity", "getOnShowMoreServicesClickEvent()")
        invoiceDetailsViewModel.onShowMoreServicesClickEvent.observe(this, { _ ->
            onShowMoreServicesClickEvent()
        })
    }

    private fun onPayButtonClick() {
        val activityIntent = Intent(this, InitiatePaymentActivity::class.java)
        // The id comes from the latest view data, and if none has arrived yet the extra is stored
        // as null.
        activityIntent.putExtra("EXTRA_INVOICE_DOCUMENT_ID", invoiceDetailsViewModel.viewLiveData.value?.documentId)
        openActivity(activityIntent, false)
    }

    private fun onShowMoreServicesClickEvent() {
        // Using the full record count as the limit shows every record, and when the records are
        // missing the limit falls to 0.
        addServices(limit = invoiceDetailsViewModel.viewLiveData.value?.invoiceDetails?.invoiceMsisdnRecords?.size ?: 0)
    }

    private fun initServicesRecyclerView(viewData: InvoiceDetailsViewData) {
        logger.log("InvoiceDetailsActivity", "initServicesRecyclerView()")
        // The adapter is created only once, and later view data reaches it only through updateData
        // in addServices.
        if (invoiceDetailsViewDataBinding.recyclerView.adapter == null) {
            invoiceDetailsViewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)

            invoiceDetailsViewDataBinding.recyclerView.adapter = InvoiceDetailsAdapter(this, viewData, invoiceDetailsViewModel)
        }
    }

    private fun showServices(viewData: InvoiceDetailsViewData) {
        loadServices(viewData.invoiceDetails?.invoiceMsisdnRecords)
    }

    // Shows at most the first three records; hides the list when there are none
    private fun loadServices(invoiceMsisdnRecords: ArrayList<InvoiceDetails.InvoiceMsisdnRecord>?) {
        logger.log("InvoiceDetailsActivity", "loadServices(), invoiceMsisdnRecords=" + invoiceMsisdnRecords)
        if (invoiceMsisdnRecords != null && invoiceMsisdnRecords.isNotEmpty()) {
            // The limit works out to min(size, 3): five records give 3 and two records give 2.
            if (invoiceMsisdnRecords.size > 3) {
                addServices(3)
            } else if (invoiceMsisdnRecords.size <= 3) {
                addServices(invoiceMsisdnRecords.size)
            }
        } else {
            // A null or empty record list hides the whole RecyclerView instead of calling
            // addServices.
            invoiceDetailsViewDataBinding.recyclerView.visibility = View.GONE
        }
    }

    private fun addServices(limit: Int) {
        logger.log("InvoiceDetailsActivity", "addServices(), limit=" + limit)
        val adapter = invoiceDetailsViewDataBinding.recyclerView.adapter as InvoiceDetailsAdapter
        // The adapter gets the model's current view data together with the limit, and when the
        // model holds no value, nothing is updated.
        invoiceDetailsViewModel.viewLiveData.value?.let { adapter.updateData(it, limit) }
    }

    companion object
}
