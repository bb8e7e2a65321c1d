/*
 * Shows invoices as a vertical list on the expanded dashboard page and adds a pay action to the
 * PDF and details actions of the collapsed page. initialize sets the lateinit view model and
 * binding before the list is built and the observers are attached, because all of them read those
 * fields. Download taps go to the view model, which later publishes a uri that this fragment opens
 * as a PDF. Row taps start InvoiceDetailsActivity with the document id, and each pay event starts
 * InitiatePaymentActivity. Both observers are bound to the view lifecycle, so they stop when the
 * view is destroyed.
 */
package lv.bite.manabite.features.dashboard.pages.invoices

import activity.FragmentPdfLauncher
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DashboardPagesBinding3
import invoices.InvoicesAdapter
import invoices.InvoicesViewModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.invoicedetails.InvoiceDetailsActivity
import lv.bite.manabite.features.payment.InitiatePaymentActivity

class InvoicesExpandedFragment : BaseViewModelFragment() {

    override fun getViewModelClass(): Class<*>
        = InvoicesViewModel::class.java

    override fun usesDataBinding() = true

    override fun getLogTag() = "InvoicesExpandedFragment"

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_invoices_expanded

    private lateinit var invoicesViewModel: InvoicesViewModel

    private lateinit var invoicesExpandedViewDataBinding: DashboardPagesBinding3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logger.log(logTag, "onViewCreated()")

        initialize()

        initRecyclerView()

        observeOnPayClickEvent()
        observeOpenPdfFileEvent()
    }

    private fun initialize() {
        logger.log(logTag, "initialize()")

        invoicesViewModel = viewModel as InvoicesViewModel
        // A view model or binding of another type makes these casts throw ClassCastException.
        invoicesExpandedViewDataBinding = viewDataBinding as DashboardPagesBinding3
    }

    private fun observeOnPayClickEvent() {
        logger.log(logTag, "getAndObserveOnPayClickEvent()")

        // The event's value is ignored: every emission opens the payment screen with a bare intent
        // that carries no invoice or amount.
        invoicesViewModel.onPayClickEvent.observe(viewLifecycleOwner) {
            (activity as BaseViewModelActivity).openActivity(
                Intent(
                    activity,
                    InitiatePaymentActivity::class.java
                ),
                false
            )
        }
    }

    private fun observeOpenPdfFileEvent() {
        logger.log(logTag, "getAndObserveOpenPdfFileEvent()")

        invoicesViewModel.pdfUriEvent.observe(viewLifecycleOwner) { uri: Uri ->
            FragmentPdfLauncher.openPdf(this, uri) {
                // When the launcher calls this callback, the failure surfaces through the view
                // model's general error handling.
                invoicesViewModel.showGeneralError()
            }
        }
    }

    private fun initRecyclerView() {
        logger.log(logTag, "initRecyclerView()")

        invoicesExpandedViewDataBinding.pagesRecyclerView.layoutManager = LinearLayoutManager(this.context)

        invoicesExpandedViewDataBinding.pagesRecyclerView.setNestedScrollingEnabled(false)

        // A detached fragment has no context, so the adapter stays null. Passing false as the
        // second argument is the only difference from the collapsed page's adapter, which passes
        // true.
        invoicesExpandedViewDataBinding.pagesRecyclerView.adapter = context?.let {
            InvoicesAdapter(
                it,
                false,
                { documentId ->
                    invoicesViewModel.downloadPdf(documentId)
                },
                { documentId ->
                    openInvoiceDetails(documentId)
                },
            )
        }
    }

    private fun openInvoiceDetails(documentId: String) {
        logger.log(logTag, "openInvoiceDetails() documentId=$documentId")

        val detailsPageIntent = Intent(
            activity,
            InvoiceDetailsActivity::class.java
        )

        detailsPageIntent.putExtra("EXTRA_DOCUMENT_ID", documentId)

        (activity as BaseViewModelActivity).openActivity(detailsPageIntent, false)
    }

    companion object
}

// The view model's getters under the names this page reads; a PDF is published only once it is
// stored, so the page reads the event's uri as present.
private val InvoicesViewModel.onPayClickEvent get() = getOnPayClickEvent()
/**
 * Generics are erased at runtime, so this cast checks only that the event is a SingleLiveEvent. A
 * value of another type would fail only when the observer receives it as a Uri.
 */
@Suppress("UNCHECKED_CAST")
private val InvoicesViewModel.pdfUriEvent get() = getPdfUriEvent() as app.livedata.SingleLiveEvent<Uri>
