/*
 * Dagger Factory for InitializeFakePaymentPostpaidService. It holds a ServiceFactory and a
 * Retrofit provider. Every get pulls a Retrofit and sends it, with the module, to the static
 * provide, which calls createInitializeFakePaymentPostpaidService, so no built service is retained
 * by this class.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeFakePaymentPostpaidService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeFakePaymentPostpaidService, created by ServiceFactory.createInitializeFakePaymentPostpaidService from the Retrofit taken from the provider.
 */
public final class InitializeFakePaymentPostpaidServiceFactory implements Factory<InitializeFakePaymentPostpaidService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeFakePaymentPostpaidServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeFakePaymentPostpaidServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new InitializeFakePaymentPostpaidServiceFactory(module, retrofitProvider);
  }

  /**
   * Can be called without a factory instance. A null from
   * createInitializeFakePaymentPostpaidService is rejected with a NullPointerException, so the
   * result is never null.
   */
  public static InitializeFakePaymentPostpaidService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createInitializeFakePaymentPostpaidService(retrofit));
  }

  @Override
  public InitializeFakePaymentPostpaidService get() {
    // The Retrofit is resolved on each call, so building the factory needs no Retrofit yet.
    return provide(module, retrofitProvider.get());
  }
}
