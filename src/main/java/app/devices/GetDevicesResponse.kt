/*
 * Gson model for a devices response: a nullable list of entries, each describing one device with
 * its leasing terms (total and remaining months, monthly payment, total price, amount left),
 * screen and device insurance flags, an image URL and a leasing type. Every field is nullable, so
 * any key absent from the JSON arrives as null.
 */
package app.devices

import com.google.gson.annotations.SerializedName

data class GetDevicesResponse(
        @SerializedName("items")
        var items: ArrayList<Item>?
) {
    data class Item(
            @SerializedName("id")
            var id: String?,
            @SerializedName("item_name")
            var itemName: String?,
            @SerializedName("msisdn")
            var msisdn: String?,
            @SerializedName("total_months")
            var totalMonths: Int?,
            @SerializedName("left_months")
            var leftMonths: Int?,
            @SerializedName("monthly_payment")
            var monthlyPayment: Float?,
            @SerializedName("total_price")
            var totalPrice: Float?,
            @SerializedName("left_amount")
            var leftAmount: Float?,
            @SerializedName("screen_insured")
            var screenInsured: Boolean?,
            @SerializedName("device_insured")
            var deviceInsured: Boolean?,
            @SerializedName("image_url")
            var imageUrl: String?,
            @SerializedName("leasing_type")
            var leasingType: String?
    )
}
