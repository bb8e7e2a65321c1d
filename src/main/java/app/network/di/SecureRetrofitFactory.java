/*
 * Supplies a Retrofit instance from NetworkModule.provideAuthRetrofit, given an EndpointsProvider,
 * an OkHttpClient and a Retrofit.Builder. The three dependencies are resolved from providers on
 * each get(), and the module is the one passed at construction. This class, not
 * AuthRetrofitFactory, is the one that calls provideAuthRetrofit.
 */
package app.network.di;

import app.factory.EndpointsProvider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule moduleProvider;
    /**
     * Supplies the EndpointsProvider, the first argument to provideAuthRetrofit.
     */
    private final Provider<EndpointsProvider> configProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public SecureRetrofitFactory(NetworkModule module,
                         Provider<EndpointsProvider> endpoints,
                         Provider<OkHttpClient> client,
                         Provider<Retrofit.Builder> builder) {
        this.moduleProvider = module;
        this.configProvider = endpoints;
        this.clientProvider = client;
        this.builderProvider = builder;
    }

    public static SecureRetrofitFactory create(NetworkModule module,
                                       Provider<EndpointsProvider> endpoints,
                                       Provider<OkHttpClient> client,
                                       Provider<Retrofit.Builder> builder) {
        return new SecureRetrofitFactory(module, endpoints, client, builder);
    }

    public static Retrofit provide(NetworkModule module,
                                   EndpointsProvider config,
                                   OkHttpClient client,
                                   Retrofit.Builder builder) {
        // Arguments go in the order config, client, builder; a null Retrofit throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideAuthRetrofit(config, client, builder));
    }

    @Override
    public Retrofit get() {
        return provide(moduleProvider, configProvider.get(), clientProvider.get(), builderProvider.get());
    }
}
