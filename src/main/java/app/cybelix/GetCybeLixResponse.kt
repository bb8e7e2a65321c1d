package app.cybelix

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these by the JSON names; status and type are kept as raw strings.
 */
data class GetCybeLixResponse(
    @SerializedName("status")
    var status: String?,
    @SerializedName("linked_on")
    var linkedOn: String?,
    @SerializedName("item")
    var item: Item?,
    @SerializedName("changing")
    var changing: Boolean?,
    @SerializedName("type")
    var type: String?
) {

    data class Item(
        @SerializedName("linked_msisdn")
        var msisdn: String?
    ) {
        /** The number linked to the eSIM, as the entity mapper reads it. */
        val linkedMsisdn: String?
            get() = msisdn
    }
}
