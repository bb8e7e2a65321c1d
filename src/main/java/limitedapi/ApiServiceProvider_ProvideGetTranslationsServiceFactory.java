/*
 * Supplies the same service type as the Context-built binding in this package, but this one is
 * made by provideGetTranslationsService from a Retrofit. get() reads the Retrofit and defers to
 * the static provide.
 */
package limitedapi;

import app.di.services.ApiServiceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService;
import retrofit2.Retrofit;

/**
 * Supplies GetTranslationsService, created by ApiServiceProvider.provideGetTranslationsService from the Retrofit taken from the provider.
 */
public final class ApiServiceProvider_ProvideGetTranslationsServiceFactory implements Factory<GetTranslationsService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider_ProvideGetTranslationsServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceProvider_ProvideGetTranslationsServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceProvider_ProvideGetTranslationsServiceFactory(module, retrofitProvider);
  }

  public static GetTranslationsService provide(ApiServiceProvider instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTranslationsService(retrofit));
  }

  @Override
  public GetTranslationsService get() {
    // Reads Retrofit at call time and delegates to provide, so the direct path and the injected
    // path behave the same.
    return provide(module, retrofitProvider.get());
  }
}
