package creditcard

import com.google.gson.annotations.SerializedName

/**
 * Adds or replaces the saved card: the card page sends the user back to one of these URLs.
 */
data class AddCreditCardRequest(
    @SerializedName("redirect_url") val redirectUrl: String,
    @SerializedName("callback_url") val callbackUrl: String
)
