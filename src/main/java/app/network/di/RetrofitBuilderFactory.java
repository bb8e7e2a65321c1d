/*
 * Supplies a Retrofit.Builder from NetworkModule.provideRetrofitBuilder, given an
 * RxJava2CallAdapterFactory and a GsonConverterFactory. Those two come from providers that
 * RxCallAdapterFactoryProvider and GsonConverterFactoryProvider in this package can back, and the
 * Retrofit factories here take a Retrofit.Builder provider in turn.
 */
package app.network.di;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final NetworkModule moduleProvider;
    private final Provider<RxJava2CallAdapterFactory> callAdapterProvider;
    private final Provider<GsonConverterFactory> converterProvider;

    public RetrofitBuilderFactory(NetworkModule module,
                          Provider<RxJava2CallAdapterFactory> callAdapter,
                          Provider<GsonConverterFactory> converter) {
        this.moduleProvider = module;
        this.callAdapterProvider = callAdapter;
        this.converterProvider = converter;
    }

    public static RetrofitBuilderFactory create(NetworkModule module,
                                        Provider<RxJava2CallAdapterFactory> callAdapter,
                                        Provider<GsonConverterFactory> converter) {
        return new RetrofitBuilderFactory(module, callAdapter, converter);
    }

    public static Retrofit.Builder provide(NetworkModule module,
                                            RxJava2CallAdapterFactory callAdapter,
                                            GsonConverterFactory converter) {
        // The call adapter goes first and the converter second, matching provideRetrofitBuilder's
        // parameter order; a null builder throws NullPointerException.
        return Preconditions.checkNotNull(module.provideRetrofitBuilder(callAdapter, converter));
    }

    @Override
    public Retrofit.Builder get() {
        return provide(moduleProvider, callAdapterProvider.get(), converterProvider.get());
    }
}
