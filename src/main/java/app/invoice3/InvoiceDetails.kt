/*
 * Holds one invoice's totals, dates and line-item lists, which InvoiceDetailsMapper builds from a
 * GetInvoiceDetailsResponse. All fields are read-only except documentId, which is a var. The
 * mapper never sets documentId, so it stays an empty string unless code that receives the object
 * assigns it.
 */
package app.invoice3

/**
 * Every parameter has a default, so a no-argument construction works. The list fields default to
 * null, but the mapper always passes a list, which is empty when the response had none.
 */
data class InvoiceDetails(
    var documentId: String = "",
    val totalAmountWithVat: Double = 0.0,
    val invoiceDeviceFeeTotal: Double? = 0.0,
    val invoiceDeviceFeeTotalNoVat: Double? = 0.0,
    val invoiceDeviceFeeTotalVp: Double? = 0.0,
    val invoiceDeviceFeeTotalNoVatVp: Double? = 0.0,
    val invoiceReference: String = "",
    val accountNumber: Long = 0,
    val payUntilDate: String = "",
    val invoiceIssueDate: String = "",
    val invoiceSummaryRecords: ArrayList<InvoiceSummaryRecord>? = null,
    val invoiceDeviceFeeRecords: ArrayList<InvoiceFeeRecord>? = null,
    val invoiceDeviceFeeRecordsNoVat: ArrayList<InvoiceFeeRecord>? = null,
    val invoiceDeviceFeeRecordsVp: ArrayList<InvoiceFeeRecord>? = null,
    val invoiceDeviceFeeRecordsNoVatVp: ArrayList<InvoiceFeeRecord>? = null,
    val invoiceDeviceInsuranceFeeRecords: ArrayList<InvoiceFeeRecord>? = null,
    val otherServiceFeeRecords: ArrayList<InvoiceFeeRecord>? = null,
    val attachments: ArrayList<Attachments>? = null,
    val invoiceMsisdnTotal: Double? = null,
    val invoiceDeviceInsuranceFeeTotal: Double? = null,
    val directInternet: Double? = null,
    val otherServiceFeeTotal: Double? = null,
    val vatTaxableAmount: Double? = null,
    val invoiceMsisdnRecords: ArrayList<InvoiceMsisdnRecord>? = null,
    val lastUpdateTime: Long = 0L
) {
    data class InvoiceSummaryRecord(
        val type: String,
        val amount: Double
    )

    /**
     * The mapper fills msisdn with an empty string when the response omits it, so it is never null
     * but may be blank.
     */
    data class InvoiceFeeRecord(
        val msisdn: String,
        val serviceName: String,
        val amount: Double
    )

    data class InvoiceMsisdnRecord(
        val msisdn: String,
        val ratePlan: String,
        val amount: Double
    )

    /**
     * Groups attachment records. The mapper creates one group for each entry in the response's
     * attachments list, even when that entry carries no records.
     */
    data class Attachments(
        val attachments: ArrayList<AttachmentRecord>,
    ) {
        data class AttachmentRecord(
            val name: String,
            val amount: Double
        )
    }
}
