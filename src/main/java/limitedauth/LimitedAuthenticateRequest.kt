package limitedauth

import com.google.gson.annotations.SerializedName

/**
 * Body of the token call that gives a limited (anonymous) token, for the calls made before login.
 */
data class LimitedAuthenticateRequest(
    @SerializedName("grant_type") val grantType: String = "client_credentials",
    @SerializedName("client_id") val clientId: String = "YOUR_CLIENT_ID",
    @SerializedName("client_secret") val clientSecret: String = "YOUR_CLIENT_SECRET"
)
