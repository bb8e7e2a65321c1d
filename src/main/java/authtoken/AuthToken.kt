package authtoken

import com.google.gson.annotations.SerializedName

/**
 * Response class for authentication token requests.
 *
 */
data class AuthToken(
        @SerializedName("token_type")
        val tokenType: String?,
        @SerializedName("expires_in")
        val expiresIn: Long?,
        @SerializedName("access_token")
        val accessToken: String?,
        @SerializedName("refresh_token")
        val refreshToken: String?
)
