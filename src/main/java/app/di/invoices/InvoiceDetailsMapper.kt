/*
 * Turns the latest invoice-details entity, the invoice list, a pay permission and a payments
 * feature flag into one InvoiceDetails view model, acting as an RxJava Function4 combiner. apply
 * forwards to buildInvoiceDetails, which finds the matching invoice by documentId for its status
 * and copies the entity's fields. Fee records from several nullable entity lists are flattened
 * into one list and grouped by phone number as formatted through TextFormatter. Summary rows are
 * one-time charges followed by attachment fees. A missing entity list yields an empty result
 * rather than an error.
 */
package app.di.invoices

import app.factory.storage.Features
import app.format.TextFormatter
import app.invoice3.InvoiceDetails as InvoiceDetailsEntity
import io.reactivex.functions.Function4 as Mapper
import invoices.Invoice

/**
 * The formatter is the only state, and it is used both for group keys and for msisdn rows.
 */
class InvoiceDetailsMapper(private val stringFormatUtils: TextFormatter) : Mapper<InvoiceDetailsEntity, ArrayList<Invoice>, Boolean, Features.Feature, InvoiceDetails> {

    /**
     * The combiner of the details stream: the latest entity, invoice list, pay permission and
     * payments feature give one InvoiceDetails.
     */
    override fun apply(entity: InvoiceDetailsEntity, invoices: ArrayList<Invoice>, hasAbilityToPay: Boolean, feature: Features.Feature): InvoiceDetails {
        return buildInvoiceDetails(
            entity as InvoiceDetailsEntity,
            invoices as ArrayList<Invoice>,
            hasAbilityToPay as Boolean,
            feature as Features.Feature
        )
    }

    /**
     * The InvoiceDetails constructor arguments are positional, so adding or reordering a field
     * here must match that constructor exactly. The pay flag is true only when both inputs are on;
     * for example, permission true with the feature disabled gives false.
     */
    fun buildInvoiceDetails(
        invoiceDetailsEntity: InvoiceDetailsEntity,
        invoices: ArrayList<Invoice>,
        hasAbilityToPay: Boolean,
        feature: Features.Feature
    ): InvoiceDetails {
        // Throws a NullPointerException when no invoice in the list carries the entity's
        // documentId, so the list must already hold the detailed invoice. When ids are duplicated,
        // the first match wins.
        val invoice = findInvoiceByNumber(invoices, invoiceDetailsEntity.documentId)!!
        return InvoiceDetails(
            invoiceDetailsEntity.documentId,
            invoiceDetailsEntity.totalAmountWithVat,
            invoiceDetailsEntity.invoiceDeviceFeeTotal,
            invoiceDetailsEntity.invoiceDeviceFeeTotalNoVat,
            invoiceDetailsEntity.invoiceDeviceFeeTotalVp,
            invoiceDetailsEntity.invoiceDeviceFeeTotalNoVatVp,
            invoiceDetailsEntity.invoiceReference,
            invoiceDetailsEntity.accountNumber.toString(),
            invoiceDetailsEntity.payUntilDate,
            invoiceDetailsEntity.invoiceIssueDate,
            mapFeeGroups(invoiceDetailsEntity),
            groupRecordsByMsisdn(invoiceDetailsEntity.otherServiceFeeRecords),
            mapSummaryItems(invoiceDetailsEntity),
            invoiceDetailsEntity.invoiceMsisdnTotal,
            invoiceDetailsEntity.invoiceDeviceInsuranceFeeTotal,
            invoiceDetailsEntity.directInternet,
            invoiceDetailsEntity.otherServiceFeeTotal,
            invoiceDetailsEntity.vatTaxableAmount,
            mapMsisdnRecords(invoiceDetailsEntity.invoiceMsisdnRecords),
            mapInvoiceState(invoice),
            getStatusLabel(invoice),
            hasAbilityToPay && feature.isEnabled
        )
    }

    private fun getStatusLabel(invoice: Invoice): String {
        return invoice.amount
    }

    private fun findInvoiceByNumber(
        invoices: ArrayList<Invoice>,
        requestedNumber: String
    ): Invoice? {
        return invoices.firstOrNull { it.documentId == requestedNumber }
    }

    private fun mapInvoiceState(invoice: Invoice): InvoiceDetails.InvoiceStatus {
        // The when has no else branch and covers the three Invoice.Status values, so a new status
        // constant fails compilation here until it is mapped.
        return when (invoice.status) {
            Invoice.Status.READY -> InvoiceDetails.InvoiceStatus.READY
            Invoice.Status.OVERDUE -> InvoiceDetails.InvoiceStatus.OVERDUE
            Invoice.Status.PAID -> InvoiceDetails.InvoiceStatus.PAID
        }
    }

    private fun mapSummaryItems(details: InvoiceDetailsEntity): ArrayList<InvoiceDetails.InvoiceSummaryRecord> {
        val summaryRecords = arrayListOf<InvoiceDetails.InvoiceSummaryRecord>()
        // Row order is fixed: one-time charges first, then attachment fees. For example, two
        // summary records plus one attachment group of three items give five rows, in that order.
        summaryRecords.addAll(mapOneTimeCharges(details))
        summaryRecords.addAll(mapServiceFees(details))
        return summaryRecords
    }

