package app.api

import com.google.gson.annotations.SerializedName

/**
 * The credit limit as the API gives it (app.creditlimit.CreditLimit is what the screens show).
 */
data class CreditLimit(
    @SerializedName("max_amount") val maxAmount: Float,
    @SerializedName("available_amount") val availableAmount: Float,
    @SerializedName("unpaid_amount") val unpaidAmount: Float
)
