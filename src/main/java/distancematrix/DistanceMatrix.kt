/*
 * Gson model of a distance matrix response: destination addresses, an optional error message, and
 * rows whose elements each hold a distance and a duration. Every field is nullable, so readers
 * must null-check at each level before reading a number.
 */
package distancematrix

import com.google.gson.annotations.SerializedName

/**
 * Road distances and travel times from one origin to each destination (the maps web API's
 * distance matrix): one row per origin, one element per destination.
 */
data class DistanceMatrix(
    @SerializedName("destination_addresses") val destinationAddresses: List<String>?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("rows") val rows: List<Row>?
) {
    data class Row(
        @SerializedName("elements") val elements: List<Element>?
    )

    /**
     * Example: a distance of 1500 in value is 1500 metres, with text holding the display form.
     */
    data class Element(
        @SerializedName("distance") val distance: Value?,
        @SerializedName("duration") val duration: Value?
    )

    /**
     * Metres for a distance, seconds for a duration.
     */
    data class Value(
        @SerializedName("value") val value: Int?,
        @SerializedName("text") val text: String?
    )
}
