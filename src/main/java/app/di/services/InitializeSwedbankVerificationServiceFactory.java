/*
 * Dagger binding factory for InitializeSwedbankVerificationService; it holds the module and a
 * Retrofit provider and defers all building to the module method.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.InitializeSwedbankVerificationService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeSwedbankVerificationService, created by ApiServiceProvider.provideInitializeSwedbankVerificationService from the Retrofit taken from the provider.
 */
public final class InitializeSwedbankVerificationServiceFactory implements Factory<InitializeSwedbankVerificationService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeSwedbankVerificationServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeSwedbankVerificationServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new InitializeSwedbankVerificationServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; a null from the module becomes a NullPointerException via
   * checkNotNullFromProvides rather than a null binding.
   */
  public static InitializeSwedbankVerificationService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitializeSwedbankVerificationService(retrofit));
  }

  /**
   * Every call asks retrofitProvider again and invokes the module again, so any reuse of one
   * service instance depends on how the component wraps this factory.
   */
  @Override
  public InitializeSwedbankVerificationService get() {
    return provide(module, retrofitProvider.get());
  }
}
