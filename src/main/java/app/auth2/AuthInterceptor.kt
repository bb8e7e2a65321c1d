package app.auth2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import app.features2.FeaturesDataSource
import app.usecases.Interactor
import authentication.AuthenticationRepository
import authentication.AuthenticationToken
import io.reactivex.CompletableSource
import logging.Logger
import lv.bite.manabite.features.welcome.WelcomeActivity
import okhttp3.Interceptor
import okhttp3.Response
import option.OptionalValueTransformer
import dagger.Lazy
import java.io.IOException

class AuthInterceptor(
        private val logger: Logger,
        private val authenticationRepository: AuthenticationRepository,
        private val featuresRepository: FeaturesDataSource,
        private val logoutInteractor: Lazy<Interactor>,
        private val context: Context
) : Interceptor {

    /**
     * Read fresh on every access, so two reads may differ if another thread refreshed the token in
     * between.
     */
    private val accessToken: String
        get() {
            logger.debug(TAG, "getAccessToken()")
            return authenticationRepository.getAuthenticationToken()
                    .compose(OptionalValueTransformer.create<AuthenticationToken>())
                    .firstOrError()
                    .blockingGet()
                    .accessToken
        }

    @SuppressLint("CheckResult")
    private fun reauthenticate() {
        logger.debug(TAG, "reauthenticate()")
        authenticationRepository.reauthenticate()
                .c(featuresRepository.clearFeatures())
                .onErrorResumeNext { this.reauthenticateOnError(it) }
                .f()
    }

    private fun reauthenticateOnError(throwable: Throwable): CompletableSource {
        logger.debug(TAG, "reauthenticate(), onError")
        // Log the user out and send them back to the welcome screen
        return logoutInteractor.get()
                .request()
                .c { launchWelcomeScreen() }
    }

    private fun launchWelcomeScreen() {
        val intent = Intent(context, WelcomeActivity::class.java)
        // NEW_TASK is needed to start an activity from a non-activity Context; CLEAR_TASK drops
        // the existing back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        logger.debug(TAG, "intercept()")

        var response = requestWithAuthorization(chain)

        // Only a 401 triggers a retry, and only one; the retried response is returned whatever its
        // code.
        if (response.code()!!.toInt() == 401) {
            // Taken before the lock, so a thread that waited while another refreshed sees a
            // changed token and skips a second refresh.
            val currentToken = accessToken

            synchronized(this) {
                // Reauthenticate only if no other request has already refreshed the token
                if (accessToken == currentToken) {
                    reauthenticate()
                }
                // The first response must be closed before the chain is run again, or its
                // connection stays held.
                response.close()
                response = requestWithAuthorization(chain)
            }
        }
        return response
    }

    private fun requestWithAuthorization(chain: Interceptor.Chain): Response {
        logger.debug(TAG, "requestWithAuthorizationHeader()")

        val originalRequest = chain.request()
        // header() replaces any Authorization header already on the request instead of adding a
        // second one.
        val token = "Bearer " + accessToken
        val builder = originalRequest.newBuilder()
                .header("Authorization", token)
        return chain.proceed(builder.build())
    }

    companion object {

        private val TAG = "AuthInterceptor"
    }
}
