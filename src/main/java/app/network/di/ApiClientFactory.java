/*
 * Supplies an OkHttpClient by handing an OkHttpClient.Builder from its provider to
 * NetworkModule.buildDefaultClient. The module is held as a plain instance, not a provider, so
 * every get() calls into the same module object.
 */
package app.network.di;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule moduleProvider;
    private final Provider<OkHttpClient.Builder> builderProvider;

    public ApiClientFactory(NetworkModule module,
                    Provider<OkHttpClient.Builder> builder) {
        this.moduleProvider = module;
        this.builderProvider = builder;
    }

    public static ApiClientFactory create(NetworkModule module,
                                  Provider<OkHttpClient.Builder> builder) {
        return new ApiClientFactory(module, builder);
    }

    public static OkHttpClient provide(NetworkModule module,
                                        OkHttpClient.Builder builder) {
        // A null client from the module turns into a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNull(module.buildDefaultClient(builder));
    }

    @Override
    public OkHttpClient get() {
        return provide(moduleProvider, builderProvider.get());
    }
}
