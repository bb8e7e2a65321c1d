/*
 * Serializable record of one social network login, including its access token.
 */
package app.register

import app.register.model.SocialNetwork
import java.io.Serializable

data class SocialNetworkData (
    val socialNetwork: SocialNetwork,
    val accessToken: String,
    val email: String,
    val id: String) : Serializable
