/*
 * Gives the component a Factory for this service: get resolves a Retrofit from the provider and
 * hands it to the module, whose result is checked for null.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeCitadeleVerificationService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeCitadeleVerificationService, created by ApiServiceProvider.provideInitializeCitadeleVerificationService from the Retrofit taken from the provider.
 */
public final class InitializeCitadeleVerificationServiceFactory implements Factory<InitializeCitadeleVerificationService> {
  /**
   * The module instance whose provide method does the construction.
   */
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeCitadeleVerificationServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeCitadeleVerificationServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new InitializeCitadeleVerificationServiceFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so callers never see a null
   * service.
   */
  public static InitializeCitadeleVerificationService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitializeCitadeleVerificationService(retrofit));
  }

  @Override
  public InitializeCitadeleVerificationService get() {
    // Runs both steps on every call; no instance is kept here.
    return provide(module, retrofitProvider.get());
  }
}
