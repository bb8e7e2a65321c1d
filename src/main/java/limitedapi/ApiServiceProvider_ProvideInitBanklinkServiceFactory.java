/*
 * Supplies InitBanklinkService: get() pulls Retrofit from its provider and passes it, with the
 * stored module, to provide, which asks the module to build the service.
 */
package limitedapi;

import app.di.services.ApiServiceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.banklink.init.InitBanklinkService;
import retrofit2.Retrofit;

/**
 * Supplies InitBanklinkService, created by ApiServiceProvider.provideInitBanklinkService from the Retrofit taken from the provider.
 */
public final class ApiServiceProvider_ProvideInitBanklinkServiceFactory implements Factory<InitBanklinkService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider_ProvideInitBanklinkServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceProvider_ProvideInitBanklinkServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceProvider_ProvideInitBanklinkServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without the factory when a module and a Retrofit are at hand. A null from the module is
   * turned into a NullPointerException.
   */
  public static InitBanklinkService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitBanklinkService(retrofit));
  }

  @Override
  public InitBanklinkService get() {
    // Builds anew on every call, and keeping a single instance is left to whatever wraps this
    // factory.
    return provide(module, retrofitProvider.get());
  }
}
