/*
 * Supplies InitESignatureLoginService to the dependency graph by passing the Retrofit from its
 * provider to ApiServiceProvider.provideInitESignatureLoginService. create and the constructor
 * only store the two arguments.
 */
package limitedapi;

import app.di.services.ApiServiceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.esignature.init.InitESignatureLoginService;
import retrofit2.Retrofit;

/**
 * Dagger factory: The InitESignatureLoginService client on the Retrofit that carries the authentication interceptor.
 */
public final class LimitedApiServicesModule_ProvideInitESignatureLoginServiceFactory implements Factory<InitESignatureLoginService> {
    private final ApiServiceProvider module;
    private final Provider<Retrofit> retrofit;

    public LimitedApiServicesModule_ProvideInitESignatureLoginServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static LimitedApiServicesModule_ProvideInitESignatureLoginServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofit) {
        return new LimitedApiServicesModule_ProvideInitESignatureLoginServiceFactory(module, retrofit);
    }

    @Override
    public InitESignatureLoginService get() {
        // Nothing is cached here: every get() reads the Retrofit provider and calls the module
        // anew. A null result stops at checkNotNullFromProvides instead of being injected.
        return Preconditions.checkNotNullFromProvides(module.provideInitESignatureLoginService(retrofit.get()));
    }
}
