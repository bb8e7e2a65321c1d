/*
 * Gson payment body; cardId and saveCard may be null, and Gson by default leaves null fields out
 * of the JSON.
 */
package app.payment.request

import com.google.gson.annotations.SerializedName

data class CreditCardPostpaidRequest(
    @SerializedName("amount") val amount: Float,
    @SerializedName("card_id") val cardId: Int?,
    @SerializedName("save_card") val saveCard: Boolean?,
    @SerializedName("reference") val reference: String,
    @SerializedName("redirect_url") val redirectUrl: String,
    @SerializedName("callback_url") val callbackUrl: String
)
