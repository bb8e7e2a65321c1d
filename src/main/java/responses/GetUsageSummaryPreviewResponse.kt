/*
 * Gson model of a usage preview with one summary each for data, calls and sms, every summary
 * optionally split into unlimited and limited parts.
 */
package responses

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so every level may be null and each read needs a check.
 */
data class GetUsageSummaryPreviewResponse(
    @SerializedName("data") val data: UsageSummary?,
    @SerializedName("calls") val calls: UsageSummary?,
    @SerializedName("sms") val sms: UsageSummary?
) {
    data class UsageSummary(
        @SerializedName("provided") val provided: Float?,
        @SerializedName("provided_unlimited_amount") val providedUnlimitedAmount: Boolean?,
        @SerializedName("used") val used: Float?,
        @SerializedName("usage_split") val usageSplit: UsageSplit?,
        @SerializedName("price") val price: Float?
    ) {
        data class UsageSplit(
            @SerializedName("unlimited_used") val unlimitedUsed: Float?,
            @SerializedName("limited_provided") val limitedProvided: Float?,
            @SerializedName("limited_used") val limitedUsed: Float?
        )
    }
}
