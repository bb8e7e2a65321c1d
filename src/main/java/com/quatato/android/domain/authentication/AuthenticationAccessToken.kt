package com.quatato.android.domain.authentication

import com.google.gson.annotations.SerializedName

/**
 * The token the SDK's server hands out for a sign-in (an OAuth 2 token response).
 */
data class AuthenticationAccessToken(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("expires_in") val expiresIn: Long?
)
