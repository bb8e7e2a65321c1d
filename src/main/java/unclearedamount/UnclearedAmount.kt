/*
 * Gson model of one uncleared amount; absent JSON fields stay null.
 */
package unclearedamount

import com.google.gson.annotations.SerializedName

data class UnclearedAmount(
    @SerializedName("date") val date: String?,
    @SerializedName("amount") val amount: Float?
)
