/*
 * Dagger Factory for InitializeSebPaymentPostpaidService. Construction records only the
 * ServiceFactory module and the Retrofit provider. Every get draws a Retrofit and passes it
 * through the static provide to createInitializeSebPaymentPostpaidService, so this class holds no
 * service between calls.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeSebPaymentPostpaidService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeSebPaymentPostpaidService, created by ServiceFactory.createInitializeSebPaymentPostpaidService from the Retrofit taken from the provider.
 */
public final class InitializeSebPaymentPostpaidServiceFactory implements Factory<InitializeSebPaymentPostpaidService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeSebPaymentPostpaidServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeSebPaymentPostpaidServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new InitializeSebPaymentPostpaidServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides throws a NullPointerException if
   * createInitializeSebPaymentPostpaidService returns null, so the returned service is never null.
   */
  public static InitializeSebPaymentPostpaidService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createInitializeSebPaymentPostpaidService(retrofit));
  }

  @Override
  public InitializeSebPaymentPostpaidService get() {
    // The Retrofit comes from the provider at call time, so the factory can be built before any
    // Retrofit exists.
    return provide(module, retrofitProvider.get());
  }
}
