/*
 * Supplies GetTranslationsService from the module's local variant, which is built from an Android
 * Context rather than a Retrofit. get() reads the Context and delegates to the static provide.
 */
package limitedapi;

import android.content.Context;
import app.di.services.ApiServiceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService;

/**
 * Supplies GetTranslationsService, created by ApiServiceProvider.provideLocalGetTranslationsService from the Context taken from the provider.
 */
public final class ApiServiceProvider_ProvideBundledGetTranslationsServiceFactory implements Factory<GetTranslationsService> {
  private final ApiServiceProvider module;

  private final Provider<Context> contextProvider;

  public ApiServiceProvider_ProvideBundledGetTranslationsServiceFactory(ApiServiceProvider module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ApiServiceProvider_ProvideBundledGetTranslationsServiceFactory create(ApiServiceProvider module, Provider<Context> contextProvider) {
    return new ApiServiceProvider_ProvideBundledGetTranslationsServiceFactory(module, contextProvider);
  }

  /**
   * Static, so a caller holding a module and a Context can skip the providers. A null return from
   * the module throws a NullPointerException instead of reaching callers.
   */
  public static GetTranslationsService provide(ApiServiceProvider instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalGetTranslationsService(context));
  }

  @Override
  public GetTranslationsService get() {
    // The Context is read anew on each get(), and the module is asked again each time.
    return provide(module, contextProvider.get());
  }
}
