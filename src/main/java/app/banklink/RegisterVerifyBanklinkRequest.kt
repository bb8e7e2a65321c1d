/*
 * Gson request body that wraps a payload string in a nested object and sends it with session,
 * transaction and bank_name strings.
 */
package app.banklink

import com.google.gson.annotations.SerializedName

data class RegisterVerifyBanklinkRequest(
    @SerializedName("payload") val payload: Payload,
    @SerializedName("session") val session: String,
    @SerializedName("transaction") val transaction: String,
    @SerializedName("bank_name") val bankName: String
) {
    data class Payload(
        @SerializedName("payload") val payload: String
    )
}
