package app.requests

import com.google.gson.annotations.SerializedName

/**
 * Links a social network account (its id, and the network's name) to the user.
 */
data class PostSocialConnectionRequest(
    @SerializedName("social_id") val socialId: String,
    @SerializedName("social_provider") val socialProvider: String
)
