/*
 * Supplies an OkHttpClient by handing an OkHttpClient.Builder from its provider to
 * NetworkModule.buildMainClient. It differs from ApiClientFactory and ClientFactory only in which
 * module method builds the client.
 */
package app.network.di;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoggingClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule moduleProvider;
    private final Provider<OkHttpClient.Builder> builderProvider;

    public LoggingClientFactory(NetworkModule module,
                          Provider<OkHttpClient.Builder> builder) {
        this.moduleProvider = module;
        this.builderProvider = builder;
    }

    public static LoggingClientFactory create(NetworkModule module,
                                      Provider<OkHttpClient.Builder> builder) {
        return new LoggingClientFactory(module, builder);
    }

    public static OkHttpClient provide(NetworkModule module,
                                        OkHttpClient.Builder builder) {
        // A null client from buildMainClient throws NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNull(module.buildMainClient(builder));
    }

    @Override
    public OkHttpClient get() {
        return provide(moduleProvider, builderProvider.get());
    }
}
