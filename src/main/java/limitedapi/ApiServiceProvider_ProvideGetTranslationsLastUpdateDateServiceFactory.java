/*
 * Supplies GetTranslationsLastUpdateDateService, which the module builds on the Retrofit from its
 * provider. get() and the static provide share one path, so both apply the same null check.
 */
package limitedapi;

import app.di.services.ApiServiceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService;
import retrofit2.Retrofit;

/**
 * Supplies GetTranslationsLastUpdateDateService, created by ApiServiceProvider.provideGetTranslationsLastUpdateDateService from the Retrofit taken from the provider.
 */
public final class ApiServiceProvider_ProvideGetTranslationsLastUpdateDateServiceFactory implements Factory<GetTranslationsLastUpdateDateService> {
  private final ApiServiceProvider module;

  /**
   * Held as a provider rather than a Retrofit, so the client is resolved at each get() and not
   * when the factory is wired.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider_ProvideGetTranslationsLastUpdateDateServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Component entry point, which keeps both references for later get() calls.
   */
  public static ApiServiceProvider_ProvideGetTranslationsLastUpdateDateServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceProvider_ProvideGetTranslationsLastUpdateDateServiceFactory(module, retrofitProvider);
  }

  public static GetTranslationsLastUpdateDateService provide(ApiServiceProvider instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTranslationsLastUpdateDateService(retrofit));
  }

  @Override
  public GetTranslationsLastUpdateDateService get() {
    return provide(module, retrofitProvider.get());
  }
}
