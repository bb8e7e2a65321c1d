/*
 * Supplies a Retrofit instance from NetworkModule.provideAltApiRetrofit, given an
 * EndpointsProvider, an OkHttpClient and a Retrofit.Builder. The three come from providers
 * resolved on each get(); the module is the one passed at construction. This class calls
 * provideAltApiRetrofit, while SecureRetrofitFactory is the one that calls provideAuthRetrofit.
 */
package app.network.di;

import app.factory.EndpointsProvider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule moduleProvider;
    /**
     * Supplies the EndpointsProvider, the first argument to provideAltApiRetrofit.
     */
    private final Provider<EndpointsProvider> configProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Retrofit.Builder> builderProvider;

    public AuthRetrofitFactory(NetworkModule module,
                      Provider<EndpointsProvider> endpoints,
                      Provider<OkHttpClient> client,
                      Provider<Retrofit.Builder> builder) {
        this.moduleProvider = module;
        this.configProvider = endpoints;
        this.clientProvider = client;
        this.builderProvider = builder;
    }

    public static AuthRetrofitFactory create(NetworkModule module,
                                    Provider<EndpointsProvider> endpoints,
                                    Provider<OkHttpClient> client,
                                    Provider<Retrofit.Builder> builder) {
        return new AuthRetrofitFactory(module, endpoints, client, builder);
    }

    public static Retrofit provide(NetworkModule module,
                                     EndpointsProvider config,
                                     OkHttpClient client,
                                     Retrofit.Builder builder) {
        // Arguments go in the order config, client, builder; a null result throws
        // NullPointerException rather than being injected.
        return Preconditions.checkNotNull(module.provideAltApiRetrofit(config, client, builder));
    }

    @Override
    public Retrofit get() {
        return provide(moduleProvider, configProvider.get(), clientProvider.get(), builderProvider.get());
    }
}
