/*
 * Gson model of the features response: a list of items, each a feature name with its enabled flag.
 */
package app.features

import com.google.gson.annotations.SerializedName

/**
 * Gson may leave fields null when absent, so every property is nullable.
 */
data class FeaturesResponse(
    @SerializedName("items") var items: List<Item>?
) {
    data class Item(
        @SerializedName("name") var name: String?,
        @SerializedName("enabled") var enabled: Boolean?
    )
}
