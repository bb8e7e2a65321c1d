package paymentstatus

import com.google.gson.annotations.SerializedName

/**
 * Nullable, so a response without "status" deserializes to null.
 */
data class PaymentStatusResponse(
    @SerializedName("status")
    val status: String?
)
