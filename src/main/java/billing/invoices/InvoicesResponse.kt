package billing.invoices

import com.google.gson.annotations.SerializedName

/**
 * billingAccount has no SerializedName, so Gson matches it by the field name itself; it is a var
 * so it can be set after parsing.
 */
data class InvoicesResponse
    (
        var billingAccount: String?,
        @SerializedName("items") val items: ArrayList<InvoiceItem>?
    ) {

    // Every field is nullable because Gson fills absent JSON keys with null, bypassing Kotlin null
    // checks.
    data class InvoiceItem(
        @SerializedName("document_id") val documentId: String?,
        @SerializedName("reference") val reference: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("amount") val amount: Float?,
        @SerializedName("amount_to_pay") val amountToPay: Float?,
        @SerializedName("due_date") val dueDate: String?,
        @SerializedName("issue_date") val issueDate: String?,
        @SerializedName("clearing_date") val clearingDate: String?
    )
}
