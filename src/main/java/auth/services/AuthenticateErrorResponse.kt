/*
 * Gson model of an authentication error body, where data is optional and, when present, carries
 * the hash and registration_hash values.
 */
package auth.services

import com.google.gson.annotations.SerializedName

data class AuthenticateErrorResponse(
    @SerializedName("error")
    val error: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("hash")
        val hash: String,
        @SerializedName("registration_hash")
        val registrationHash: String
    )
}
