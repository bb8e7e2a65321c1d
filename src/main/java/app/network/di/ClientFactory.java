/*
 * Supplies an OkHttpClient by handing an OkHttpClient.Builder from its provider to
 * NetworkModule.buildAuthClient. The module instance stays fixed for the life of this factory.
 */
package app.network.di;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule moduleProvider;
    private final Provider<OkHttpClient.Builder> builderProvider;

    public ClientFactory(NetworkModule module,
                 Provider<OkHttpClient.Builder> builder) {
        this.moduleProvider = module;
        this.builderProvider = builder;
    }

    public static ClientFactory create(NetworkModule module,
                               Provider<OkHttpClient.Builder> builder) {
        return new ClientFactory(module, builder);
    }

    public static OkHttpClient provide(NetworkModule module,
                                        OkHttpClient.Builder builder) {
        // A null client from buildAuthClient throws NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNull(module.buildAuthClient(builder));
    }

    @Override
    public OkHttpClient get() {
        return provide(moduleProvider, builderProvider.get());
    }
}
