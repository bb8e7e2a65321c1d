/*
 * Gson model of the API's user. Every field is nullable because Gson leaves missing keys null, and
 * social connections arrive as a list.
 */
package app.user.model

import com.google.gson.annotations.SerializedName

/**
 * The user as the API gives it (app.user2.User is what the app keeps).
 */
data class UserResponse(
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("email") val email: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("personal_id") val personalId: String?,
    @SerializedName("chosen_type") val chosenType: Int?,
    @SerializedName("social_connections") val socialConnections: ArrayList<SocialConnection>?
) {
    /**
     * Each connection has its own numeric id alongside the network's social id and provider name.
     */
    data class SocialConnection(
        @SerializedName("id") val id: Long?,
        @SerializedName("social_id") val socialId: String?,
        @SerializedName("social_provider") val socialProvider: String?
    )
}
