package app.auth2;

import lv.bite.manabite.network.services.api.payment.creditcard.postpaid.InitializeCreditCardPaymentPostpaidService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies InitializeCreditCardPaymentPostpaidService, created by ServiceFactory from the Retrofit
 * instance the provider yields.
 */
public final class InitializeCreditCardPaymentPostpaidServiceProvider implements d_2<InitializeCreditCardPaymentPostpaidService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public InitializeCreditCardPaymentPostpaidServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeCreditCardPaymentPostpaidServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new InitializeCreditCardPaymentPostpaidServiceProvider(component, retrofitProvider);
  }

  /**
   * The service from the postpaid credit-card factory method passes through g_2.e before return.
   */
  public static InitializeCreditCardPaymentPostpaidService provide(ServiceFactory instance,
      Retrofit retrofit) {
    return g_2.e(instance.createInitializeCreditCardPaymentPostpaidService(retrofit));
  }

  @Override
  public InitializeCreditCardPaymentPostpaidService get() {
    // Each call fetches Retrofit anew and creates a new service.
    return provide(component, retrofitProvider.get());
  }
}
