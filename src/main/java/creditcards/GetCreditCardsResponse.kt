/*
 * Gson response model: an optional list of card entries, each carrying id, number and expiry.
 */
package creditcards

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GetCreditCardsResponse(@SerializedName("items")
                                  var items: ArrayList<Item>?) {
    /**
     * msisdn has no SerializedName, so Gson matches it by its property name.
     */
    data class Item(var msisdn: String,
                    @SerializedName("id")
                    var id: Int?,
                    @SerializedName("card_number")
                    var cardNumber: String?,
                    @SerializedName("card_expiry")
                    var cardExpiry: String?)
}
