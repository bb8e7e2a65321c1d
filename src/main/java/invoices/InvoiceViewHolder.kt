package invoices

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InvoiceItemBinding
import lv.bite.manabite.R

class InvoiceViewHolder(
    private val context: Context,
    private val binding: InvoiceItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    private var invoice: Invoice? = null

    fun bind(
        invoice: Invoice,
        downloadPdfClickListener: (documentId: String) -> Unit,
        viewInvoiceDetailsClickListener: (documentId: String) -> Unit,
    ) {
        this.invoice = invoice
        binding.executePendingBindings()
        binding.dateText.text = invoice.title
        binding.titleText.text = invoice.amount
        binding.iInvoiceTvDownloadPdf.text = invoice.downloadPdfText
        binding.iInvoiceBView.text = invoice.viewText
        binding.iInvoiceTvDownloadPdf.visibility = if (invoice.isPostpaid) View.VISIBLE else View.GONE
        binding.iInvoiceBView.visibility = if (invoice.isPostpaid) View.VISIBLE else View.GONE
        if (invoice.isPostpaid) {
            binding.iInvoiceTvDownloadPdf.setOnClickListener { downloadPdfClickListener.invoke(invoice.documentId) }
            binding.iInvoiceBView.setOnClickListener { viewInvoiceDetailsClickListener.invoke(invoice.documentId) }
        } else {
            binding.iInvoiceTvDownloadPdf.setOnClickListener(null)
            binding.iInvoiceBView.setOnClickListener(null)
        }
        updateStatusColor()
    }

    // Tints the status view's background according to the invoice status
    private fun updateStatusColor() {
        val colorRes = when (invoice?.status) {
            Invoice.Status.PAID -> R.color.default_color_inactive
            Invoice.Status.OVERDUE -> R.color.color_error
            else -> R.color.colorPrimary
        }
        binding.statusView.background?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(context, colorRes),
                BlendModeCompat.SRC_IN
            )
    }
}
