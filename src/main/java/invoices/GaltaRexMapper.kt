/*
 * Turns an optional top-up history into an observable optional list of prepaid invoice entries,
 * built with the current translations. apply maps each translations emission through mapGaltaRex,
 * and mapGaltaRex uses the Option's map to run buildTopUpList on the wrapped history.
 * buildTopUpList makes one entry per history item, and buildTopUpTitle gives each entry its title.
 * Every entry is PREPAID and PAID, and its amount is formatted by the TextFormatter.
 */
package invoices

import mapper.Mapper
import app.error.IncorrectParameterException
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import io.reactivex.Observable
import pelderio.PeldeRio
import option.Option
import galtarex.MsisdnGaltaRex

class GaltaRexMapper(
    private val stringFormatUtils: TextFormatter,
    private val translationsProvider: TranslationsProvider
) : Mapper<Option<MsisdnGaltaRex>, Observable<Option<ArrayList<Invoice>>>> {

    override fun apply(msisdnGaltaRex: Option<MsisdnGaltaRex>): Observable<Option<ArrayList<Invoice>>> {
        // Only exceptions thrown while getTranslations builds the observable are caught here and
        // rethrown with the input in the message. Failures inside the map lambda go down the
        // stream as errors instead.
        try {
            return translationsProvider.getTranslations().map {
                // This runs once for each translations emission, so every new translations map
                // rebuilds the whole list.
                mapGaltaRex(msisdnGaltaRex, this, it)
            }
        } catch (e: Exception) {
            throw IncorrectParameterException("$msisdnGaltaRex, , raw= ${e.message}")
        }
    }

    private fun mapGaltaRex(
        msisdnGaltaRex: Option<MsisdnGaltaRex>,
        mapper: GaltaRexMapper,
        translationsMap: TranslationsMap
    ): Option<ArrayList<Invoice>> = msisdnGaltaRex.map {
        buildTopUpList(mapper, translationsMap, it)
    }

    // Top-ups are shown as already paid prepaid entries without a document
    private fun buildTopUpList(
        mapper: GaltaRexMapper,
        translationsMap: TranslationsMap,
        history: MsisdnGaltaRex
    ) = arrayListOf<Invoice>()
        .apply {
            // A history whose items are null still yields a present Option, holding an empty list.
            history.items?.let {
                addAll(
                    mutableListOf<Invoice>()
                        .apply {
                            // The two button texts are cast to non-null String, so both keys must
                            // be in the translations map or building the entry fails.
                            it.forEach { item ->
                                add(
                                    Invoice(
                                        type = PeldeRio.MsisdnType.PREPAID,
                                        amount = mapper.stringFormatUtils.formatAmount(item.amount, true),
                                        title = mapper.buildTopUpTitle(translationsMap, item),
                                        status = Invoice.Status.PAID,
                                        documentId = "",
                                        downloadPdfText = translationsMap["invoices_download_pdf_text"] as String,
                                        viewText = translationsMap["invoices_view_text"] as String
                                    )
                                )
                            }
                        }
                )
            }
        }

    private fun buildTopUpTitle(translationsMap: TranslationsMap, item: MsisdnGaltaRex.Item): String {
        val builder = StringBuilder()
        // A service name with no translation gives an empty label. The title then stays empty,
        // because the payment line is only appended after a label.
        val label = translationsMap[item.serviceName] as String? ?: ""
        val paymentText = (translationsMap["invoices_payment_paid"] as String?) + " " +
                stringFormatUtils.formatTimeString(item.date)
        if (label.isNotBlank()) {
            builder.append(label)
        }
        if (builder.isNotBlank() && paymentText.isNotBlank()) {
            // A label and a payment line give a two-line title: for example "Top-up", then on the
            // next line the paid text followed by the formatted date.
            builder.append('\n').append(paymentText)
        }
        return builder.toString()
    }
}
