/*
 * Models the retail-store JSON payload that Gson fills field by field through the serialized
 * names, with store details nested as inner classes.
 */
package app.retail

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GetQuadaLiaResponse(
    @SerializedName("items") val quadaLia: ArrayList<RetailStore>
) {
    /**
     * Every store field is nullable, so any key may be missing or null in the JSON without
     * stopping parsing.
     */
    data class RetailStore(
        @SerializedName("id") val id: Long?,
        @SerializedName("address") val address: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("phone_business") val phoneBusiness: String?,
        @SerializedName("business_special") val businessSpecial: Boolean?,
        @SerializedName("geo") val geo: Geo?,
        @SerializedName("opening_hours") val openingHours: ArrayList<OpeningHour>?,
        @SerializedName("amenities") val services: ArrayList<Service>?,
        @SerializedName("holidays") val holidays: ArrayList<Holiday>?
    ) {
        /**
         * Latitude and longitude are nullable independently, so one may be present without the
         * other.
         */
        data class Geo(
            @SerializedName("latitude") val latitude: Double?,
            @SerializedName("longitude") val longitude: Double?
        )

        data class Service(
            @SerializedName("name") val name: String?,
            @SerializedName("icon") val icon: String?
        )

        /**
         * One entry can cover several days listed in day_of_week, sharing a single opens and
         * closes pair kept as raw strings.
         */
        data class OpeningHour(
            @SerializedName("day_of_week") val dayOfweek: ArrayList<String>?,
            @SerializedName("opens") val opens: String?,
            @SerializedName("closes") val closes: String?
        )

        /**
         * A holiday has its own opens and closes plus an optional list of opening hours, and its
         * date stays an unparsed string.
         */
        data class Holiday(
            @SerializedName("date") val date: String?,
            @SerializedName("description") val description: String?,
            @SerializedName("opens") val opens: String?,
            @SerializedName("closes") val closes: String?,
            @SerializedName("opening_hours") val openingHours: ArrayList<OpeningHour>?
        )
    }
}
