/*
 * Supplies ReauthenticateService by asking AuthServiceFactory.createReauthenticateService to build
 * it on the Retrofit that its provider returns at each get.
 */
package authservices;

import auth.services.AuthServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.auth.reauth.ReauthenticateService;
import retrofit2.Retrofit;

/**
 * Dagger factory: The ReauthenticateService client on the token server's Retrofit.
 */
public final class AuthServicesModule_ProvideReauthenticateServiceFactory implements Factory<ReauthenticateService> {
    /**
     * The AuthServiceFactory that creates the service from a Retrofit.
     */
    private final AuthServiceFactory module;
    private final Provider<Retrofit> retrofit;

    public AuthServicesModule_ProvideReauthenticateServiceFactory(AuthServiceFactory module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static AuthServicesModule_ProvideReauthenticateServiceFactory create(AuthServiceFactory module, Provider<Retrofit> retrofit) {
        return new AuthServicesModule_ProvideReauthenticateServiceFactory(module, retrofit);
    }

    @Override
    public ReauthenticateService get() {
        // The service is created anew per call unless the module reuses one. A null service throws
        // a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createReauthenticateService(retrofit.get()));
    }
}
