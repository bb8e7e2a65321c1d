/*
 * Lists one invoice in a RecyclerView: basic info at row 0, the summary last, and phone-number
 * records between them, capped by the limit given to updateData. Row count and view types are
 * derived from the data object and limit on every call, so updateData is the only way to change
 * them.
 */
package app.di.invoices

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InvoiceDetailsBasicInfoBinding
import app.databinding.InvoiceDetailsSummaryBinding
import app.databinding.ItemInvoiceDetailsServiceBinding
import app.format.TextFormatter
import logging.Logger
import lv.bite.manabite.app.ManaBiteApplication

/**
 * The invoice details list: the invoice's basic info, then its numbers (as many as the limit lets
 * show), then the fees and summary with the show-more button while numbers are hidden.
 */
class InvoiceDetailsAdapter(
    private val context: Context,
    private var invoiceDetailsViewData: InvoiceDetailsViewData,
    private val showMoreServicesButtonClickListener: Reloadable
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both lateinit fields are set by the app component in init, before any other method can run.
     */
    lateinit var logger: Logger

    lateinit var stringFormatUtils: TextFormatter

    /**
     * Starts at 0, so until updateData runs only the basic info and summary rows show.
     */
    private var limit = 0

    init {
        ManaBiteApplication.appComponent.injectInvoiceDetailsAdapter(this)
    }

    /** Shows the given details with at most [limit] of their numbers. */
    fun updateData(invoiceDetailsViewData: InvoiceDetailsViewData, limit: Int) {
        logger.debug(TAG, "updateData(), limit=$limit")
        this.invoiceDetailsViewData = invoiceDetailsViewData
        this.limit = limit
        notifyDataSetChanged()
    }

    private fun msisdnRecords() = invoiceDetailsViewData.invoiceDetails?.invoiceMsisdnRecords ?: arrayListOf()

    /**
     * Example: 5 records and limit 3 give 3; limit 10 gives 5.
     */
    private fun shownRecords() = minOf(limit, msisdnRecords().size)

    /**
     * Two extra rows for basic info and summary; with 3 shown records that is 5 items.
     */
    override fun getItemCount() = shownRecords() + 2

    /** The summary's type tells whether numbers are still hidden, so showing them all rebuilds it. */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> TYPE_BASIC_INFO
        // With 5 records and limit 3, position 4 gets the hidden-rows summary; with no records it
        // is always the all-shown one.
        itemCount - 1 -> if (shownRecords() >= msisdnRecords().size) TYPE_SUMMARY_ALL_SHOWN else TYPE_SUMMARY
        else -> TYPE_MSISDN
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_BASIC_INFO -> BasicInfoViewHolder(InvoiceDetailsBasicInfoBinding.inflate(inflater, parent, false))
            // The holder is handed the view data object and record list current at its creation.
            TYPE_MSISDN -> InvoiceMsisdnViewHolder(invoiceDetailsViewData, msisdnRecords(), stringFormatUtils,
                ItemInvoiceDetailsServiceBinding.inflate(inflater, parent, false), invoiceDetailsViewData.texts)
            else -> InvoiceDetailsViewHolder(context, invoiceDetailsViewData, stringFormatUtils,
                InvoiceDetailsSummaryBinding.inflate(inflater, parent, false), showMoreServicesButtonClickListener,
                viewType == TYPE_SUMMARY_ALL_SHOWN)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows after the first map to record index position - 1, so position 1 binds record 0.
        when (holder) {
            is BasicInfoViewHolder -> holder.bind(invoiceDetailsViewData)
            is InvoiceMsisdnViewHolder -> holder.bind(position - 1)
            is InvoiceDetailsViewHolder -> holder.bind()
        }
    }

    private class BasicInfoViewHolder(private val binding: InvoiceDetailsBasicInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(invoiceDetailsViewData: InvoiceDetailsViewData) {
            // binding variable id of the view data
            binding.setVariable(3, invoiceDetailsViewData)
            // Applies the binding now rather than on the next frame, so the row is measured with
            // its content.
            binding.executePendingBindings()
        }
    }

    companion object {
        private const val TAG = "InvoiceDetailsAdapter"
        private const val TYPE_BASIC_INFO = 0
        private const val TYPE_MSISDN = 1
        private const val TYPE_SUMMARY = 2
        private const val TYPE_SUMMARY_ALL_SHOWN = 3
    }
}
