/*
 * Gson writes this as a JSON object with a single email key.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PostResetPasswordRequest(
    @SerializedName("email") val email: String
)
