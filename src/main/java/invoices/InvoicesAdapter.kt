/*
 * Shows invoices in a RecyclerView, with each row bound by an InvoiceViewHolder that gets both
 * click callbacks. The list only changes through the static setInvoices, which swaps in the whole
 * list and redraws every row. Compact mode limits how many rows are shown.
 */
package invoices

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InvoiceItemBinding

class InvoicesAdapter(
        private val context: Context,
        private val compact: Boolean,
        private val downloadPdfClickListener: (String) -> Unit,
        private val viewInvoiceDetailsClickListener: (String) -> Unit
) : RecyclerView.Adapter<InvoiceViewHolder>() {

    private var invoices = arrayListOf<Invoice>()

    // Compact mode shows at most three invoices
    override fun getItemCount() = if (compact && invoices.size >= 3) {
        // For example, five invoices give three rows and two invoices give two rows.
        3
    } else {
        invoices.size
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.bind(
                invoices[position],
                downloadPdfClickListener,
                viewInvoiceDetailsClickListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to itself.
        return InvoiceViewHolder(
                parent.context, InvoiceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        )
    }

    companion object {
        /** The name the invoices pages' bindings hand the list over by. */
        @JvmStatic
        fun updateInvoices(recyclerView: RecyclerView, invoices: ArrayList<Invoice>?) = setInvoices(recyclerView, invoices)

        @JvmStatic
        fun setInvoices(recyclerView: RecyclerView, invoices: ArrayList<Invoice>?) {
            // Returns without any change when the view has no InvoicesAdapter. A null list clears
            // all rows.
            val recyclerViewAdapter = recyclerView.adapter as? InvoicesAdapter ?: return
            recyclerViewAdapter.invoices = invoices ?: arrayListOf()
            (recyclerView.adapter as InvoicesAdapter).notifyDataSetChanged()
        }
    }
}
