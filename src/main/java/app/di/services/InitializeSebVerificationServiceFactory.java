/*
 * Dagger binding factory that turns the module method into a provider of
 * InitializeSebVerificationService, built from whatever Retrofit the component supplies.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeSebVerificationService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeSebVerificationService, created by ApiServiceProvider.provideInitializeSebVerificationService from the Retrofit taken from the provider.
 */
public final class InitializeSebVerificationServiceFactory implements Factory<InitializeSebVerificationService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeSebVerificationServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeSebVerificationServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new InitializeSebVerificationServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so generated component code can call the module without a factory instance;
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static InitializeSebVerificationService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitializeSebVerificationService(retrofit));
  }

  /**
   * Nothing is cached here: each call pulls a Retrofit from the provider and runs the module
   * method again.
   */
  @Override
  public InitializeSebVerificationService get() {
    return provide(module, retrofitProvider.get());
  }
}
