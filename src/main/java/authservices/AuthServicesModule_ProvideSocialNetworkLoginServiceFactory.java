/*
 * Supplies SocialNetworkLoginService by handing the provider's Retrofit to
 * AuthServiceFactory.createSocialNetworkLoginService whenever get is called.
 */
package authservices;

import auth.services.AuthServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.auth.socialnetworklogin.SocialNetworkLoginService;
import retrofit2.Retrofit;

/**
 * Dagger factory: The SocialNetworkLoginService client on the token server's Retrofit.
 */
public final class AuthServicesModule_ProvideSocialNetworkLoginServiceFactory implements Factory<SocialNetworkLoginService> {
    /**
     * The AuthServiceFactory that builds the service. Only the Retrofit comes through a provider.
     */
    private final AuthServiceFactory module;
    private final Provider<Retrofit> retrofit;

    public AuthServicesModule_ProvideSocialNetworkLoginServiceFactory(AuthServiceFactory module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static AuthServicesModule_ProvideSocialNetworkLoginServiceFactory create(AuthServiceFactory module, Provider<Retrofit> retrofit) {
        return new AuthServicesModule_ProvideSocialNetworkLoginServiceFactory(module, retrofit);
    }

    @Override
    public SocialNetworkLoginService get() {
        // Retrofit is fetched at call time and the module is asked again each time. A null return
        // throws a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(module.createSocialNetworkLoginService(retrofit.get()));
    }
}
