/*
 * Gson writes each property under its @SerializedName key, so renaming a property keeps the JSON
 * unchanged.
 */
package socialregister

import com.google.gson.annotations.SerializedName

data class SocialRegisterRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("social_provider") val socialProvider: String,
    @SerializedName("social_id") val socialId: String
)
