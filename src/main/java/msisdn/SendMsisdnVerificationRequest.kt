/*
 * Request body carrying the number beside a nested object, so the JSON holds payload.payload next
 * to msisdn.
 */
package msisdn

import com.google.gson.annotations.SerializedName

data class SendMsisdnVerificationRequest(
    @SerializedName("payload") val payload: Payload,
    @SerializedName("msisdn") val msisdn: String
) {
    data class Payload(
        @SerializedName("payload") val payload: String
    )
}
