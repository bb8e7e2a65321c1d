/*
 * Supplies PostTranslationService by having the module build it on a Retrofit from the provider.
 * get() only fetches the Retrofit and defers to provide.
 */
package limitedapi;

import app.di.services.ApiServiceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.translations.posttranslation.PostTranslationService;
import retrofit2.Retrofit;

/**
 * Supplies PostTranslationService, created by ApiServiceProvider.providePostTranslationService from the Retrofit taken from the provider.
 */
public final class ApiServiceProvider_ProvidePostTranslationServiceFactory implements Factory<PostTranslationService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores references only; neither the module nor the provider is called until get().
   */
  public ApiServiceProvider_ProvidePostTranslationServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceProvider_ProvidePostTranslationServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceProvider_ProvidePostTranslationServiceFactory(module, retrofitProvider);
  }

  public static PostTranslationService provide(ApiServiceProvider instance, Retrofit retrofit) {
    // A null result from the module throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePostTranslationService(retrofit));
  }

  @Override
  public PostTranslationService get() {
    // Each call fetches Retrofit and builds a new service.
    return provide(module, retrofitProvider.get());
  }
}
