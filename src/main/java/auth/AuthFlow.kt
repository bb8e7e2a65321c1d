/*
 * The credentials and the result are both nullable, so implementations face null input and callers
 * a null result.
 */
package auth

import com.quatato.android.domain.authentication.AuthenticationResult
import com.quatato.android.domain.authentication.ClientCredentials

/** A way of signing in to the SDK's server. */
interface AuthFlow {
    fun authenticate(credentials: ClientCredentials?): AuthenticationResult?
}
