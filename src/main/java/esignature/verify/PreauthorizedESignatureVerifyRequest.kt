package esignature.verify

import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null Kotlin types, so Gson serializes whatever values the caller supplies.
 */
data class PreauthorizedESignatureVerifyRequest(
        @SerializedName("payload") val payload: Payload,
        @SerializedName("hash") val hash: String,
        @SerializedName("secondary_hash") val secondaryHash: String
) {

    /**
     * Serializes as a nested object, giving "payload" inside "payload".
     */
    data class Payload(
            @SerializedName("payload") val payload: String
    )
}
