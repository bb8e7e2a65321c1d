/*
 * Gson body for an "m-signature" token grant; grant type and client credentials have default
 * values, so callers must supply only the signature hash.
 */
package app.auth

import com.google.gson.annotations.SerializedName

data class ESignatureLoginRequest(
  @SerializedName("grant_type") val grantType: String = "m-signature",
  @SerializedName("client_id") val clientId: String = "YOUR_CLIENT_ID",
  @SerializedName("client_secret") val clientSecret: String = "YOUR_CLIENT_SECRET",
  @SerializedName("hash") val hash: String
) {

  override fun toString(): String {
    return "ESignatureLoginRequest(grantType=$grantType, " +
        "clientId=$clientId, " +
        "clientSecret=$clientSecret, " +
        "hash=$hash)"
  }
}
