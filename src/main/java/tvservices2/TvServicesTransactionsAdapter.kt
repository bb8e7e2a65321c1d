/*
 * RecyclerView adapter for TV services transactions. Its items are replaced only through the
 * static submitTransactions and applyTransactions, which take the RecyclerView and look up its
 * adapter. Every replacement or text registration calls notifyDataSetChanged, which redraws the
 * whole list.
 */
package tvservices2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TvServicesTransactionItemBinding
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap

class TvServicesTransactionsAdapter(private val context: Context) : RecyclerView.Adapter<TransactionViewHolder>(), ModuleRegistrar {

    private var items: List<TvServicesTransactions.Transaction> = ArrayList()
    private var texts = TranslationsMap()

    /**
     * A null map is ignored and the previous texts are kept. Otherwise the entries are copied into
     * the adapter's own map, so the caller's map object is not stored.
     */
    override fun register(texts: TranslationsMap?) {
        if (texts == null) {
            return
        }

        this.texts.clear()
        this.texts.putAll(texts)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val tvService = items[position]
        // Only the final position passes isLast as true. For example, with 3 items, position 2
        // hides its divider.
        holder.bind(tvService, position == items.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val tvTransactionBinding = TvServicesTransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(tvTransactionBinding)
    }

    override fun getItemCount() = items.size

    companion object {

        @JvmStatic
        fun submitTransactions(recyclerView: RecyclerView, transactions: List<TvServicesTransactions.Transaction>?) =
            applyTransactions(recyclerView, transactions)

        // Replaces the items of the adapter attached to the given RecyclerView
        @JvmStatic
        fun applyTransactions(recyclerView: RecyclerView, transactions: List<TvServicesTransactions.Transaction>?) {
            // Does nothing when the RecyclerView has no adapter or has a different one. Null
            // transactions become an empty list.
            if (recyclerView.adapter !is TvServicesTransactionsAdapter) {
                return
            }

            (recyclerView.adapter as TvServicesTransactionsAdapter).items = transactions ?: emptyList()
            (recyclerView.adapter as TvServicesTransactionsAdapter).notifyDataSetChanged()
        }
    }
}
