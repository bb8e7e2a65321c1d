/*
 * Reads authentication values out of QuatatoState through memoized selectors that all start from
 * authStateSelector. A missing authenticationState therefore yields false for the Boolean flags
 * and null for the nullable fields. Derived selectors are built from simpler ones, and
 * canSubmitSelector combines six of them, including config and SDK-mode selectors, into a single
 * gate. The functions at the end apply a selector to a given state.
 */
package authstate

import app.config.ConfigSelectors
import app.matching.Selector
import app.memo.memoize1
import app.memo.memoize6
import app.memoize.memoize1 as memoize1Cached
import sdkmode.SdkModeSelectors
import app.state.QuatatoState
import com.quatato.android.domain.authentication.AuthenticationAccessToken
import com.quatato.android.domain.authentication.ClientCredentials

object AuthenticationSelectors {

    private val authStateSelector: Selector<QuatatoState, AuthenticationState?> = Selector {
        it?.authenticationState
    }

    val rememberMeSelector = authStateSelector memoize1 { it?.rememberMe ?: false }

    private val accessTokenSelector: Selector<QuatatoState, AuthenticationAccessToken?> =
        authStateSelector memoize1Cached {
            it?.authenticationAccessToken
        }

    val credentialsSelector: Selector<QuatatoState, ClientCredentials?> = authStateSelector memoize1Cached {
        it?.clientCredentials
    }

    val manualAuthSelector = authStateSelector memoize1 {
        it?.hasManuallyAuthenticatedOnce == true
    }

    val resultCodeSelector = authStateSelector memoize1Cached {
        it?.authenticationResultCode
    }

    val isAuthenticatingSelector = authStateSelector memoize1 {
        it?.isAuthenticating ?: false
    }

    val throwableSelector = authStateSelector memoize1Cached {
        it?.throwable
    }

    val hasAccessTokenSelector = accessTokenSelector memoize1 { it != null }

    /**
     * True only when all six conditions hold: config complete, no token, manually authenticated
     * once, rememberMe on, preview mode and not authenticating gives true. A stored token alone
     * flips the result to false.
     */
    val canSubmitSelector: Selector<QuatatoState, Boolean> =
        memoize6(
            ConfigSelectors.isConfigComplete,
            hasAccessTokenSelector,
            manualAuthSelector,
            rememberMeSelector,
            SdkModeSelectors.previewSelector,
            isAuthenticatingSelector,
        ) {
                isConfigComplete,
                hasAccessToken,
                isManuallyAuthenticated,
                rememberMe,
                isPreview,
                isAuthenticating ->
            isConfigComplete && !hasAccessToken && isManuallyAuthenticated && rememberMe && isPreview && !isAuthenticating
        }

    fun getAccessToken(state: QuatatoState) = accessTokenSelector(state)
    @JvmStatic
    fun getCredentials(state: QuatatoState) = credentialsSelector(state)
    fun isRememberMe(state: QuatatoState) = rememberMeSelector(state)
}

/** Whether the admin asked to be remembered. */
fun isRememberMeRequested(state: QuatatoState): Boolean = AuthenticationSelectors.isRememberMe(state)
