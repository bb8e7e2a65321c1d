package socialnetworklogin

import com.google.gson.annotations.SerializedName

/**
 * Body of the token call for a social network login: the username names the network and the
 * password carries the network's access token.
 */
data class SocialNetworkLoginRequest(
    @SerializedName("grant_type") val grantType: String = "password",
    @SerializedName("scope") val scope: String = "basic",
    @SerializedName("client_id") val clientId: String = "YOUR_CLIENT_ID",
    @SerializedName("client_secret") val clientSecret: String = "YOUR_CLIENT_SECRET",
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
)
