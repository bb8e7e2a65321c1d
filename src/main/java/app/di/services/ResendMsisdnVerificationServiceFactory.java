/*
 * Dagger binding factory for ResendMsisdnVerificationService; the module builds it from the
 * Retrofit that the provider returns on each request.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verification.msisdn.ResendMsisdnVerificationService;
import retrofit2.Retrofit;

/**
 * Supplies ResendMsisdnVerificationService, created by ApiServiceProvider.provideResendMsisdnVerificationService from the Retrofit taken from the provider.
 */
public final class ResendMsisdnVerificationServiceFactory implements Factory<ResendMsisdnVerificationService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ResendMsisdnVerificationServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ResendMsisdnVerificationServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new ResendMsisdnVerificationServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path used without a factory instance; a null from the module throws a
   * NullPointerException via checkNotNullFromProvides.
   */
  public static ResendMsisdnVerificationService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideResendMsisdnVerificationService(retrofit));
  }

  /**
   * Each call fetches Retrofit and invokes the module afresh; nothing is held over between calls.
   */
  @Override
  public ResendMsisdnVerificationService get() {
    return provide(module, retrofitProvider.get());
  }
}
