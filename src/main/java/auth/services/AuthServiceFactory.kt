/*
 * Turns a caller-supplied Retrofit into typed clients for the email, e-signature, social network,
 * reauthenticate and limited authenticate APIs. The factory holds no state. Base URL, converters
 * and call adapters all come from the Retrofit passed in, so each service takes on that
 * configuration.
 */
package auth.services

import lv.bite.manabite.network.services.auth.emaillogin.EmailLoginService
import lv.bite.manabite.network.services.auth.esignaturelogin.ESignatureLoginService
import lv.bite.manabite.network.services.auth.limitedauth.LimitedAuthenticateService
import lv.bite.manabite.network.services.auth.reauth.ReauthenticateService
import lv.bite.manabite.network.services.auth.socialnetworklogin.SocialNetworkLoginService
import retrofit2.Retrofit

/**
 * Factory creating authentication service instances.
 *
 */
class AuthServiceFactory {

    /**
     * Creates email login service.
     */
    fun createEmailLoginService(retrofit: Retrofit): EmailLoginService {
        // Retrofit.create returns a new proxy on every call, so callers should keep the result
        // instead of calling this for each request.
        return retrofit.create(EmailLoginService::class.java)
    }

    /**
     * Creates e-signature login service.
     */
    fun createESignatureLoginService(retrofit: Retrofit): ESignatureLoginService {
        return retrofit.create(ESignatureLoginService::class.java)
    }

    /**
     * Creates social network login service.
     */
    fun createSocialNetworkLoginService(retrofit: Retrofit): SocialNetworkLoginService {
        return retrofit.create(SocialNetworkLoginService::class.java)
    }

    /**
     * Creates reauthenticate service.
     */
    fun createReauthenticateService(retrofit: Retrofit): ReauthenticateService {
        return retrofit.create(ReauthenticateService::class.java)
    }

    /**
     * Creates limited authenticate service.
     */
    fun createLimitedAuthenticateService(retrofit: Retrofit): LimitedAuthenticateService {
        // Retrofit rejects a type that is not an interface with IllegalArgumentException, so each
        // service type created here must remain an interface.
        return retrofit.create(LimitedAuthenticateService::class.java)
    }
}
