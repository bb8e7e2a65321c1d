package app.requests

import com.google.gson.annotations.SerializedName

/**
 * Sets a new password with the hash from the reset link.
 */
data class PutResetPasswordRequest(
    @SerializedName("password") val password: String,
    @SerializedName("hash") val hash: String
)
