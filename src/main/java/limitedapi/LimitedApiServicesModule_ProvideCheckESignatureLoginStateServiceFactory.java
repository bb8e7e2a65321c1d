/*
 * Supplies CheckESignatureLoginStateService: get() reads Retrofit from its provider and asks the
 * module's provideCheckESignatureLoginStateService to build the client on it.
 */
package limitedapi;

import app.di.services.ApiServiceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.esignature.checkstate.CheckESignatureLoginStateService;
import retrofit2.Retrofit;

/**
 * Dagger factory: The CheckESignatureLoginStateService client on the Retrofit that carries the authentication interceptor.
 */
public final class LimitedApiServicesModule_ProvideCheckESignatureLoginStateServiceFactory implements Factory<CheckESignatureLoginStateService> {
    private final ApiServiceProvider module;
    /**
     * Held as a Provider, so Retrofit is resolved only when get() runs and not when the factory is
     * created.
     */
    private final Provider<Retrofit> retrofit;

    public LimitedApiServicesModule_ProvideCheckESignatureLoginStateServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    /**
     * Static wiring entry that just calls the constructor.
     */
    public static LimitedApiServicesModule_ProvideCheckESignatureLoginStateServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofit) {
        return new LimitedApiServicesModule_ProvideCheckESignatureLoginStateServiceFactory(module, retrofit);
    }

    @Override
    public CheckESignatureLoginStateService get() {
        // A null from the module becomes a NullPointerException, and every call builds anew.
        return Preconditions.checkNotNullFromProvides(module.provideCheckESignatureLoginStateService(retrofit.get()));
    }
}
