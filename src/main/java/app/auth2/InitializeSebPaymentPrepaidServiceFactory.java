/*
 * Dagger Factory for InitializeSebPaymentPrepaidService. It stores the ServiceFactory and a
 * Retrofit provider. Each get resolves a Retrofit and runs
 * createInitializeSebPaymentPrepaidService through the static provide, keeping nothing, so
 * repeated calls ask the module again.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeSebPaymentPrepaidService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeSebPaymentPrepaidService, created by ServiceFactory.createInitializeSebPaymentPrepaidService from the Retrofit taken from the provider.
 */
public final class InitializeSebPaymentPrepaidServiceFactory implements Factory<InitializeSebPaymentPrepaidService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeSebPaymentPrepaidServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeSebPaymentPrepaidServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new InitializeSebPaymentPrepaidServiceFactory(module, retrofitProvider);
  }

  /**
   * Works without an instance of this factory. The not-null check turns a null from the module
   * into a NullPointerException instead of returning it.
   */
  public static InitializeSebPaymentPrepaidService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createInitializeSebPaymentPrepaidService(retrofit));
  }

  @Override
  public InitializeSebPaymentPrepaidService get() {
    // The provider is consulted on every call rather than once at construction.
    return provide(module, retrofitProvider.get());
  }
}
