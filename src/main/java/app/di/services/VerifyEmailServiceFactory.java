/*
 * Dagger binding factory that has the module build VerifyEmailService from the Retrofit its
 * provider returns.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verifyemail.VerifyEmailService;
import retrofit2.Retrofit;

/**
 * Supplies VerifyEmailService, created by ApiServiceProvider.provideVerifyEmailService from the Retrofit taken from the provider.
 */
public final class VerifyEmailServiceFactory implements Factory<VerifyEmailService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public VerifyEmailServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static VerifyEmailServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new VerifyEmailServiceFactory(module, retrofitProvider);
  }

  /**
   * Static for generated code; a null module result throws a NullPointerException via
   * checkNotNullFromProvides.
   */
  public static VerifyEmailService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyEmailService(retrofit));
  }

  /**
   * Each call re-fetches Retrofit and rebuilds through the module; nothing is kept.
   */
  @Override
  public VerifyEmailService get() {
    return provide(module, retrofitProvider.get());
  }
}
