/*
 * Lazily builds InitializeDnbVerificationService for the component: the Retrofit is pulled from
 * its provider only when get runs, then passed to the module.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeDnbVerificationService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeDnbVerificationService, created by ApiServiceProvider.provideInitializeDnbVerificationService from the Retrofit taken from the provider.
 */
public final class InitializeDnbVerificationServiceFactory implements Factory<InitializeDnbVerificationService> {
  private final ApiServiceProvider module;

  /**
   * Read on each get, so the Retrofit used is whatever the provider gives at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public InitializeDnbVerificationServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeDnbVerificationServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new InitializeDnbVerificationServiceFactory(module, retrofitProvider);
  }

  /**
   * A static entry that needs no factory object; null from the module raises an exception.
   */
  public static InitializeDnbVerificationService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitializeDnbVerificationService(retrofit));
  }

  @Override
  public InitializeDnbVerificationService get() {
    // No caching here; each call builds through the module again.
    return provide(module, retrofitProvider.get());
  }
}
