/*
 * Supplies a Retrofit instance from NetworkModule.provideCdnRetrofit, given an EndpointsProvider,
 * an OkHttpClient and a Retrofit.Builder. The three are resolved from providers on every get(),
 * and the module is the one given at construction. Its shape matches the other Retrofit factories
 * in this package; only the module method called differs.
 */
package app.network.di;

import app.factory.EndpointsProvider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PublicRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule moduleProvider;
    /**
     * Supplies the EndpointsProvider, the first argument to provideCdnRetrofit.
     */
    private final Provider<EndpointsProvider> configProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public PublicRetrofitFactory(NetworkModule module,
                        Provider<EndpointsProvider> endpoints,
                        Provider<OkHttpClient> client,
                        Provider<Retrofit.Builder> builder) {
        this.moduleProvider = module;
        this.configProvider = endpoints;
        this.clientProvider = client;
        this.builderProvider = builder;
    }

    public static PublicRetrofitFactory create(NetworkModule module,
                                       Provider<EndpointsProvider> endpoints,
                                       Provider<OkHttpClient> client,
                                       Provider<Retrofit.Builder> builder) {
        return new PublicRetrofitFactory(module, endpoints, client, builder);
    }

    public static Retrofit provide(NetworkModule module,
                                     EndpointsProvider endpointsProvider,
                                     OkHttpClient okHttpClient,
                                     Retrofit.Builder builder) {
        // Arguments reach provideCdnRetrofit in the order endpoints, client, builder; a null
        // Retrofit throws NullPointerException.
        return Preconditions.checkNotNull(module.provideCdnRetrofit(endpointsProvider, okHttpClient, builder));
    }

    @Override
    public Retrofit get() {
        return provide(moduleProvider, configProvider.get(), clientProvider.get(), builderProvider.get());
    }
}
