/*
 * Holds the authentication slice of the app state as an immutable data class in which every field
 * has a default, so AuthenticationState() is the empty state the reducer falls back to.
 */
package authstate

import errors.ErrorCode
import com.quatato.android.domain.authentication.AuthenticationAccessToken
import com.quatato.android.domain.authentication.ClientCredentials

data class AuthenticationState(
    val rememberMe: Boolean = false,
    val isLoadingRememberMe: Boolean = false,
    val authenticationAccessToken: AuthenticationAccessToken? = null,
    val clientCredentials: ClientCredentials? = null,
    val hasManuallyAuthenticatedOnce: Boolean = false,
    val systemCode: ErrorCode? = null,
    val throwable: Throwable? = null,
    val authenticationResultCode: Int? = null,
    val isAuthenticating: Boolean = false,
)
