/*
 * Wraps LoggingClientFactory as an InstanceProvider of OkHttpClient. create builds it from the
 * module and an OkHttpClient.Builder provider, passed on unread, and get forwards every call.
 */
package network;

import app.network.di.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The component's name for {@link LoggingClientFactory}: get() builds the same product, from the same providers.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements InstanceProvider<OkHttpClient> {
    private final LoggingClientFactory delegate;

    private NetworkModule_ProvideOkHttpClientFactory(LoggingClientFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public OkHttpClient get() {
        // No client is kept here, so any reuse depends on the delegate.
        return delegate.get();
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<OkHttpClient.Builder> builder) {
        return new NetworkModule_ProvideOkHttpClientFactory(LoggingClientFactory.create(module, builder));
    }
}
