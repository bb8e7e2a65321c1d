package payment.response

import com.google.gson.annotations.SerializedName

/**
 * Nullable, so a response without "status" deserializes to null.
 */
data class GetPaymentStatusResponse(
    @SerializedName("status")
    val status: String?
)
