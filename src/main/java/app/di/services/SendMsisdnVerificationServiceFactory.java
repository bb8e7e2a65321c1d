/*
 * Dagger binding factory for SendMsisdnVerificationService, passing the provider's Retrofit to the
 * module method that builds the service.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verification.msisdn.SendMsisdnVerificationService;
import retrofit2.Retrofit;

/**
 * Supplies SendMsisdnVerificationService, created by ApiServiceProvider.provideSendMsisdnVerificationService from the Retrofit taken from the provider.
 */
public final class SendMsisdnVerificationServiceFactory implements Factory<SendMsisdnVerificationService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public SendMsisdnVerificationServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SendMsisdnVerificationServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new SendMsisdnVerificationServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so generated component code can call the module directly; checkNotNullFromProvides
   * throws a NullPointerException on a null result.
   */
  public static SendMsisdnVerificationService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSendMsisdnVerificationService(retrofit));
  }

  /**
   * No memoization here: provider and module are both consulted on every call.
   */
  @Override
  public SendMsisdnVerificationService get() {
    return provide(module, retrofitProvider.get());
  }
}
