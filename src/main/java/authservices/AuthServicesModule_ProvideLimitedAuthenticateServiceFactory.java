/*
 * Supplies LimitedAuthenticateService by passing the provider's Retrofit to
 * AuthServiceFactory.createLimitedAuthenticateService each time get is called.
 */
package authservices;

import auth.services.AuthServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.auth.limitedauth.LimitedAuthenticateService;
import retrofit2.Retrofit;

/**
 * Dagger factory: The LimitedAuthenticateService client on the token server's Retrofit.
 */
public final class AuthServicesModule_ProvideLimitedAuthenticateServiceFactory implements Factory<LimitedAuthenticateService> {
    /**
     * The AuthServiceFactory used to create the service. It is held directly, not through a
     * provider.
     */
    private final AuthServiceFactory module;
    private final Provider<Retrofit> retrofit;

    public AuthServicesModule_ProvideLimitedAuthenticateServiceFactory(AuthServiceFactory module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static AuthServicesModule_ProvideLimitedAuthenticateServiceFactory create(AuthServiceFactory module, Provider<Retrofit> retrofit) {
        return new AuthServicesModule_ProvideLimitedAuthenticateServiceFactory(module, retrofit);
    }

    @Override
    public LimitedAuthenticateService get() {
        // Both the Retrofit lookup and the service creation happen at call time. A null result
        // from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createLimitedAuthenticateService(retrofit.get()));
    }
}
