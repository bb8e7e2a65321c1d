/*
 * Order payload for an offer, mapped by Gson to snake_case keys. No field has a default, so every
 * value must be passed, with null where it is unknown.
 */
package offers2

import com.google.gson.annotations.SerializedName

data class OfferRequest(
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("ref_package_code") val refPackageCode: String?,
    @SerializedName("ref_package_name") val refPackageName: String?,
    @SerializedName("spend_amount") val spendAmount: Float?,
    @SerializedName("remaining_balance") val remainingBalance: Float?
)
