/*
 * Supplies an InitializeCreditCardPaymentPostpaidService built by ServiceFactory from the Retrofit
 * that the injected provider returns at call time. Only those two collaborators are stored.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.payment.creditcard.postpaid.InitializeCreditCardPaymentPostpaidService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeCreditCardPaymentPostpaidServiceProvider implements Factory<InitializeCreditCardPaymentPostpaidService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeCreditCardPaymentPostpaidServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeCreditCardPaymentPostpaidServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new InitializeCreditCardPaymentPostpaidServiceProvider(component, retrofitProvider);
  }

  public static InitializeCreditCardPaymentPostpaidService provide(ServiceFactory instance,
      Retrofit retrofit) {
    // A null result from createInitializeCreditCardPaymentPostpaidService is reported as a
    // NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.createInitializeCreditCardPaymentPostpaidService(retrofit));
  }

  @Override
  public InitializeCreditCardPaymentPostpaidService get() {
    // Each call resolves Retrofit and creates through the module again, with no caching in this
    // class.
    return provide(component, retrofitProvider.get());
  }
}
