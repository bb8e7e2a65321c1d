/*
 * Binds one phone-number row of the invoice's msisdn list: fixed column titles from the
 * translations map, the record at the given index, and a middle-of-card background. The background
 * follows the same paid, overdue or otherwise rule as the summary card's bottom. The holder
 * receives the whole record list and indexes into it at bind time, so the index must lie within
 * that list.
 */
package app.di.invoices

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemInvoiceDetailsServiceBinding
import app.feature.module.TranslationsMap
import app.format.TextFormatter
import java.util.Date
import lv.bite.manabite.R

class InvoiceMsisdnViewHolder(
    private val invoiceDetailsViewData: InvoiceDetailsViewData,
    private val invoiceMsisdnRecords: ArrayList<InvoiceDetails.InvoiceMsisdnRecord>,
    private val stringFormatUtils: TextFormatter,
    private val binding: ItemInvoiceDetailsServiceBinding,
    private val texts: TranslationsMap
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * index must be below invoiceMsisdnRecords.size, or the list access throws
     * IndexOutOfBoundsException.
     */
    fun bind(index: Int) {
        binding.executePendingBindings()
        bindTitles()
        bindMsisdnRecord(index)
        bindStatusBackground()
    }

    private fun bindStatusBackground() {
        val invoice = invoiceDetailsViewData.invoiceDetails
        invoice?.also {
            val timestampIssueDate = stringFormatUtils.parseTimestamp(invoice.payUntilDate)
            val backgroundResource = when {
                it.status === InvoiceDetails.InvoiceStatus.PAID -> R.drawable.bg_invoice_details_main_middle_grey
                // For example, an unpaid invoice whose payUntilDate parses to yesterday gets the
                // red background, while the same date on a paid invoice stays grey.
                Date().after(timestampIssueDate) -> R.drawable.bg_invoice_details_main_middle_red
                else -> R.drawable.bg_invoice_details_main_middle_green
            }
            binding.contentLayout.setBackgroundResource(backgroundResource)
        }
    }

    private fun bindTitles() {
        binding.valueText.text = texts["invoice_details_msisdn_title"]
        binding.detailText.text = texts["invoice_details_tariff_plan_title"]
        binding.textB.text = texts["invoice_details_price_before_vat_title"]
    }

    private fun bindMsisdnRecord(index: Int) {
        with(binding) {
            titleText.text = invoiceMsisdnRecords[index].msisdn
            labelText.text = invoiceMsisdnRecords[index].ratePlan
            textA.text = stringFormatUtils.formatAmount(invoiceMsisdnRecords[index].amount.toFloat(), true)

            // Both branches set the divider, so a reused holder shows it again unless it binds the
            // last row. With four records, only index 3 hides it.
            if (index + 1 == invoiceMsisdnRecords.size) {
                divider3.isVisible = false
            } else {
                divider3.isVisible = true
            }
        }
    }
}
