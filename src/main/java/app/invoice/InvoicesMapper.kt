/*
 * Converts an invoices response into Invoices and stamps the current time as lastUpdateTime.
 * Required fields are asserted non-null. Any exception raised while mapping is rethrown as
 * IncorrectParameterException carrying the response text and the original message.
 */
package app.invoice

import mapper.Mapper
import app.error.IncorrectParameterException
import billing.invoices.InvoicesResponse

class InvoicesMapper : Mapper<InvoicesResponse, Invoices> {

    override fun apply(getInvoicesResponse: InvoicesResponse)
            = try {
        Invoices(billingAccount = getInvoicesResponse.billingAccount!!,
                items = toItems(getInvoicesResponse.items!!),
                lastUpdateTime = System.currentTimeMillis())
    } catch (e: Exception) {
        throw IncorrectParameterException("$getInvoicesResponse,  raw= ${e.message}")
    }

    /**
     * Keeps the input order; a null required field in any one item aborts the whole mapping.
     */
    private fun toItems(invoiceItems: ArrayList<InvoicesResponse.InvoiceItem>): ArrayList<Invoices.Item> {
        val items: ArrayList<Invoices.Item> = ArrayList()
        for (invoiceItem in invoiceItems) {
            items.add(Invoices.Item(documentId = invoiceItem.documentId!!,
                    reference = invoiceItem.reference!!,
                    status = toItemStatus(invoiceItem.status)!!,
                    amount = invoiceItem.amount!!,
                    amountToPay = invoiceItem.amountToPay!!,
                    dueDate = invoiceItem.dueDate,
                    issueDate = invoiceItem.issueDate!!,
                    clearingDate = invoiceItem.clearingDate))
        }
        return items
    }

    /**
     * A null status yields null, which the caller's !! turns into an exception; unrecognised text
     * becomes PAID.
     */
    private fun toItemStatus(s: String?) = s?.run { Invoices.Item.ItemStatus.fromStatus(s) }
}
