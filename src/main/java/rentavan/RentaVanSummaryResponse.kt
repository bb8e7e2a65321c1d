/*
 * Holds a usage summary parsed by Gson: a period given by two strings and a list of per-section
 * usages, each with a summary, daily graph points and subsections. The lists are typed with
 * nullable elements, so both a list and any entry in it may be null, and readers must skip nulls
 * before use. Properties are read from the JSON keys in @SerializedName rather than their own
 * names, so fromDate comes from "from" and toDate from "to".
 */
package rentavan

import com.google.gson.annotations.SerializedName

/**
 * from and to are kept as raw strings. No date parsing or format check happens here.
 */
data class RentaVanSummaryResponse(
        @SerializedName("from") val fromDate: String? = null,
        @SerializedName("to") val toDate: String? = null,
        @SerializedName("detailed_usages") val detailedUsages: ArrayList<RentaVan?>? = null) {

    /**
     * graphData and subsections may each be null or empty, on their own, for any section.
     */
    data class RentaVan(
            @SerializedName("summary") val summary: Summary? = null,
            @SerializedName("graph_data") val graphData: ArrayList<GraphData?>? = null,
            @SerializedName("section") val section: String? = null,
            @SerializedName("subsections") val subsections: ArrayList<Subsection?>? = null) {

        /**
         * price is the only non-null field, and it becomes 0f when the key is missing. Because
         * every parameter has a default, Gson can build this class through its no-argument
         * constructor.
         */
        data class Summary(
                @SerializedName("provided") val provided: Float? = null,
                @SerializedName("provided_unlimited_amount") val providedUnlimitedAmount: Boolean? = null,
                @SerializedName("used") val used: Float? = null,
                @SerializedName("price") val price: Float = 0f)

        /**
         * usedTillThisDay is a separate field from usedOnThisDay and is not derived from it here.
         */
        data class GraphData(
                @SerializedName("day") val day: String? = null,
                @SerializedName("used_on_this_day") val usedOnThisDay: Float? = null,
                @SerializedName("used_till_this_day") val usedTillThisDay: Float? = null,
                @SerializedName("price_for_this_day") val priceForThisDay: Float? = null)

        /**
         * Mirrors the provided, unlimited-flag and used fields of Summary, with a title instead of
         * a price; a missing key leaves a field null.
         */
        data class Subsection(
                @SerializedName("title") val title: String? = null,
                @SerializedName("provided") val provided: Float? = null,
                @SerializedName("provided_unlimited_amount") val providedUnlimitedAmount: Boolean? = null,
                @SerializedName("used") val used: Float? = null)
    }
}
