/*
 * Gson shape of the transactions response; the item list and every field of an item are nullable.
 */
package dto

import com.google.gson.annotations.SerializedName

/**
 * TV service transactions of a period.
 */
data class Token(
    @SerializedName("items") val items: List<Item>?
) {
    data class Item(
        @SerializedName("name") val name: String?,
        @SerializedName("fee") val fee: Float?,
        @SerializedName("date") val date: String?
    )
}
