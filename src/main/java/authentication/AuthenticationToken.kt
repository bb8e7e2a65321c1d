/*
 * Holds an access and refresh token pair and its stored kind.
 */
package authentication

data class AuthenticationToken(val accessToken: String, val refreshToken: String, var type: AuthenticationType) {

    enum class AuthenticationType {
        LIMITED,
        NORMAL
    }
}
