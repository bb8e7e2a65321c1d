/*
 * Gson request body that wraps a payload string in a nested object and sends it with hash and
 * secondary_hash strings.
 */
package app.banklink

import com.google.gson.annotations.SerializedName

data class RegisterVerifyPreauthorizedBanklinkRequest(
    @SerializedName("payload") val payload: Payload,
    @SerializedName("hash") val hash: String,
    @SerializedName("secondary_hash") val secondaryHash: String
) {
    data class Payload(
        @SerializedName("payload") val payload: String
    )
}
