/*
 * Shows invoices as a vertical list on the collapsed dashboard page and turns taps on its rows
 * into a PDF download or a details screen. onViewCreated runs initialize first because the list
 * callbacks and the observer read the lateinit view model and binding that it sets. A download tap
 * only passes the document id to the view model. The fragment opens a PDF later, when the view
 * model publishes its uri on pdfUriEvent, and a row tap starts InvoiceDetailsActivity with the
 * document id.
 */
package lv.bite.manabite.features.dashboard.pages.invoices

import activity.FragmentPdfLauncher
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DashboardPagesBinding
import invoices.InvoicesAdapter
import invoices.InvoicesViewModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.invoicedetails.InvoiceDetailsActivity

class InvoicesCollapsedFragment : BaseViewModelFragment() {

    override fun getViewModelClass(): Class<*>
        = InvoicesViewModel::class.java

    override fun usesDataBinding() = true

    override fun getLogTag() = "InvoicesCollapsedFragment"

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_invoices_collapsed

    private lateinit var invoicesViewModel: InvoicesViewModel

    private lateinit var invoicesCollapsedViewDataBinding: DashboardPagesBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logger.log(logTag, "onViewCreated()")

        initialize()

        initRecyclerView()

        observeOpenPdfFileEvent()
    }

    private fun initialize() {
        logger.log(logTag, "initialize()")

        // Both casts throw ClassCastException if the base class holds a view model or binding of
        // another type.
        invoicesViewModel = viewModel as InvoicesViewModel
        invoicesCollapsedViewDataBinding = viewDataBinding as DashboardPagesBinding
    }

    private fun observeOpenPdfFileEvent() {
        logger.log(logTag, "getAndObserveOpenPdfFileEvent()")

        // The observer is bound to viewLifecycleOwner, so it is removed with the view, and a
        // recreated view does not add a second observer.
        invoicesViewModel.pdfUriEvent.observe(viewLifecycleOwner) { uri: Uri ->
            FragmentPdfLauncher.openPdf(this, uri) {
                // If the launcher calls back, the failure is reported through the view model's
                // general error rather than by the fragment.
                invoicesViewModel.showGeneralError()
            }
        }
    }

    private fun initRecyclerView() {
        logger.log(logTag, "initRecyclerView()")

        invoicesCollapsedViewDataBinding.pagesRecyclerView.layoutManager = LinearLayoutManager(this.context)

        invoicesCollapsedViewDataBinding.pagesRecyclerView.setNestedScrollingEnabled(false)

        // With no context the adapter stays null and the list is empty. This page passes true as
        // the second argument, where the expanded page passes false.
        invoicesCollapsedViewDataBinding.pagesRecyclerView.adapter = context?.let {
            InvoicesAdapter(
                it,
                true,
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

        // The details screen receives only the document id, as a string extra.
        detailsPageIntent.putExtra("EXTRA_DOCUMENT_ID", documentId)

        (activity as BaseViewModelActivity).openActivity(detailsPageIntent, false)
    }

    companion object
}

// The view model's getters under the names this page reads; a PDF is published only once it is
// stored, so the page reads the event's uri as present.
@Suppress("UNCHECKED_CAST")
private val InvoicesViewModel.pdfUriEvent get() = getPdfUriEvent() as app.livedata.SingleLiveEvent<Uri>
