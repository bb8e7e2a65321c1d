/*
 * Holds the mutable state of the invoices screen and derives what the screen shows from it. Each
 * visibility check combines the type with the loading flag. Postpaid-only parts need type
 * POSTPAID, prepaid-only parts need PREPAID, and none of them show while loading. getPayButtonText
 * resolves its label through the texts map.
 */
package invoices

import android.text.SpannableStringBuilder
import app.feature.module.TranslationsMap
import pelderio.PeldeRio

data class InvoicesViewData(
        var type: PeldeRio.MsisdnType = PeldeRio.MsisdnType.NONE,
        var amount: String = "",
        var title: SpannableStringBuilder = SpannableStringBuilder(),
        var overpaidAmountText: SpannableStringBuilder = SpannableStringBuilder(),
        var buttonEnabled: Boolean = true,
        var sumToPayVisible: Boolean = false,
        var payOptionVisible: Boolean = false,
        var allInvoicesPaidIconVisible: Boolean = false,
        var invoices: ArrayList<Invoice> = arrayListOf(),
        var topUpVisible: Boolean = false,
        var loading: Boolean = false,
        var texts: TranslationsMap = TranslationsMap()
) {

    /** The view model's name for [loading]: true until the invoice list is known. */
    var showLoading: Boolean
        get() = loading
        set(value) {
            loading = value
        }

    fun isLoading() = loading

    fun isPaidIconVisible() = isPostpaidReady() && allInvoicesPaidIconVisible

    fun isPostpaidReady() = type == PeldeRio.MsisdnType.POSTPAID && !loading

    fun isPrepaidReady() = type == PeldeRio.MsisdnType.PREPAID && !loading

    fun isPayOptionVisible() = isPostpaidReady() && payOptionVisible

    fun isSumToPayVisible() = isPostpaidReady() && sumToPayVisible

    fun isTopUpVisible() = isPrepaidReady() && topUpVisible

    /**
     * Returns false while loading, so the empty state is not shown before the list arrives.
     */
    fun hasNoInvoices() = invoices.isEmpty() && !loading

    /** The title as given, highlighted parts kept. */
    fun setTitle(text: CharSequence) {
        this.title = SpannableStringBuilder(text)
    }

    fun setTitleFromText(text: String?) {
        this.title = SpannableStringBuilder(text ?: "")
    }

    // A single unpaid invoice gets its own pay button text, otherwise "pay all"
    fun getPayButtonText(): String? {
        // Maps the type to a translation key and looks that key up in texts, where a missing key
        // gives null. NONE and any other type return an empty string at once and skip the lookup.
        return when (type) {
            PeldeRio.MsisdnType.PREPAID -> "account_summary_top_up_button"
            PeldeRio.MsisdnType.POSTPAID -> {
                val unpaidInvoicesCount = ArrayList<Invoice>().apply {
                    invoices.forEach {
                        if (it.status != Invoice.Status.PAID)
                            add(it)
                    }
                }.size
                // Counts READY and OVERDUE entries. Exactly one gives the single-invoice key,
                // while zero, or two and more, give the pay-all key.
                if (unpaidInvoicesCount == 1)
                    "invoice_details_pay_button"
                else
                    "account_summary_pay_all_button"
            }
            else -> return ""
        }.let { texts[it] as String? }
    }

    companion object
}
