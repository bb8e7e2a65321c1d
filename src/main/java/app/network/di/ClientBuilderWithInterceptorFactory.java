/*
 * Supplies an OkHttpClient.Builder by passing a builder and an Interceptor, each taken from its
 * own provider, to NetworkModule.addAuthInterceptor and returning that call's result. It follows
 * the same shape as ClientBuilderWithHeaderFactory but calls addAuthInterceptor instead of
 * addHeadersInterceptor.
 */
package app.network.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientBuilderWithInterceptorFactory implements Factory<OkHttpClient.Builder> {
    private final NetworkModule moduleProvider;
    private final Provider<OkHttpClient.Builder> builderProvider;
    private final Provider<Interceptor> interceptorProvider;

    public ClientBuilderWithInterceptorFactory(NetworkModule module,
                                       Provider<OkHttpClient.Builder> builder,
                                       Provider<Interceptor> interceptor) {
        this.moduleProvider = module;
        this.builderProvider = builder;
        this.interceptorProvider = interceptor;
    }

    public static ClientBuilderWithInterceptorFactory create(NetworkModule module,
                                                     Provider<OkHttpClient.Builder> builder,
                                                     Provider<Interceptor> interceptor) {
        return new ClientBuilderWithInterceptorFactory(module, builder, interceptor);
    }

    public static OkHttpClient.Builder provide(NetworkModule module,
                                                OkHttpClient.Builder builder,
                                                Interceptor interceptor) {
        // Whatever builder addAuthInterceptor returns is what gets injected; a null return throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.addAuthInterceptor(builder, interceptor));
    }

    @Override
    public OkHttpClient.Builder get() {
        // The builder is resolved before the interceptor, and both providers are called again on
        // every get().
        return provide(moduleProvider, builderProvider.get(), interceptorProvider.get());
    }
}
