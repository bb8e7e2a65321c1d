/*
 * Sends the current password and the new one under their JSON keys.
 */
package app.password

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("current_password") val currentPassword: String,
    @SerializedName("password") val password: String
)
