/*
 * Gson model of one tariff plan, holding prices, discount, current or suggested flags, validity
 * dates and three allowance lists. Every field is nullable and defaults to null, so a missing key
 * leaves its value null. The validity dates stay as raw strings, and prices and discount are
 * Floats. Calls, messages and data each hold a list of ProvidedInfo entries.
 */
package tariffplan

import com.google.gson.annotations.SerializedName

data class GetTariffPlanResponse(
        @SerializedName("id")                   val id: Long? = null,
        @SerializedName("name")                 val name: String? = null,
        @SerializedName("full_price")           val fullPrice: Float? = null,
        @SerializedName("price_with_discount")  val priceWithDiscount: Float? = null,
        @SerializedName("discount")             val discount: Float? = null,
        @SerializedName("current")              val current: Boolean? = null,
        @SerializedName("suggested")            val suggested: Boolean? = null,
        @SerializedName("discount_valid_till")  val discountValidTill: String? = null,
        @SerializedName("valid_till")           val validTill: String? = null,
        @SerializedName("provided_calls")       val providedCalls: ArrayList<ProvidedInfo>? = null,
        @SerializedName("provided_messages")    val providedMessages: ArrayList<ProvidedInfo>? = null,
        @SerializedName("provided_data")        val providedData: ArrayList<ProvidedInfo>? = null
) {

        /**
         * One allowance entry has an amount with a unit and title, plus an unlimited flag. The
         * flag is kept separately from the amount, and both may be null.
         */
        data class ProvidedInfo(
                @SerializedName("amount")       val amount: Float? = null,
                @SerializedName("unlimited")    val unlimited: Boolean? = null,
                @SerializedName("title")        val title: String? = null,
                @SerializedName("unit")         val unit: String? = null
        )
}
