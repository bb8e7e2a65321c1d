/*
 * Supplies an OkHttpClient.Builder by handing a builder and an Interceptor, each from its own
 * provider, to NetworkModule.addHeadersInterceptor and returning what it gives back. The module
 * instance is fixed at construction; the builder and interceptor are resolved on every get(), so
 * which ones arrive depends on how those providers are bound.
 */
package app.network.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientBuilderWithHeaderFactory implements Factory<OkHttpClient.Builder> {
    private final NetworkModule moduleProvider;
    /**
     * Supplies the builder the module adds the interceptor to.
     */
    private final Provider<OkHttpClient.Builder> builderProvider;
    private final Provider<Interceptor> interceptorProvider;

    public ClientBuilderWithHeaderFactory(NetworkModule module,
                                 Provider<OkHttpClient.Builder> builder,
                                 Provider<Interceptor> interceptor) {
        this.moduleProvider = module;
        this.builderProvider = builder;
        this.interceptorProvider = interceptor;
    }

    public static ClientBuilderWithHeaderFactory create(NetworkModule module,
                                                Provider<OkHttpClient.Builder> builder,
                                                Provider<Interceptor> interceptor) {
        return new ClientBuilderWithHeaderFactory(module, builder, interceptor);
    }

    public static OkHttpClient.Builder provide(NetworkModule module,
                                               OkHttpClient.Builder builder,
                                               Interceptor interceptor) {
        // The returned builder is what gets injected; whether it is the same object as the
        // argument is up to addHeadersInterceptor. Null throws NullPointerException.
        return Preconditions.checkNotNull(module.addHeadersInterceptor(builder, interceptor));
    }

    @Override
    public OkHttpClient.Builder get() {
        return provide(moduleProvider, builderProvider.get(), interceptorProvider.get());
    }
}
