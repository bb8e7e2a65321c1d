package reauth

import com.google.gson.annotations.SerializedName

/**
 * Body of the token call that trades a refresh token for a new token pair.
 */
data class ReauthenticateRequest(
    @SerializedName("grant_type") val grantType: String = "refresh_token",
    @SerializedName("client_id") val clientId: String = "YOUR_CLIENT_ID",
    @SerializedName("client_secret") val clientSecret: String = "YOUR_CLIENT_SECRET",
    @SerializedName("refresh_token") val refreshToken: String
)
