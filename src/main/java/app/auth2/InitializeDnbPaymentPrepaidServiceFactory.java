/*
 * Dagger Factory for InitializeDnbPaymentPrepaidService. It keeps the ServiceFactory and a
 * Retrofit provider, and each get takes a Retrofit and runs
 * createInitializeDnbPaymentPrepaidService through the static provide. Nothing is cached, so
 * repeated calls ask the module again.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeDnbPaymentPrepaidService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeDnbPaymentPrepaidService, created by ServiceFactory.createInitializeDnbPaymentPrepaidService from the Retrofit taken from the provider.
 */
public final class InitializeDnbPaymentPrepaidServiceFactory implements Factory<InitializeDnbPaymentPrepaidService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeDnbPaymentPrepaidServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeDnbPaymentPrepaidServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new InitializeDnbPaymentPrepaidServiceFactory(module, retrofitProvider);
  }

  /**
   * Works without a factory instance. The not-null check turns a null from the module into a
   * NullPointerException rather than returning it.
   */
  public static InitializeDnbPaymentPrepaidService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createInitializeDnbPaymentPrepaidService(retrofit));
  }

  @Override
  public InitializeDnbPaymentPrepaidService get() {
    // The provider is consulted on every call instead of once in the constructor.
    return provide(module, retrofitProvider.get());
  }
}
