/*
 * A closed set of messages for the authentication slice. Most are singletons or data classes, so
 * they compare by value.
 */
package authstate

import com.quatato.android.domain.authentication.AuthenticationAccessToken
import com.quatato.android.domain.authentication.ClientCredentials
import errors.ErrorCode

/**
 * Actions of the authentication slice: remember-me loading, the client credentials, and the
 * sign-in and its access token.
 */
sealed class AuthenticationAction {

    object LoadRememberMe : AuthenticationAction()

    /**
     * Credentials may be null, so the same action can carry a remember-me choice with no stored
     * credentials.
     */
    data class SetCredentials(val rememberMe: Boolean, val credentials: ClientCredentials?) : AuthenticationAction()

    object LoadingComplete : AuthenticationAction()

    object Cancelled : AuthenticationAction()

    object Dismissed : AuthenticationAction()

    /** A remember-me load that found what the state already holds. */
    data class Unchanged(val rememberMe: Boolean) : AuthenticationAction()

    data class SetClientCredentials(val credentials: ClientCredentials?) : AuthenticationAction()

    data class ManuallyAuthenticated(val accessToken: AuthenticationAccessToken?) : AuthenticationAction()

    /**
     * All three values travel together, so the slice can update rememberMe, token and credentials
     * from one message. Token and credentials may both be null.
     */
    data class AuthenticationSucceeded(
        val rememberMe: Boolean,
        val accessToken: AuthenticationAccessToken?,
        val credentials: ClientCredentials?
    ) : AuthenticationAction()

    object StartAuthenticating : AuthenticationAction()

    /**
     * Every field is nullable, so a failure may arrive with only a throwable, only a code, or no
     * detail at all.
     */
    data class AuthenticationFailed(
        val errorCode: ErrorCode?,
        val throwable: Throwable?,
        val resultCode: Int?
    ) : AuthenticationAction()

    object DismissErrors : AuthenticationAction()

    data class AccessTokenReceived(val accessToken: AuthenticationAccessToken?) : AuthenticationAction()

    /**
     * A plain class, not an object or data class, so every instance is distinct and equality is
     * identity. Match it with an is check, not with ==.
     */
    class ClearAccessToken : AuthenticationAction()

    /**
     * Like ClearAccessToken, each instance is unequal to every other, so code must test its type
     * instead of comparing against an instance.
     */
    class Retry : AuthenticationAction()
}
