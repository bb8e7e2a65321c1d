/*
 * Supplies GetFeaturesService to the dependency graph. It hands the Retrofit read from the
 * provider to ApiServiceProvider.provideGetFeaturesService. create and the constructor only store
 * the two arguments.
 */
package limitedapi;

import app.di.services.ApiServiceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.features.GetFeaturesService;
import retrofit2.Retrofit;

/**
 * Dagger factory: The feature flags client on the Retrofit that carries the authentication interceptor.
 */
public final class LimitedApiServicesModule_ProvideGetFeaturesServiceFactory implements Factory<GetFeaturesService> {
    /**
     * Holds the provider method. The Retrofit comes separately, through the retrofit provider.
     */
    private final ApiServiceProvider module;
    private final Provider<Retrofit> retrofit;

    public LimitedApiServicesModule_ProvideGetFeaturesServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static LimitedApiServicesModule_ProvideGetFeaturesServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofit) {
        return new LimitedApiServicesModule_ProvideGetFeaturesServiceFactory(module, retrofit);
    }

    @Override
    public GetFeaturesService get() {
        // Each call reads retrofit again and asks the module again, so this factory keeps no
        // instance of its own. A null from the module fails here at checkNotNullFromProvides
        // rather than reaching the class that asked for the service.
        return Preconditions.checkNotNullFromProvides(module.provideGetFeaturesService(retrofit.get()));
    }
}
