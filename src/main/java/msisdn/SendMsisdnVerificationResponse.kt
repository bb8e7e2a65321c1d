package msisdn

import com.google.gson.annotations.SerializedName

/**
 * The payload that the code check and the resend carry on.
 */
data class SendMsisdnVerificationResponse(
    @SerializedName("payload") val payload: String?
)
