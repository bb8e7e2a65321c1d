/*
 * Gson model of the additional services reply: a list of items, each a service with switch and buy
 * flags, prices, dates and optional details. Every field is nullable, so a key missing from the
 * JSON leaves null, and readers must check each level.
 */
package network

import com.google.gson.annotations.SerializedName

/**
 * The additional services of a number.
 */
data class NetworkResponse(
    @SerializedName("items") val items: List<NetworkResponseItem>?
) {
    /**
     * Price, discount percentage and discounted price each arrive as sent; none is worked out from
     * the others here, and both dates stay raw strings.
     */
    data class NetworkResponseItem(
        @SerializedName("service_id") val serviceId: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("group") val group: String?,
        @SerializedName("activated") val activated: Boolean?,
        @SerializedName("multi") val multi: Boolean?,
        @SerializedName("read_only") val readOnly: Boolean?,
        @SerializedName("service_switchable_on") val serviceSwitchableOn: Boolean?,
        @SerializedName("service_switchable_off") val serviceSwitchableOff: Boolean?,
        @SerializedName("service_buyable") val serviceBuyable: Boolean?,
        @SerializedName("price") val price: Float?,
        @SerializedName("discount_percents") val discountPercents: Float?,
        @SerializedName("price_with_discount") val priceWithDiscount: Float?,
        @SerializedName("discount_end_date") val discountEndDate: String?,
        @SerializedName("service_end_date") val serviceEndDate: String?,
        @SerializedName("unit") val unit: String?,
        @SerializedName("service_info") val serviceInfo: NetworkResponseItemDetails?
    ) {
        /**
         * Both data amounts come with their own unit strings, one pair for the bought data and one
         * for the provided data.
         */
        data class NetworkResponseItemDetails(
            @SerializedName("times_bought") val timesBought: Int?,
            @SerializedName("data_amount") val dataAmount: Int?,
            @SerializedName("data_units") val dataUnits: String?,
            @SerializedName("provided_data_amount") val providedDataAmount: Int?,
            @SerializedName("provided_data_units") val providedDataUnits: String?
        )
    }
}
