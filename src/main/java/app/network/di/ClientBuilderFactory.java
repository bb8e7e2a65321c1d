/*
 * Supplies an OkHttpClient.Builder from NetworkModule.provideOkHttpClientBuilder, given one
 * Interceptor from its provider. Other factories in this package take an OkHttpClient.Builder from
 * a provider and add an interceptor to it or build a client from it, so this builder can sit at
 * the start of that chain.
 */
package app.network.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    private final NetworkModule moduleProvider;
    private final Provider<Interceptor> interceptorProvider;

    public ClientBuilderFactory(NetworkModule module,
                        Provider<Interceptor> interceptor) {
        this.moduleProvider = module;
        this.interceptorProvider = interceptor;
    }

    public static ClientBuilderFactory create(NetworkModule module,
                                      Provider<Interceptor> interceptor) {
        return new ClientBuilderFactory(module, interceptor);
    }

    public static OkHttpClient.Builder provide(NetworkModule module, Interceptor interceptor) {
        // A null builder from the module throws NullPointerException here.
        return Preconditions.checkNotNull(module.provideOkHttpClientBuilder(interceptor));
    }

    @Override
    public OkHttpClient.Builder get() {
        return provide(moduleProvider, interceptorProvider.get());
    }
}
