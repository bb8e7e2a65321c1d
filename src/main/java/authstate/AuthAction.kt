/*
 * A closed set of messages: three sign-in outcomes as singletons, a request to persist
 * credentials, and the persist steps started, succeeded and failed.
 */
package authstate

import com.quatato.android.domain.authentication.ClientCredentials
import errors.ErrorCode

/**
 * What the sign-in tells the rest of the SDK: its outcome, and the saving of the remember-me
 * choice and credentials.
 */
sealed class AuthAction {

    object Authenticated : AuthAction()

    object Unauthenticated : AuthAction()

    object LoginFailure : AuthAction()

    /** Save the remember-me choice, and the credentials when it is on. */
    data class PersistCredentials(val rememberMe: Boolean, val credentials: ClientCredentials) : AuthAction()

    object PersistStarted : AuthAction()

    object PersistSucceeded : AuthAction()

    /**
     * Both fields are nullable, so a handler must accept a failure that carries no error code, no
     * throwable, or neither.
     */
    data class PersistFailed(val systemCode: ErrorCode?, val throwable: Throwable?) : AuthAction()
}
