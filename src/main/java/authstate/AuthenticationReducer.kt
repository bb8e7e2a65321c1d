/*
 * Folds authentication actions into the app-wide QuatatoState, returning a new state with an
 * updated authenticationState and the rest left as it was. An action that casts to AnalyticsEvents
 * goes through one when block that works out the next AuthenticationState. It copies the existing
 * state, or builds a fresh one from the defaults when none exists. The outer let then wraps that
 * result back into a copy of QuatatoState. Any other action falls through to a second when, where
 * only ConfigAction.ResetCredentials has an effect; nothing is mutated in place.
 */
package authstate

import app.config.AnalyticsEvents as ConfigAction
import app.state.QuatatoState
import authstate.AuthenticationAction as AnalyticsEvents
import authstate.AuthenticationAction.*
import store.Reducer

object AuthenticationReducer {

    /**
     * The lambda always returns a QuatatoState: the first branch yields a non-null copy for every
     * AnalyticsEvents action, so the elvis fallback below runs only when the cast fails.
     */
    val reducer = Reducer<QuatatoState> { currentState: QuatatoState, action: Any ->
        (action as? AnalyticsEvents)?.let { action ->
            when (action) {
                // Turns the loading flag on; SetCredentials and LoadingComplete are the branches
                // that set it back to false.
                LoadRememberMe -> currentState.authenticationState
                    ?.copy(
                        isLoadingRememberMe = true
                    )
                    ?: AuthenticationState(
                        isLoadingRememberMe = true
                    )
                is SetCredentials -> {
                    currentState.authenticationState
                        ?.copy(
                            rememberMe = action.rememberMe,
                            isLoadingRememberMe = false,
                            clientCredentials = action.credentials
                        )
                        ?: AuthenticationState(
                            rememberMe = action.rememberMe,
                            isLoadingRememberMe = false,
                            clientCredentials = action.credentials
                        )
                }
                is LoadingComplete -> {
                    currentState.authenticationState
                        ?.copy(
                            isLoadingRememberMe = false
                        )
                        ?: AuthenticationState(
                            isLoadingRememberMe = false
                        )
                }
                // return@let skips the outer copy below, so the very same QuatatoState instance is
                // returned.
                Cancelled,
                Dismissed,
                is Unchanged -> {
                    // These actions leave the whole state as it is.
                    return@let currentState
                }
                is SetClientCredentials -> {
                    currentState.authenticationState?.copy(
                        clientCredentials = action.credentials
                    ) ?: AuthenticationState(
                        clientCredentials = action.credentials
                    )
                }
                is ManuallyAuthenticated -> {
                    // hasManuallyAuthenticatedOnce only ever turns on: it becomes true once a
                    // non-null token arrives and stays true even if a later action carries a null
                    // token. For example, previous false with a token gives true, and previous
                    // true with a null token still gives true.
                    currentState.authenticationState?.copy(
                        authenticationAccessToken = action.accessToken,
                        hasManuallyAuthenticatedOnce = (currentState.authenticationState?.hasManuallyAuthenticatedOnce
                            ?: false) || action.accessToken != null
                    ) ?: AuthenticationState(
                        hasManuallyAuthenticatedOnce = action.accessToken != null,
                        authenticationAccessToken = action.accessToken
                    )
                }
                is AuthenticationSucceeded -> {
                    currentState.authenticationState?.copy(
                        rememberMe = action.rememberMe,
                        authenticationAccessToken = action.accessToken,
                        clientCredentials = action.credentials,
                        hasManuallyAuthenticatedOnce = true,
                        isAuthenticating = false,
                    ) ?: AuthenticationState(
                        rememberMe = action.rememberMe,
                        authenticationAccessToken = action.accessToken,
                        clientCredentials = action.credentials,
                        hasManuallyAuthenticatedOnce = true,
                        isAuthenticating = false
                    )
                }

                StartAuthenticating -> {
                    currentState.authenticationState?.copy(
                        isAuthenticating = true
                    ) ?: AuthenticationState(
                        isAuthenticating = true
                    )
                }

                is AuthenticationFailed -> {
                    // A failure drops the token and credentials together and records the error
                    // code, throwable and result code; DismissErrors and Retry are the branches
                    // that clear these again.
                    currentState.authenticationState?.copy(
                        authenticationAccessToken = null,
                        clientCredentials = null,
                        systemCode = action.errorCode,
                        throwable = action.throwable,
                        authenticationResultCode = action.resultCode,
                        isAuthenticating = false
                    ) ?: AuthenticationState(
                        authenticationAccessToken = null,
                        clientCredentials = null,
                        systemCode = action.errorCode,
                        throwable = action.throwable,
                        authenticationResultCode = action.resultCode,
                        isAuthenticating = false
                    )
                }
                // With no existing authenticationState this branch yields null, so the state stays
                // absent rather than being created; Retry behaves the same way.
                DismissErrors -> {
                    currentState.authenticationState?.copy(
                        systemCode = null,
                        throwable = null,
                        authenticationResultCode = null
                    )
                }
                is AccessTokenReceived -> {
                    currentState.authenticationState?.copy(
                        authenticationAccessToken = action.accessToken,
                        isAuthenticating = false
                    ) ?: AuthenticationState(
                        authenticationAccessToken = action.accessToken,
                        isAuthenticating = false
                    )
                }
                is ClearAccessToken -> {
                    // With no prior state the result is a default AuthenticationState, which
                    // already has no token and isAuthenticating false.
                    currentState.authenticationState?.copy(
                        authenticationAccessToken = null,
                        isAuthenticating = false,
                    ) ?: AuthenticationState()
                }
                is Retry -> {
                    // Clears the same three error fields as DismissErrors and sets
                    // isAuthenticating to true in the same step.
                    currentState.authenticationState?.copy(
                        systemCode = null,
                        throwable = null,
                        authenticationResultCode = null,
                        isAuthenticating = true
                    )
                }
            }.let {
                currentState.copy(
                    authenticationState = it
                )
            }
        } ?: when (action) {
            // A configuration action also drops the stored token and credentials.
            is ConfigAction.ResetCredentials -> {
                // The inner safe call keeps a missing authenticationState missing. Only an
                // existing one has its token and credentials cleared, and its other fields are
                // kept.
                currentState.copy(
                    authenticationState = currentState.authenticationState?.copy(
                        authenticationAccessToken = null,
                        clientCredentials = null,
                    )
                )
            }
            else -> currentState
        }
    }
}
