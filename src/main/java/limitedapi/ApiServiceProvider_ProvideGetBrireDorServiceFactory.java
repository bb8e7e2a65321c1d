/*
 * Supplies GetBrireDorService: get() reads the Retrofit from its provider, and the static provide
 * asks the module to build the service on it.
 */
package limitedapi;

import app.di.services.ApiServiceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.briredor.GetBrireDorService;
import retrofit2.Retrofit;

/**
 * Supplies GetBrireDorService, created by ApiServiceProvider.provideGetBrireDorService from the Retrofit taken from the provider.
 */
public final class ApiServiceProvider_ProvideGetBrireDorServiceFactory implements Factory<GetBrireDorService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider_ProvideGetBrireDorServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceProvider_ProvideGetBrireDorServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceProvider_ProvideGetBrireDorServiceFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException, so
   * injection sites never see null.
   */
  public static GetBrireDorService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetBrireDorService(retrofit));
  }

  @Override
  public GetBrireDorService get() {
    // Nothing is cached here: each get() fetches Retrofit and calls the module again, so keeping
    // one instance is left to whatever wraps this factory.
    return provide(module, retrofitProvider.get());
  }
}
