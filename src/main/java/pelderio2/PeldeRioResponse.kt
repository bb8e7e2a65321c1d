package pelderio2

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the snake_case JSON keys to these properties. Every property has a default, so Kotlin
 * generates a no-argument constructor, and any key missing from the JSON leaves its property null.
 */
data class PeldeRioResponse(
        @SerializedName("type") val type: String? = null,
        @SerializedName("number_state") val state: String? = null,
        @SerializedName("balance") val balance: Float? = null,
        @SerializedName("rate_plan_title") val ratePlanTitle: String? = null,
        @SerializedName("total_amount") val totalAmount: Float? = null,
        @SerializedName("number_valid_till") val numberValidTill: String? = null,
        @SerializedName("rate_plan_valid_till") val ratePlanValidTill: String? = null,
        @SerializedName("try_and_buy_end_date") val tryAndBuyEndDate: String? = null,
        @SerializedName("fup_restart_day") val fupRestartDay: Int? = null,
        @SerializedName("bonus_mega_bytes") val bonusMb: Float? = null)
