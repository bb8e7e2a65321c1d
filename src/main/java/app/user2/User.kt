/*
 * Holds a user's profile and linked social accounts, with Gson names mapping the JSON fields.
 * Every field has a default, so an instance can be built empty.
 */
package app.user2

import com.google.gson.annotations.SerializedName

/**
 * User domain class
 */
data class User(@SerializedName("id")
                var id: Int = 0,

                @SerializedName("user_id")
                var userId: Int = 0,

                @SerializedName("email")
                var email: String = "",

                @SerializedName("name")
                var name: String = "",

                @SerializedName("surname")
                var surname: String = "",

                @SerializedName("personal_id")
                var personalId: String = "",

                @SerializedName("last_update_time")
                var lastUpdateTime: Long = 0,

                @SerializedName("chosen_type")
                var chosenType: Int = 0,

                @SerializedName("social_connections")
                var socialConnections: ArrayList<SocialConnection> = arrayListOf()) {

    /**
     * Linear scan that returns the first connection whose provider equals the name ignoring case,
     * e.g. "Facebook" matches "facebook". A null provider never matches, and no match returns
     * null.
     */
    fun findSocialConnection(socialNetworkName: String): SocialConnection? {
        for (socialConnection in socialConnections) {
            if (socialNetworkName.equals(socialConnection.socialProvider, true)) {
                return socialConnection
            }
        }
        return null
    }

    data class SocialConnection(var id: Long?, var socialId: String?, var socialProvider: String?)
}
