/*
 * Request body carrying the code beside a nested object, so the JSON holds payload.payload.
 */
package msisdn

import com.google.gson.annotations.SerializedName

data class VerifyMsisdnCodeRequest(
    @SerializedName("payload") val payload: Payload,
    @SerializedName("code") val code: String
) {
    data class Payload(
        @SerializedName("payload") val payload: String
    )
}
