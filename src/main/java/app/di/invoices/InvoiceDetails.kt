/*
 * Holds the data for one invoice as produced by the mapper: totals, issue and due dates, fee
 * records, optional summary and per-number records, a status and whether it can be paid. Fee
 * records are grouped into lists stored under String keys in two maps, one for device fees and one
 * for other fees. Every property is a mutable var except hasAbilityToPay.
 */
package app.di.invoices

import java.util.ArrayList
import java.util.HashMap

/**
 * Several totals are nullable Doubles and may be absent, while amount is kept as a String
 * separately from the Double totalAmountWithVat.
 */
data class InvoiceDetails(
        var documentId: String,
        var totalAmountWithVat: Double,
        var invoiceDeviceFeeTotal: Double?,
        var invoiceDeviceFeeTotalNoVat: Double?,
        var invoiceDeviceFeeTotalVp: Double?,
        var invoiceDeviceFeeTotalNoVatVp: Double?,
        var invoiceReference: String,
        var accountNumber: String,
        var payUntilDate: String,
        var invoiceIssueDate: String,
        var deviceFeeRecordsMap: HashMap<String, ArrayList<InvoiceFeeRecord>>,
        var otherFeeRecordsMap: HashMap<String, ArrayList<InvoiceFeeRecord>>,
        var invoiceSummaryRecords: ArrayList<InvoiceSummaryRecord>?,
        var invoiceMsisdnTotal: Double?,
        var invoiceDeviceInsuranceFeeTotal: Double?,
        var directInternet: Double?,
        var otherServiceFeeTotal: Double?,
        var vatTaxableAmount: Double?,
        var invoiceMsisdnRecords: ArrayList<InvoiceMsisdnRecord>?,
        var status: InvoiceStatus,
        var amount: String,
        val hasAbilityToPay: Boolean
) {

    /**
     * A single fee line tied to one msisdn and service name. Instances are held inside the lists
     * of deviceFeeRecordsMap and otherFeeRecordsMap.
     */
    data class InvoiceFeeRecord(
            var msisdn: String,
            var serviceName: String,
            var amount: Double
    )

    data class InvoiceSummaryRecord(
            var type: String,
            var amount: Double
    )

    data class InvoiceMsisdnRecord(
            var msisdn: String,
            var ratePlan: String,
            var amount: Double
    )

    /**
     * There are exactly three states. A new constant would also have to be handled in every
     * exhaustive when over this type.
     */
    enum class InvoiceStatus {
        PAID,
        READY,
        OVERDUE
    }
}
