/*
 * Describes the invoice details payload for Gson: each property is bound to its JSON key by
 * SerializedName, and nested data classes model the record lists. Every field is nullable, so any
 * key may be missing and consumers must handle null. Dates stay as raw strings and amounts as
 * Double, because nothing here parses or checks them.
 */
package app.invoice2

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Device fees come in four parallel variants (plain, no_vat, vp, no_vat_vp), and each variant has
 * its own record list and total. The lists are not summed or checked against the totals here.
 */
data class GetInvoiceDetailsResponse(

    @SerializedName("total_amount_with_vat")
    val totalAmountWithVat: Double?,

    @SerializedName("invoice_device_fee_total")
    val invoiceDeviceFeeTotal: Double?,

    @SerializedName("invoice_device_fee_total_no_vat")
    val invoiceDeviceFeeTotalNoVat: Double?,

    @SerializedName("invoice_device_fee_total_vp")
    val invoiceDeviceFeeTotalVp: Double?,

    @SerializedName("invoice_device_fee_total_no_vat_vp")
    val invoiceDeviceFeeTotalNoVatVp: Double?,

    @SerializedName("invoice_reference")
    val invoiceReference: String?,

    @SerializedName("account_number")
    val accountNumber: Long?,

    @SerializedName("pay_until_date")
    val payUntilDate: String?,

    @SerializedName("invoice_issue_date")
    val invoiceIssueDate: String?,

    @SerializedName("invoice_summary_records")
    val invoiceSummaryRecords: ArrayList<InvoiceSummaryRecord>?,

    @SerializedName("invoice_device_fee_records")
    val invoiceDeviceFeeRecords: ArrayList<FeeRecord>?,

    @SerializedName("invoice_device_fee_records_no_vat")
    val invoiceDeviceFeeRecordsNoVat: ArrayList<FeeRecord>?,

    @SerializedName("invoice_device_fee_records_vp")
    val invoiceDeviceFeeRecordsVp: ArrayList<FeeRecord>?,

    @SerializedName("invoice_device_fee_records_no_vat_vp")
    val invoiceDeviceFeeRecordsNoVatVp: ArrayList<FeeRecord>?,

    @SerializedName("invoice_device_insurance_fee_records")
    val invoiceDeviceInsuranceFeeRecords: ArrayList<FeeRecord>?,

    @SerializedName("other_service_fee_records")
    val otherServiceFeeRecords: ArrayList<FeeRecord>?,

    @SerializedName("attachments")
    val attachmentRecords: ArrayList<Attachments>?,

    @SerializedName("invoice_msisdn_total")
    val invoiceMsisdnTotal: Double?,

    @SerializedName("invoice_device_insurance_fee_total")
    val invoiceDeviceInsuranceFeeTotal: Double?,

    @SerializedName("direct_internet")
    val directInternet: Double?,

    @SerializedName("other_service_fee_total")
    val otherServiceFeeTotal: Double?,

    @SerializedName("vat_taxable_amount")
    val vatTaxableAmount: Double?,

    @SerializedName("invoice_msisdn_records")
    val invoiceMsisdnRecords: ArrayList<InvoiceMsisdnRecord>?
) {
    /** The attachment groups under the name the details mapper reads. */
    val attachments: ArrayList<Attachments>?
        get() = attachmentRecords

    // One entry of invoice_msisdn_records, which pairs a msisdn with its rate plan and amount.
    data class InvoiceMsisdnRecord(

        @SerializedName("msisdn")
        val msisdn: String?,

        @SerializedName("rate_plan")
        val ratePlan: String?,

        @SerializedName("amount")
        val amount: Double?
    )

    // One record shape serves all six fee lists: the four device fee variants, the device
    // insurance fees and the other service fees.
    data class FeeRecord(

        @SerializedName("msisdn")
        val msisdn: String?,

        @SerializedName("service_name")
        val serviceName: String?,

        @SerializedName("amount")
        val amount: Double?
    )

    // A summary entry keyed by a free-form type string, with no set of allowed types enforced.
    data class InvoiceSummaryRecord(

        @SerializedName("type")
        val type: String?,

        @SerializedName("amount")
        val amount: Double?
    )

    // One group from the top-level attachments key. The JSON nests a second attachments array
    // inside each group, and that inner array holds the named amounts.
    data class Attachments(

        @SerializedName("attachments")
        val attachments: ArrayList<AttachmentRecord>?
    ) {
        /**
         * A single named amount inside an attachment group.
         */
        data class AttachmentRecord(

            @SerializedName("name")
            val name: String?,

            @SerializedName("amount")
            val amount: Double?
        )
    }
}
