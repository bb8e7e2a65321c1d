package authentication

import app.register.model.SocialNetwork

/**
 * A social network login: the network and the access token it gave.
 */
data class AccountMsisdnSelection(val socialNetwork: SocialNetwork, val token: String)
