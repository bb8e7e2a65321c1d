/*
 * Mutable state for the invoice details screen that pairs load and error flags with the fetched
 * InvoiceDetails and turns them into display strings. The total, due date, issue date and amount
 * getters each return an empty string until both invoiceDetails and stringFormatUtils are set, so
 * the formatter must be assigned before the screen reads them.
 */
package app.di.invoices

import app.di.invoices.InvoiceDetails.InvoiceStatus
import app.feature.module.TranslationsMap
import app.format.TextFormatter
import app.wiring2.StatusMessage
import invoices.Invoice
import java.util.Date
import java.util.concurrent.TimeUnit

data class InvoiceDetailsViewData(var showBlockingProgress: Boolean = false,
                                  val initialData: InitialData = InitialData(),
                                  var invoiceDetails: InvoiceDetails? = null,
                                  var errorOccured: Boolean = false,
                                  var accountNumber: String = "",
                                  var payOptionVisible: Boolean = false,
                                  var stringFormatUtils: TextFormatter? = null,
                                  var documentId: String = "",
                                  val number: String = "",
                                  val invoice: Invoice? = null,
                                  var generalMessage: StatusMessage = StatusMessage(),
                                  val texts: TranslationsMap = TranslationsMap()) {

    /**
     * Content shows only after the first details load is flagged and while no error is set.
     */
    val isContentVisible: Boolean
        get() =  initialData.invoiceDetailsGot && !errorOccured


    /**
     * Returns the formatted VAT-inclusive total, or empty when either the total or the formatter
     * is missing.
     */
    fun formattedTotal(): String {
        if (invoiceDetails?.totalAmountWithVat != null && stringFormatUtils != null) {
            val amount = invoiceDetails?.totalAmountWithVat!!.toFloat()

            return stringFormatUtils!!.formatAmount(amount, true)
        }

        return ""

    }

    /**
     * OVERDUE invoices get the translated overdue text with the elapsed day count filled in; any
     * other status gets the due date run through formatTimeString.
     */
    fun getDueDateText(): String {
        if (invoiceDetails != null && invoiceDetails?.payUntilDate != null && stringFormatUtils != null) {
            val utcDate = invoiceDetails?.payUntilDate ?: ""
            val dueDate = stringFormatUtils?.parseTimestamp(utcDate)

            // Overdue invoices show the number of days since the due date instead of the date itself
            if (invoiceDetails?.status === InvoiceStatus.OVERDUE) {
                val timeDifMilis = Date().time - dueDate!!.time
                // convert truncates to whole days: a due date 60 hours ago gives 216,000,000 ms,
                // which becomes 2.
                val dateRemaing = TimeUnit.DAYS.convert(timeDifMilis, TimeUnit.MILLISECONDS)
                return stringFormatUtils!!.replaceVariable(texts["invoice_details_payment_overdue_text"], dateRemaing.toString())
            }

            return stringFormatUtils!!.formatTimeString(utcDate)

        }

        return ""
    }

    /** The names the details screen's bindings read the pay option and the total by. */
    fun isPayOptionVisible() = payOptionVisible

    fun getFormattedTotal() = formattedTotal()

    /**
     * True while a blocking action runs or before the first details load, so a fresh instance
     * starts out showing progress.
     */
    fun isShowingProgress(): Boolean {
        return showBlockingProgress || !initialData.invoiceDetailsGot
    }

    /**
     * With no details, the reference part is empty and the title keeps a trailing space.
     */
    fun getTitle(): String {
        return String.format("%s %s", texts["invoice_details_title"], invoiceDetails?.invoiceReference ?: "")
    }

    data class InitialData(var invoiceDetailsGot : Boolean = false)

    /**
     * Yields the invoice issue date as formatted text, or empty when that date or the formatter is
     * missing.
     */
    val formattedAmount: String
        get() = if (invoiceDetails?.invoiceIssueDate != null && stringFormatUtils != null) {
            val utcDate = invoiceDetails?.invoiceIssueDate
            val issueDateText = stringFormatUtils?.formatTimeString(utcDate!!)
            issueDateText!!
        } else ""

    val amountText: String
        get() {
            var totalAmountWithVat = ""

            // PAID invoices show the formatted VAT-inclusive total; other statuses show the raw
            // amount string as it is, but only while a formatter is present.
            if (invoiceDetails?.status === InvoiceStatus.PAID) {
                if (stringFormatUtils != null) {
                    val amount = if (invoiceDetails != null) invoiceDetails?.totalAmountWithVat?.toFloat() else null
                    totalAmountWithVat = stringFormatUtils!!.formatAmount(amount!!, true)
                }
            } else {

                totalAmountWithVat = if (invoiceDetails != null && stringFormatUtils != null) {
                    invoiceDetails?.amount ?: ""
                } else ""
            }
            return totalAmountWithVat
        }

    /**
     * False while no details are loaded, and also for PAID.
     */
    val isNotPaid: Boolean
        get() = invoiceDetails != null && invoiceDetails?.status !== InvoiceStatus.PAID


}
