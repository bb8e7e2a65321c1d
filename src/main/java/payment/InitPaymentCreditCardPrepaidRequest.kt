/*
 * Gson request body for a prepaid credit card payment: an amount, an optional card id and
 * save-card flag, and success and failure URLs. The secondary constructor takes the two URLs first
 * and maps redirectUrl to success_url and callbackUrl to failure_url. Under Gson's default
 * settings, a null cardId or saveCard is left out of the JSON.
 */
package payment

import com.google.gson.annotations.SerializedName

data class InitPaymentCreditCardPrepaidRequest(
    @SerializedName("amount")
    private val amount: Float,
    @SerializedName("card_id")
    private val cardId: Int?,
    @SerializedName("save_card")
    private val saveCard: Boolean?,
    @SerializedName("success_url")
    private var successUrl: String,
    @SerializedName("failure_url")
    private var failureUrl: String
) {

    /** The success and failure pages under the names the repository gives them. */
    constructor(redirectUrl: String, callbackUrl: String, amount: Float, cardId: Int?, saveCard: Boolean?) :
        this(amount, cardId, saveCard, redirectUrl, callbackUrl)
}
