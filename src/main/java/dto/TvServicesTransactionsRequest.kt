/*
 * Gson body of a TV transactions request: period bounds as strings, an e-mail, and the billing
 * account nested under its number.
 */
package dto

import com.google.gson.annotations.SerializedName

data class TvServicesTransactionsRequest(
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("email") val email: String,
    @SerializedName("billing_account") val billingAccount: BillingAccount
) {
    data class BillingAccount(
        @SerializedName("number") val number: String
    )
}
