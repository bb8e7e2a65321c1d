/*
 * Adds a bearer header with the limited token to each request, reading the token synchronously on
 * OkHttp's thread. On a refused token it closes the response, renews under a lock, and retries
 * exactly once, returning the second response whatever its code.
 */
package app.di.services

import authentication.AuthenticationRepository
import authentication.AuthenticationToken
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response
import option.OptionalValueTransformer

/**
 * Signs the calls made before login (translations, registration, bank link and e-signature login)
 * with the limited token; the repository gets one first if none is stored. A 401 that refuses the
 * token (OAuth's bearer challenge: invalid_token) renews the limited token once and sends the call
 * again; any other 401 is the call's own answer (an unknown person, a wrong code) and goes back.
 */
class AuthenticationInterceptor(
    private val logger: Logger,
    private val authenticationRepository: AuthenticationRepository
) : Interceptor {

    /**
     * Each read blocks until the repository gives a token, so it is fetched afresh on every
     * access.
     */
    private val limitedToken: String
        get() = authenticationRepository.getLimitedAuthenticationToken()
            .compose(OptionalValueTransformer.create<AuthenticationToken>())
            .firstOrError()
            .blockingGet()
            .accessToken

    override fun intercept(chain: Interceptor.Chain): Response {
        logger.debug(TAG, "intercept()")
        val refusedToken = limitedToken
        var response = requestWithAuthorization(chain, refusedToken)
        if (response.code == 401 && response.header("WWW-Authenticate").orEmpty().contains("invalid_token")) {
            // Closed so its connection is released before the request is sent again.
            response.close()
            // Example: two calls refused with token A; the first renews to B, the second finds B
            // and only resends.
            synchronized(this) {
                // Another call may have renewed the token while this one waited.
                if (limitedToken == refusedToken) {
                    authenticationRepository.reauthenticateLimited().blockingAwait()
                }
            }
            response = requestWithAuthorization(chain, limitedToken)
        }
        return response
    }

    private fun requestWithAuthorization(chain: Interceptor.Chain, token: String): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())

    companion object {
        private const val TAG = "AuthenticationInterceptor"
    }
}
