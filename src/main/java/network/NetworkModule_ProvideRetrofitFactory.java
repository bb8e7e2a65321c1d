/*
 * Wraps ApiRetrofitFactory as an InstanceProvider of Retrofit. create builds it from the module
 * and from providers of an EndpointsProvider, an OkHttpClient and a Retrofit.Builder, passed on
 * unread in that order, and get forwards every call. The private constructor makes create the only
 * entry.
 */
package network;

import app.factory.EndpointsProvider;
import app.network.di.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The component's name for {@link ApiRetrofitFactory}: get() builds the same product, from the same providers.
 */
public final class NetworkModule_ProvideRetrofitFactory implements InstanceProvider<Retrofit> {
    private final ApiRetrofitFactory delegate;

    private NetworkModule_ProvideRetrofitFactory(ApiRetrofitFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Retrofit get() {
        return delegate.get();
    }

    public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module, Provider<EndpointsProvider> endpoints, Provider<OkHttpClient> client, Provider<Retrofit.Builder> builder) {
        return new NetworkModule_ProvideRetrofitFactory(ApiRetrofitFactory.create(module, endpoints, client, builder));
    }
}
