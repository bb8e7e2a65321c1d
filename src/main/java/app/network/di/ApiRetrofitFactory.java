/*
 * Supplies a Retrofit instance by passing an EndpointsProvider, an OkHttpClient and a
 * Retrofit.Builder to NetworkModule.provideApiRetrofit. The three dependencies come from providers
 * resolved on each get(), while the NetworkModule instance is fixed at construction. Which client
 * and builder arrive depends on how those providers are bound where this factory is created.
 */
package app.network.di;

import app.factory.EndpointsProvider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule moduleProvider;
    /**
     * Supplies the EndpointsProvider, the first value given to provideApiRetrofit.
     */
    private final Provider<EndpointsProvider> configProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public ApiRetrofitFactory(NetworkModule module,
                      Provider<EndpointsProvider> endpoints,
                      Provider<OkHttpClient> client,
                      Provider<Retrofit.Builder> builder) {
        this.moduleProvider = module;
        this.configProvider = endpoints;
        this.clientProvider = client;
        this.builderProvider = builder;
    }

    public static ApiRetrofitFactory create(NetworkModule module,
                                    Provider<EndpointsProvider> endpoints,
                                    Provider<OkHttpClient> client,
                                    Provider<Retrofit.Builder> builder) {
        return new ApiRetrofitFactory(module, endpoints, client, builder);
    }

    public static Retrofit provide(NetworkModule module,
                                   EndpointsProvider endpoints,
                                   OkHttpClient client,
                                   Retrofit.Builder builder) {
        // Arguments reach provideApiRetrofit in the order endpoints, client, builder; a null
        // Retrofit from the module throws NullPointerException here.
        return Preconditions.checkNotNull(module.provideApiRetrofit(endpoints, client, builder));
    }

    @Override
    public Retrofit get() {
        return provide(moduleProvider, configProvider.get(), clientProvider.get(), builderProvider.get());
    }
}