    private fun mapOneTimeCharges(details: InvoiceDetailsEntity): ArrayList<InvoiceDetails.InvoiceSummaryRecord> {
        val summaryRecords = arrayListOf<InvoiceDetails.InvoiceSummaryRecord>()
        // A null list is treated as empty, so the result is never null.
        for (record in details.invoiceSummaryRecords ?: arrayListOf()) {
            val currentRecord = InvoiceDetails.InvoiceSummaryRecord(record.type, record.amount)
            summaryRecords.add(currentRecord)
        }
        return summaryRecords
    }

    private fun mapServiceFees(details: InvoiceDetailsEntity): ArrayList<InvoiceDetails.InvoiceSummaryRecord> {
        val summaryRecords = arrayListOf<InvoiceDetails.InvoiceSummaryRecord>()
        for (record in details.attachments ?: arrayListOf()) {
            // Only the outer list is null-checked, and each group's inner attachments list is
            // iterated directly. The attachment name becomes the row type, which the view holder
            // uses as a key into its texts map.
            for (value in record.attachments) {
                val currentRecord = InvoiceDetails.InvoiceSummaryRecord(value.name, value.amount)
                summaryRecords.add(currentRecord)
            }
        }
        return summaryRecords
    }

    /**
     * Concatenates device, no-VAT, VP, no-VAT VP and insurance fee records in that order, skipping
     * null lists, before grouping. A device fee and an insurance fee for the same number end up in
     * one group, with the device fee first.
     */
    private fun mapFeeGroups(details: InvoiceDetailsEntity): HashMap<String, ArrayList<InvoiceDetails.InvoiceFeeRecord>> {
        val feeRecords = arrayListOf<InvoiceDetails.InvoiceFeeRecord>()

        details.invoiceDeviceFeeRecords?.also { records ->
            feeRecords.addAll(mapFeeRecords(records))
        }

        details.invoiceDeviceFeeRecordsNoVat?.also { records ->
            feeRecords.addAll(mapFeeRecords(records))
        }

        details.invoiceDeviceFeeRecordsVp?.also { records ->
            feeRecords.addAll(mapFeeRecords(records))
        }

        details.invoiceDeviceFeeRecordsNoVatVp?.also { records ->
            feeRecords.addAll(mapFeeRecords(records))
        }

        details.invoiceDeviceInsuranceFeeRecords?.also { records ->
            feeRecords.addAll(mapFeeRecords(records))
        }

        return groupByMsisdn(feeRecords)
    }

    /**
     * Other service fees take the same mapping and grouping path as device fees, but they form a
     * separate map.
     */
    private fun groupRecordsByMsisdn(records: ArrayList<InvoiceDetailsEntity.InvoiceFeeRecord>?): HashMap<String, ArrayList<InvoiceDetails.InvoiceFeeRecord>> {
        return groupByMsisdn(mapFeeRecords(records))
    }

    private fun groupByMsisdn(feeRecords: ArrayList<InvoiceDetails.InvoiceFeeRecord>): HashMap<String, ArrayList<InvoiceDetails.InvoiceFeeRecord>> {
        // A HashMap keeps no key order, so groups reach the view in hash order, while records
        // inside a group keep their input order.
        val groups = hashMapOf<String, ArrayList<InvoiceDetails.InvoiceFeeRecord>>()
        feeRecords.forEach { feeRecord ->
            val msisdn = stringFormatUtils.formatPhoneNumber(feeRecord.msisdn)
            if (groups.containsKey(msisdn)) {
                val existingEntries = groups.get(msisdn)
                existingEntries?.add(feeRecord)
            } else {
                groups[msisdn] = arrayListOf(feeRecord)
            }
        }
        return groups
    }

    private fun mapFeeRecords(records: ArrayList<InvoiceDetailsEntity.InvoiceFeeRecord>?): ArrayList<InvoiceDetails.InvoiceFeeRecord> {
        val feeRecords = arrayListOf<InvoiceDetails.InvoiceFeeRecord>()
        // Copies only the number, service name and amount; the number stays unformatted in the
        // record itself.
        records?.forEach { record ->
            val currentRecord = InvoiceDetails.InvoiceFeeRecord(
                record.msisdn,
                record.serviceName,
                record.amount
            )
            feeRecords.add(currentRecord)
        }
        return feeRecords
    }

    private fun mapMsisdnRecords(records: ArrayList<InvoiceDetailsEntity.InvoiceMsisdnRecord>?): ArrayList<InvoiceDetails.InvoiceMsisdnRecord> {
        val msisdnRecords = arrayListOf<InvoiceDetails.InvoiceMsisdnRecord>()
        records?.forEach { record ->
            val currentRecord = InvoiceDetails.InvoiceMsisdnRecord(
                stringFormatUtils.formatPhoneNumber(record.msisdn),
                record.ratePlan,
                record.amount
            )
            msisdnRecords.add(currentRecord)
        }
        return msisdnRecords
    }
}
