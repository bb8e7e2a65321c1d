/*
 * Supplies ESignatureLoginService by passing the Retrofit from its provider to
 * AuthServiceFactory.createESignatureLoginService on every get.
 */
package authservices;

import auth.services.AuthServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.auth.esignaturelogin.ESignatureLoginService;
import retrofit2.Retrofit;

/**
 * Dagger factory: The ESignatureLoginService client on the token server's Retrofit.
 */
public final class AuthServicesModule_ProvideESignatureLoginServiceFactory implements Factory<ESignatureLoginService> {
    /**
     * Despite its name, this field holds the AuthServiceFactory that builds the service interface
     * from a Retrofit.
     */
    private final AuthServiceFactory module;
    private final Provider<Retrofit> retrofit;

    public AuthServicesModule_ProvideESignatureLoginServiceFactory(AuthServiceFactory module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static AuthServicesModule_ProvideESignatureLoginServiceFactory create(AuthServiceFactory module, Provider<Retrofit> retrofit) {
        return new AuthServicesModule_ProvideESignatureLoginServiceFactory(module, retrofit);
    }

    @Override
    public ESignatureLoginService get() {
        // Retrofit is resolved at each call, so the service is bound to whichever instance the
        // provider returns. A null service from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createESignatureLoginService(retrofit.get()));
    }
}
