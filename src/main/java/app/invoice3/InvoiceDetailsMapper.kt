/*
 * Converts a GetInvoiceDetailsResponse into an InvoiceDetails, turning the response's nullable
 * fields into the model's values. apply copies the scalar fields and forces the required ones with
 * !!. It hands each record list to a parse helper that always returns a new, non-null ArrayList.
 * Any exception raised during this, including a NullPointerException from a missing required
 * field, is rethrown as IncorrectParameterException, so callers see one failure type.
 */
package app.invoice3

import mapper.Mapper
import app.error.IncorrectParameterException
import app.invoice2.GetInvoiceDetailsResponse

class InvoiceDetailsMapper : Mapper<GetInvoiceDetailsResponse, InvoiceDetails> {

    /**
     * Builds a fresh list, so a null input gives an empty list rather than null. A record whose
     * type or amount is null throws, and that aborts the whole mapping in apply.
     */
    private fun parseSummaryRecords(records: ArrayList<GetInvoiceDetailsResponse.InvoiceSummaryRecord>?): ArrayList<InvoiceDetails.InvoiceSummaryRecord> =
        arrayListOf<InvoiceDetails.InvoiceSummaryRecord>().apply {
            records?.forEach { record ->
                this.add(
                    InvoiceDetails.InvoiceSummaryRecord(
                        type = record.type!!,
                        amount = record.amount!!
                    )
                )
            }
        }

    /**
     * Used for all six fee lists in apply. A missing msisdn becomes an empty string, while
     * serviceName and amount must be present. For example, a record with msisdn null, serviceName
     * set and amount 5.0 maps to an empty msisdn with the same name and 5.0.
     */
    private fun parseFeeRecords(records: ArrayList<GetInvoiceDetailsResponse.FeeRecord>?): ArrayList<InvoiceDetails.InvoiceFeeRecord> =
        arrayListOf<InvoiceDetails.InvoiceFeeRecord>().apply {
            records?.forEach { record ->
                this.add(
                    InvoiceDetails.InvoiceFeeRecord(
                        msisdn = record.msisdn.orEmpty(),
                        serviceName = record.serviceName!!,
                        amount = record.amount!!,
                    )
                )
            }
        }

    /**
     * Follows the same pattern as parseFeeRecords. msisdn is optional, and ratePlan and amount are
     * required.
     */
    private fun parseMsisdnRecords(records: ArrayList<GetInvoiceDetailsResponse.InvoiceMsisdnRecord>?): ArrayList<InvoiceDetails.InvoiceMsisdnRecord> =
        arrayListOf<InvoiceDetails.InvoiceMsisdnRecord>().apply {
            records?.forEach { record ->
                this.add(
                    InvoiceDetails.InvoiceMsisdnRecord(
                        msisdn = record.msisdn.orEmpty(),
                        ratePlan = record.ratePlan!!,
                        amount = record.amount!!
                    )
                )
            }
        }

    /**
     * Builds a two-level result in which each response attachment group becomes one Attachments
     * holding its own record list. A group whose inner list is null still produces an Attachments,
     * with an empty list.
     */
    private fun parseAttachments(records: ArrayList<GetInvoiceDetailsResponse.Attachments>?): ArrayList<InvoiceDetails.Attachments> =
        arrayListOf<InvoiceDetails.Attachments>().apply {
            records?.forEach { attachment ->
                val records = arrayListOf<InvoiceDetails.Attachments.AttachmentRecord>().apply {
                    attachment.attachments?.forEach { a ->
                        this.add(
                            InvoiceDetails.Attachments.AttachmentRecord(
                                name = a.name!!,
                                amount = a.amount!!
                            )
                        )
                    }
                }
                this.add(
                    InvoiceDetails.Attachments(
                        attachments = records
                    )
                )
            }
        }

    /**
     * Six fields must be non-null in the response: totalAmountWithVat, invoiceReference,
     * accountNumber, payUntilDate, invoiceIssueDate and the parsed records' required fields. The
     * optional totals are copied as they are and may stay null.
     */
    override fun apply(getInvoicesResponse: GetInvoiceDetailsResponse): InvoiceDetails {
        return try {
            // documentId is left at its default. lastUpdateTime is stamped with the current
            // wall-clock time, so mapping the same response twice gives objects that are not
            // equal.
            InvoiceDetails(
                totalAmountWithVat = getInvoicesResponse.totalAmountWithVat!!,
                invoiceDeviceFeeTotal = getInvoicesResponse.invoiceDeviceFeeTotal,
                invoiceDeviceFeeTotalNoVat = getInvoicesResponse.invoiceDeviceFeeTotalNoVat,
                invoiceDeviceFeeTotalVp = getInvoicesResponse.invoiceDeviceFeeTotalVp,
                invoiceDeviceFeeTotalNoVatVp = getInvoicesResponse.invoiceDeviceFeeTotalNoVatVp,
                invoiceReference = getInvoicesResponse.invoiceReference!!,
                accountNumber = getInvoicesResponse.accountNumber!!,
                payUntilDate = getInvoicesResponse.payUntilDate!!,
                invoiceIssueDate = getInvoicesResponse.invoiceIssueDate!!,
                invoiceSummaryRecords = parseSummaryRecords(getInvoicesResponse.invoiceSummaryRecords),
                invoiceDeviceFeeRecords = parseFeeRecords(getInvoicesResponse.invoiceDeviceFeeRecords),
                invoiceDeviceFeeRecordsNoVat = parseFeeRecords(getInvoicesResponse.invoiceDeviceFeeRecordsNoVat),
                invoiceDeviceFeeRecordsVp = parseFeeRecords(getInvoicesResponse.invoiceDeviceFeeRecordsVp),
                invoiceDeviceFeeRecordsNoVatVp = parseFeeRecords(getInvoicesResponse.invoiceDeviceFeeRecordsNoVatVp),
                invoiceDeviceInsuranceFeeRecords =  parseFeeRecords(getInvoicesResponse.invoiceDeviceInsuranceFeeRecords),
                otherServiceFeeRecords =  parseFeeRecords(getInvoicesResponse.otherServiceFeeRecords),
                attachments = parseAttachments(getInvoicesResponse.attachments),
                invoiceMsisdnTotal = getInvoicesResponse.invoiceMsisdnTotal,
                invoiceDeviceInsuranceFeeTotal = getInvoicesResponse.invoiceDeviceInsuranceFeeTotal,
                directInternet = getInvoicesResponse.directInternet,
                otherServiceFeeTotal = getInvoicesResponse.otherServiceFeeTotal,
                vatTaxableAmount = getInvoicesResponse.vatTaxableAmount,
                invoiceMsisdnRecords = parseMsisdnRecords(getInvoicesResponse.invoiceMsisdnRecords),
                lastUpdateTime = System.currentTimeMillis()
            )
        } catch (e: Exception) {
            // The message puts the response's string form before the original exception message.
            // The original exception is not attached as a cause.
            throw IncorrectParameterException("$getInvoicesResponse, raw= ${e.message}")
        }
    }
}
