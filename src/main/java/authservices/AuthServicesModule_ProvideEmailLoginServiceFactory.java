/*
 * Supplies EmailLoginService by having AuthServiceFactory.createEmailLoginService build it on the
 * Retrofit fetched from its provider at each get.
 */
package authservices;

import auth.services.AuthServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.auth.emaillogin.EmailLoginService;
import retrofit2.Retrofit;

/**
 * Dagger factory: The EmailLoginService client on the token server's Retrofit.
 */
public final class AuthServicesModule_ProvideEmailLoginServiceFactory implements Factory<EmailLoginService> {
    /**
     * The AuthServiceFactory that turns a Retrofit instance into the service.
     */
    private final AuthServiceFactory module;
    private final Provider<Retrofit> retrofit;

    public AuthServicesModule_ProvideEmailLoginServiceFactory(AuthServiceFactory module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static AuthServicesModule_ProvideEmailLoginServiceFactory create(AuthServiceFactory module, Provider<Retrofit> retrofit) {
        return new AuthServicesModule_ProvideEmailLoginServiceFactory(module, retrofit);
    }

    @Override
    public EmailLoginService get() {
        // A new service is requested on every call. checkNotNullFromProvides throws a
        // NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(module.createEmailLoginService(retrofit.get()));
    }
}
