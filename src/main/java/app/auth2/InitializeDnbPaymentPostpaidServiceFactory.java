/*
 * Dagger Factory for InitializeDnbPaymentPostpaidService. The constructor and create merely store
 * the ServiceFactory module and the Retrofit provider. get resolves a Retrofit and hands both to
 * the static provide, which calls createInitializeDnbPaymentPostpaidService, so every get reaches
 * the module anew.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeDnbPaymentPostpaidService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeDnbPaymentPostpaidService, created by ServiceFactory.createInitializeDnbPaymentPostpaidService from the Retrofit taken from the provider.
 */
public final class InitializeDnbPaymentPostpaidServiceFactory implements Factory<InitializeDnbPaymentPostpaidService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeDnbPaymentPostpaidServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeDnbPaymentPostpaidServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new InitializeDnbPaymentPostpaidServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable without an instance. checkNotNullFromProvides throws a NullPointerException if
   * createInitializeDnbPaymentPostpaidService returns null, so consumers always get a service.
   */
  public static InitializeDnbPaymentPostpaidService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createInitializeDnbPaymentPostpaidService(retrofit));
  }

  @Override
  public InitializeDnbPaymentPostpaidService get() {
    // The Retrofit is looked up here at call time, so the factory can be built before any Retrofit
    // exists.
    return provide(module, retrofitProvider.get());
  }
}
