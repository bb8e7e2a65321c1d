/*
 * OkHttp pieces that read the SDK state on every call. StateInterceptor adds the site key and
 * bearer token, and PreviewInterceptor adds the preview release label while preview is on.
 * AuthenticatorImpl answers a 401 by signing in again, dispatching the new token into the state
 * and retrying the request once.
 */
package interceptors

import app.config.ConfigSelectors
import app.state.QuatatoState
import authstate.AuthenticationAction
import authstate.AuthenticationSelectors
import com.quatato.Services
import com.quatato.android.infrastructure.features.preview.PreviewSelectors
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import store.StateProvider

/** Sends the site key and, once signed in, the access token of the current state with each call. */
class StateInterceptor(private val stateSource: StateProvider<QuatatoState>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val state = stateSource.state
        val builder = chain.request().newBuilder()
        val siteKey = ConfigSelectors.siteKey(state)
        // An empty site key sends no header at all, rather than an empty one.
        if (siteKey.isNotEmpty()) builder.header("X-Site-Key", siteKey)
        // When there is no token object or its accessToken is null, no Authorization header is
        // added.
        AuthenticationSelectors.getAccessToken(state)?.accessToken?.let {
            builder.header("Authorization", "Bearer $it")
        }
        return chain.proceed(builder.build())
    }
}

/** While the preview is on, names the release being previewed, so the server answers from it. */
class PreviewInterceptor(private val stateSource: StateProvider<QuatatoState>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val state = stateSource.state
        // getItemLabel() returns a selector, which is applied here to the state. With preview off
        // the label is "" and the request goes out unchanged.
        val label = if (PreviewSelectors.isPreviewEnabled(state)) PreviewSelectors.getItemLabel()(state) else ""
        val request = chain.request()
        return chain.proceed(if (label.isEmpty()) request else request.newBuilder().header("X-Preview-Release", label).build())
    }
}

/**
 * On a 401 signs in again with the credentials of the state and retries once with the new token;
 * without credentials, or when the retry is refused too, gives up.
 */
class AuthenticatorImpl(private val stateSource: StateProvider<QuatatoState>) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // A prior response means this request is already a retry. Returning null then stops OkHttp
        // from looping on repeated 401s.
        if (response.priorResponse != null) return null
        val credentials = AuthenticationSelectors.getCredentials(stateSource.state) ?: return null
        // Runs synchronously on OkHttp's calling thread. A null flow, result or token ends the
        // attempt with no retry.
        val token = Services.getAuthFlow()?.authenticate(credentials)?.token() ?: return null
        // The token is dispatched before the retry, so later calls pick it up through
        // StateInterceptor as well.
        stateSource.dispatch(AuthenticationAction.AccessTokenReceived(token))
        return response.request.newBuilder().header("Authorization", "Bearer ${token.accessToken}").build()
    }
}
