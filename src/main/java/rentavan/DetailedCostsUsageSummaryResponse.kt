package rentavan

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null. An absent key therefore reads as null, not 0, and
 * callers have to check before adding up costs.
 */
public data class DetailedCostsUsageSummaryResponse(
        @SerializedName("rate_plans") val ratePlans: ArrayList<RatePlan>? = null,
        @SerializedName("extra_mobile_data") val extraMobileData: Float? = null,
        @SerializedName("extra_mobile_data_costs") val extraMobileDataCosts: Float? = null,
        @SerializedName("extra_messages_count") val extraMessagesCount: Float? = null,
        @SerializedName("extra_messages_costs") val extraMessagesCosts: Float? = null,
        @SerializedName("extra_calls_time") val extraCallsTime: Float? = null,
        @SerializedName("extra_calls_time_costs") val extraCallsTimeCosts: Float? = null,
        @SerializedName("other_costs") val otherCosts: ArrayList<OtherCosts>? = null,
        @SerializedName("other_total_costs") val otherTotalCosts: Float? = null) {

    
    /**
     * fullPrice and discount are separate values, and nothing here combines them into one price.
     */
    public data class RatePlan(
            @SerializedName("name") val name: String? = null,
            @SerializedName("full_price") val fullPrice: Float? = null,
            @SerializedName("discount") val discount: Float? = null)

    
    /**
     * amount and costs are separate values. This class never computes one from the other.
     */
    public data class OtherCosts(
            @SerializedName("amount") val amount: Float? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("costs") val costs: Float? = null)
}
