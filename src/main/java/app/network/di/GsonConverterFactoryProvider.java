/*
 * Supplies a GsonConverterFactory from NetworkModule.provideGsonConverterFactory, which takes no
 * arguments, so this factory holds only the module instance.
 */
package app.network.di;

import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class GsonConverterFactoryProvider implements Factory<GsonConverterFactory> {
    private final NetworkModule moduleProvider;

    public GsonConverterFactoryProvider(NetworkModule module) {
        this.moduleProvider = module;
    }

    public static GsonConverterFactoryProvider create(NetworkModule module) {
        return new GsonConverterFactoryProvider(module);
    }

    public static GsonConverterFactory provide(NetworkModule module) {
        // A null factory from the module throws NullPointerException here.
        return Preconditions.checkNotNull(module.provideGsonConverterFactory());
    }

    @Override
    public GsonConverterFactory get() {
        return provide(moduleProvider);
    }
}
