/*
 * Five non-null strings that Gson writes and reads under the JSON keys in their SerializedName
 * annotations, so personalId travels as personal_id.
 */
package banklinklogin

import com.google.gson.annotations.SerializedName

data class BanklinkLoginRequest(
    @SerializedName("id") val id: String,
    @SerializedName("token") val token: String,
    @SerializedName("transaction") val transaction: String,
    @SerializedName("authorization_code") val authorizationCode: String,
    @SerializedName("personal_id") val personalId: String
)
