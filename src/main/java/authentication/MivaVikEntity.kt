/*
 * Turns an AuthToken into an AuthenticationToken of type NORMAL. The tokenType and expiresIn
 * fields are dropped.
 */
package authentication

import authtoken.AuthToken
import mapper.Mapper

/**
 * Maps the token call's response to the stored token. The type is NORMAL until the repository sets
 * the type it asked for.
 */
class MivaVikEntity : Mapper<AuthToken, AuthenticationToken> {

    /**
     * The !! operators throw a NullPointerException when the response lacks an access or refresh
     * token, so the mapping fails instead of creating a token with a null value.
     */
    override fun apply(authToken: AuthToken): AuthenticationToken =
        AuthenticationToken(authToken.accessToken!!, authToken.refreshToken!!, AuthenticationToken.AuthenticationType.NORMAL)
}
