/*
 * Converts a user API response into a User, requiring userId and email. Other missing text becomes
 * empty and a missing chosenType becomes 0, and lastUpdateTime is stamped with the current time.
 */
package app.user2

import mapper.Mapper
import app.error.IncorrectParameterException

/**
 * getUserResponse to User Mapper
 */
class UserResponseMapper : Mapper<app.user.model.UserResponse?, User> {
    /**
     * A null list yields an empty list, so the User always gets a non-null list. Each entry is
     * copied field by field, nulls included.
     */
    private fun mapSocialConnections(socialConnections: ArrayList<app.user.model.UserResponse.SocialConnection>?): ArrayList<User.SocialConnection> {
        val userSocialConnections = arrayListOf<User.SocialConnection>()
        if (socialConnections != null) {
            for (socialConnection in socialConnections) {
                userSocialConnections.add(User.SocialConnection(
                        socialConnection.id,
                        socialConnection.socialId,
                        socialConnection.socialProvider))
            }
        }
        return userSocialConnections
    }

    override fun apply(getUserResponse: app.user.model.UserResponse): User {
        // A missing userId or email makes !! throw, and the catch rewraps it as
        // IncorrectParameterException with the response text. id is not set here and keeps its
        // default 0.
        try {
            return User(userId = getUserResponse.userId!!,
                    email = getUserResponse.email!!,
                    name = getUserResponse.name ?: "",
                    surname = getUserResponse.surname ?: "",
                    personalId = getUserResponse.personalId ?: "",
                    lastUpdateTime = System.currentTimeMillis(),
                    chosenType = getUserResponse.chosenType ?: 0,
                    socialConnections = mapSocialConnections(getUserResponse.socialConnections))
        } catch (e: Exception) {
            throw IncorrectParameterException("$getUserResponse,  raw= ${e.message}")
        }
    }
}
