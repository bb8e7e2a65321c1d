/*
 * Supplies an RxJava2CallAdapterFactory from NetworkModule.provideRxJavaCallAdapterFactory, which
 * takes no arguments, so this factory holds only the module instance.
 */
package app.network.di;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RxCallAdapterFactoryProvider implements Factory<RxJava2CallAdapterFactory> {
    private final NetworkModule moduleProvider;

    public RxCallAdapterFactoryProvider(NetworkModule module) {
        this.moduleProvider = module;
    }

    public static RxCallAdapterFactoryProvider create(NetworkModule module) {
        return new RxCallAdapterFactoryProvider(module);
    }

    public static RxJava2CallAdapterFactory provide(NetworkModule module) {
        // A null adapter factory from the module throws NullPointerException here.
        return Preconditions.checkNotNull(module.provideRxJavaCallAdapterFactory());
    }

    @Override
    public RxJava2CallAdapterFactory get() {
        return provide(moduleProvider);
    }
}
