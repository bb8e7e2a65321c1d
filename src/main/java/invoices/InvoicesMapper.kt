/*
 * Turns optional invoice data from the API into an observable optional list of postpaid invoice
 * entries, rebuilt for each translations emission. apply sends the translations through
 * mapInvoices and buildInvoiceList, which makes one entry per item. formatAmount, toInvoiceStatus
 * and buildFullTitle fill the entry's fields. buildFullTitle joins the month label from buildLabel
 * with the status-dependent line from buildPaymentText. Templates are filled by placing a value
 * between textBefore of "<var>" and textAfter of "</var>".
 */
package invoices

import mapper.Mapper
import app.error.IncorrectParameterException
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.invoice.Invoices
import io.reactivex.Observable
import pelderio.PeldeRio
import option.Option
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class InvoicesMapper(
    private val stringFormatUtils: TextFormatter,
    private val translationsProvider: TranslationsProvider
) : Mapper<Option<Invoices>, Observable<Option<ArrayList<Invoice>>>> {

    override fun apply(invoices: Option<Invoices>): Observable<Option<ArrayList<Invoice>>> {
        // Only exceptions from getTranslations itself are caught here. Errors raised during
        // mapping reach subscribers as stream errors.
        try {
            return translationsProvider.getTranslations().map {
                mapInvoices(invoices, this, it)
            }
        } catch (e: Exception) {
            throw IncorrectParameterException("$invoices  raw= ${e.message}")
        }
    }

    private fun mapInvoices(
        invoices: Option<Invoices>,
        mapper: InvoicesMapper,
        translationsMap: TranslationsMap
    ): Option<ArrayList<Invoice>> = invoices.map {
        buildInvoiceList(mapper, translationsMap, it)
    }

    private fun buildInvoiceList(
        mapper: InvoicesMapper,
        translationsMap: TranslationsMap,
        invoices: Invoices
    ) = arrayListOf<Invoice>()
            .apply {
                invoices.items?.let {
                    addAll(
                            mutableListOf<Invoice>().apply {
                                // Both button texts are cast to non-null String, so the two keys
                                // must be present or mapping fails. Null items give an empty list
                                // inside the Option.
                                it.forEach { item ->
                                    add(
                                            Invoice(
                                                    type = PeldeRio.MsisdnType.POSTPAID,
                                                    amount = mapper.formatAmount(item),
                                                    title = mapper.buildFullTitle(translationsMap, item),
                                                    status = mapper.toInvoiceStatus(item.status),
                                                    documentId = item.documentId,
                                                    downloadPdfText = translationsMap["invoices_download_pdf_text"] as String,
                                                    viewText = translationsMap["invoices_view_text"] as String
                                            )
                                    )
                                }
                            }
                    )
                }
            }

    // Paid invoices show the invoiced amount, others the amount still to pay
    private fun formatAmount(item: Invoices.Item): String {
        val amount = if (item.status == Invoices.Item.ItemStatus.PAID) item.amount else item.amountToPay
        return stringFormatUtils.formatAmount(amount, true)
    }

    /**
     * Picks one line by status. PAID with a clearing date gives the paid text and that date. READY
     * with a due date gives either the due-today text or the due-date template. OVERDUE gives the
     * overdue template with the number of elapsed days. Any other case, such as PAID without a
     * clearing date or READY without a due date, returns an empty string.
     */
    private fun buildPaymentText(translationsMap: TranslationsMap, item: Invoices.Item): String {
        var paymentText = ""
        val status = item.status
        item.clearingDate.let {
            if (status == Invoices.Item.ItemStatus.PAID && !it.isNullOrEmpty()) {
                paymentText = (translationsMap["invoices_payment_paid"] as String?) + " " +
                        stringFormatUtils.formatTimeString(it)
            } else {
                item.dueDate.let {
                    // Today is detected by comparing the formatted current time with the formatted
                    // due date as text, so they match only when both format to the same string.
                    if (status == Invoices.Item.ItemStatus.READY && it != null &&
                            stringFormatUtils.formatTimestamp(System.currentTimeMillis()) ==
                            stringFormatUtils.formatTimeString(it)
                    ) {
                        (translationsMap["invoices_payment_due_today_text"] as String?)?.let {
                            // Here it is the translation. If the due-today text is missing, the
                            // line stays empty and does not fall back to the due-date template.
                            paymentText = it
                        }
                    } else if (status == Invoices.Item.ItemStatus.READY && it != null) {
                        paymentText = stringFormatUtils.textBefore(
                                (translationsMap["invoices_payment_due_date_text"] as String?) ?: "",
                                "<var>"
                        ) +
                                stringFormatUtils.formatTimeString(it) +
                                stringFormatUtils.textAfter(
                                (translationsMap["invoices_payment_due_date_text"] as String?) ?: "",
                                "</var>"
                        )
                    } else if (status == Invoices.Item.ItemStatus.OVERDUE) {
                        val startString = stringFormatUtils.textBefore(
                                (translationsMap["invoices_payment_overdue_text"] as String?) ?: "",
                                "<var>"
                        )
                        val endString = stringFormatUtils.textAfter(
                                (translationsMap["invoices_payment_overdue_text"] as String?) ?: "",
                                "</var>"
                        )
                        // Number of whole days elapsed since the due date
                        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }
                        // dueDate must be in yyyy-MM-dd'T'HH:mm:ss form and is read as UTC. parse
                        // throws on a null or malformed value, and that exception leaves the
                        // mapping.
                        val date = format.parse(item.dueDate)
                        val millis = System.currentTimeMillis() - date.time
                        // toDays truncates: a due date 3 days and 20 hours ago shows 3, and one
                        // less than a day ago shows 0.
                        paymentText = startString +
                                TimeUnit.MILLISECONDS.toDays(millis) +
                                endString
                    }
                }
            }
        }
        return paymentText
    }

    private fun buildFullTitle(translationsMap: TranslationsMap, item: Invoices.Item): String {
        val builder = StringBuilder()
        val label = buildLabel(translationsMap, item)
        // Both parts are always computed, but the payment line is dropped when the label is blank,
        // which leaves the title empty.
        val paymentText = buildPaymentText(translationsMap, item)

        if (label.isNotBlank()) {
            builder.append(label)
        }

        if (builder.isNotBlank() && paymentText.isNotBlank()) {
            builder.append('\n').append(paymentText)
        }

        return builder.toString()
    }

    private fun toInvoiceStatus(status: Invoices.Item.ItemStatus): Invoice.Status {
        // This when has no else branch, so adding an ItemStatus constant stops compilation until
        // the constant is mapped here.
        return when (status) {
            Invoices.Item.ItemStatus.PAID -> Invoice.Status.PAID
            Invoices.Item.ItemStatus.READY -> Invoice.Status.READY
            Invoices.Item.ItemStatus.OVERDUE -> Invoice.Status.OVERDUE
        }
    }

    private fun buildLabel(translationsMap: TranslationsMap, item: Invoices.Item): String {
        return StringBuilder().apply {
            // The formatted month of issueDate goes between the invoice_label template's text
            // before "<var>" and its text after "</var>".
            append(stringFormatUtils.textBefore((translationsMap["invoice_label"] as String?) ?: "", "<var>"))
                    .append(stringFormatUtils.formatMonthFromApi(item.issueDate))
            append(stringFormatUtils.textAfter((translationsMap["invoice_label"] as String?) ?: "", "</var>"))
        }.toString()
    }
}
