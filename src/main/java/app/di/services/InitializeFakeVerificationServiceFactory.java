/*
 * Factory the component calls for InitializeFakeVerificationService; get fetches a Retrofit from
 * the provider and lets the module build the service from it.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeFakeVerificationService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeFakeVerificationService, created by ApiServiceProvider.provideInitializeFakeVerificationService from the Retrofit taken from the provider.
 */
public final class InitializeFakeVerificationServiceFactory implements Factory<InitializeFakeVerificationService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeFakeVerificationServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Equivalent to the constructor.
   */
  public static InitializeFakeVerificationServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new InitializeFakeVerificationServiceFactory(module, retrofitProvider);
  }

  /**
   * Used directly when a Retrofit is already at hand; throws if the module returns null.
   */
  public static InitializeFakeVerificationService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitializeFakeVerificationService(retrofit));
  }

  @Override
  public InitializeFakeVerificationService get() {
    // Builds on every call, since this factory holds only the module and the provider, not the
    // result.
    return provide(module, retrofitProvider.get());
  }
}
