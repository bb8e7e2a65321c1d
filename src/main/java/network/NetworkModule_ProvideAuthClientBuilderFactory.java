/*
 * Wraps ClientBuilderWithHeaderFactory as an InstanceProvider. create builds it from the module,
 * an OkHttpClient.Builder provider and an Interceptor provider, and get forwards to it. The
 * private constructor leaves create as the only way in.
 */
package network;

import app.network.di.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The component's name for {@link ClientBuilderWithHeaderFactory}: get() builds the same product, from the same providers.
 */
public final class NetworkModule_ProvideAuthClientBuilderFactory implements InstanceProvider<OkHttpClient.Builder> {
    private final ClientBuilderWithHeaderFactory delegate;

    private NetworkModule_ProvideAuthClientBuilderFactory(ClientBuilderWithHeaderFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public OkHttpClient.Builder get() {
        // Nothing is cached, so each get returns what the delegate returns for that call.
        return delegate.get();
    }

    public static NetworkModule_ProvideAuthClientBuilderFactory create(NetworkModule module, Provider<OkHttpClient.Builder> builder, Provider<Interceptor> interceptor) {
        return new NetworkModule_ProvideAuthClientBuilderFactory(ClientBuilderWithHeaderFactory.create(module, builder, interceptor));
    }
}
