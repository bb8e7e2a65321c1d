/*
 * A Gson body that nests the payload string as payload.payload, beside a top-level hash field.
 */
package esignature.verify

import com.google.gson.annotations.SerializedName

data class ESignatureVerifyRequest(
    @SerializedName("payload") val payload: Payload,
    @SerializedName("hash") val hash: String
) {
    data class Payload(
        @SerializedName("payload") val payload: String
    )
}
