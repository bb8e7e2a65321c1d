/*
 * Serialised request body made of a nested payload object, an account number and a password, with
 * each field given its JSON name.
 */
package credentials

import com.google.gson.annotations.SerializedName

/**
 * Verifies a registration with the account number and its password.
 */
data class CredentialsVerifyRequest(
    @SerializedName("payload") val payload: Payload,
    @SerializedName("account_number") val accountNumber: String,
    @SerializedName("password") val password: String
) {
    /**
     * A wrapper object, so the body has the shape "payload":{"payload":"..."}.
     */
    data class Payload(
        @SerializedName("payload") val payload: String
    )
}
