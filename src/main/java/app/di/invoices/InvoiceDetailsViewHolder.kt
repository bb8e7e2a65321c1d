/*
 * Binds the invoice summary card of a RecyclerView. It first hands the view data to data binding,
 * then fills the device-fee, other-fee and summary sections by inflating one view per phone-number
 * group, fee row or summary row. Finally it picks the card's bottom background from paid status
 * and due date. The fee sections and background read the nullable invoiceDetails and do nothing
 * when it is null, while the summary hides itself in that case. Each filled container is cleared
 * first, so binding again does not duplicate rows.
 */
package app.di.invoices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InvoiceDetailsSummaryBinding
import app.format.TextFormatter
import java.util.Date
import lv.bite.manabite.R

/**
 * showMoreHidden is not changed anywhere in this class, so the total container's visibility
 * follows the value given at construction.
 */
class InvoiceDetailsViewHolder(
    private val context: Context,
    private val invoiceDetailsViewData: InvoiceDetailsViewData,
    private val stringFormatUtils: TextFormatter,
    private val binding: InvoiceDetailsSummaryBinding,
    private var showMoreServicesButtonClickListener: Reloadable,
    private var showMoreHidden: Boolean,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.executePendingBindings()
        // binding variable id of the view data
        binding.setVariable(3, invoiceDetailsViewData)
        bindShowMoreButton()
        bindDeviceFees()
        bindOtherFees()
        renderSummary()
        bindChargeBackground()
    }

    private fun bindShowMoreButton() {
        val invoice = invoiceDetailsViewData.invoiceDetails
        // Null details or a null record list count as zero.
        val invoiceMsisdnRecordsSize = invoice?.invoiceMsisdnRecords?.size ?: 0

        // Only above three phone-number records is the total container toggled and the pay button
        // wired to reload. With three or fewer records, neither view is touched and both keep
        // whatever state the layout or binding gave them.
        if (invoiceMsisdnRecordsSize > 3) {
            binding.totalContainer.isVisible = !showMoreHidden

            binding.payButton.setOnClickListener {
                showMoreServicesButtonClickListener.reload()
            }
        }
    }

    private fun bindDeviceFees() {
        val invoice = invoiceDetailsViewData.invoiceDetails
        invoice?.also {
            val groups = invoice.deviceFeeRecordsMap
            // A null map leaves the section untouched, an empty map hides both the container and
            // its title, and only a non-empty map is rendered.
            if (groups != null) {
                if (groups.isNotEmpty()) {
                    val devices: LinearLayout = binding.lInvoiceDevicesContainer
                    renderFeeGroups(devices, groups)
                } else {
                    binding.lInvoiceDevicesContainer.isVisible = false
                    binding.titleView.isVisible = false
                }
            }
        }
    }

    private fun bindOtherFees() {
        val invoice = invoiceDetailsViewData.invoiceDetails
        invoice?.also {
            val groups = invoice.otherFeeRecordsMap
            if (groups != null) {
                if (groups.isNotEmpty()) {
                    val records = binding.aInvoiceLlOtherFeeRecordsContainer
                    renderFeeGroups(records, groups)
                } else {
                    binding.aInvoiceLlOtherFeeRecordsContainer.isVisible = false
                    binding.amountView.isVisible = false
                }
            }
        }
    }

    private fun renderSummary() {
        // Cleared even when details are null, so a rebind never stacks rows.
        binding.footerContainer.removeAllViews()
        val invoice = invoiceDetailsViewData.invoiceDetails
        val summaryRecords = invoice?.invoiceSummaryRecords ?: arrayListOf()
        // Empty covers null details as well as a null or empty record list.
        if (summaryRecords.isEmpty()) {
            binding.totalView.isVisible = false
            binding.footerContainer.isVisible = false
        }

        for (summary in summaryRecords) {
            val wrapper = LayoutInflater.from(context)
                .inflate(R.layout.item_invoice_details_summary, null)
            val amountValue: TextView = wrapper.findViewById(R.id.a_invoice_amount)
            val amountTitle: TextView = wrapper.findViewById(R.id.a_invoice_amount_title)
            // The record type, either a charge type or an attachment name from the mapper, serves
            // as the key into texts.
            amountTitle.text = invoiceDetailsViewData.texts[summary.type]
            // Amounts pass through Float before formatting, so values beyond float precision are
            // rounded.
            amountValue.text = stringFormatUtils.formatAmount(summary.amount.toFloat(), true)
            binding.footerContainer.addView(wrapper)
        }
    }

    private fun renderFeeGroups(
        devices: LinearLayout,
        groups: HashMap<String, ArrayList<InvoiceDetails.InvoiceFeeRecord>>
    ) {
        devices.removeAllViews()

        // Groups appear in the map's iteration order, with one header per formatted phone number.
        for (group in groups.entries) {
            val wrapper = LayoutInflater.from(context)
                .inflate(R.layout.item_invoice_details_fee_records, null)
            val records: LinearLayout = wrapper.findViewById(R.id.a_invoice_records_container)
            val identifier: TextView = wrapper.findViewById(R.id.a_invoice_msisdn)
            val title: TextView = wrapper.findViewById(R.id.a_invoice_msisdn_title)
            title.text = invoiceDetailsViewData.texts["invoice_details_msisdn_title"]
            identifier.text = group.key

            group.value.forEachIndexed { index, infoRecord ->
                val record: View = LayoutInflater.from(context)
                    .inflate(R.layout.item_invoice_details_fee_records_record, null)
                val amount: TextView = record.findViewById(R.id.a_invoice_record_amount)
                val service: TextView = record.findViewById(R.id.a_invoice_record_title)
                val view: View = record.findViewById(R.id.a_invoice_record_view)
                // The last row of each group hides its divider, while earlier rows keep the
                // layout's setting.
                if (index == group.value.size - 1) {
                    view.isVisible = false
                }
                amount.text = stringFormatUtils.formatAmount(infoRecord.amount.toFloat(), true)
                service.text = infoRecord.serviceName
                records.addView(record)
            }
            devices.addView(wrapper)
        }
    }

    private fun bindChargeBackground() {
        val invoice = invoiceDetailsViewData.invoiceDetails
        invoice?.also {
            // The due date decides overdue, not the issue date. Paid always gives grey; otherwise
            // a current time after payUntilDate gives red, and anything else gives green.
            val timestampIssueDate = stringFormatUtils.parseTimestamp(invoice.payUntilDate)
            val backgroundResource = when {
                it.status === InvoiceDetails.InvoiceStatus.PAID -> R.drawable.bg_invoice_details_main_bottom_grey
                Date().after(timestampIssueDate) -> R.drawable.bg_invoice_details_main_bottom_red
                else -> R.drawable.bg_invoice_details_main_bottom_green
            }
            binding.detailsContainer.setBackgroundResource(backgroundResource)
        }
    }
}
