package app.auth2;

import lv.bite.manabite.network.services.api.payment.creditcard.prepaid.InitializeCreditCardPaymentPrepaidService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies InitializeCreditCardPaymentPrepaidService, created by ServiceFactory from the Retrofit
 * instance the provider yields.
 */
public final class InitializeCreditCardPaymentPrepaidServiceProvider implements d_2<InitializeCreditCardPaymentPrepaidService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public InitializeCreditCardPaymentPrepaidServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeCreditCardPaymentPrepaidServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new InitializeCreditCardPaymentPrepaidServiceProvider(component, retrofitProvider);
  }

  /**
   * The service from the prepaid credit-card factory method passes through g_2.e before return.
   */
  public static InitializeCreditCardPaymentPrepaidService provide(ServiceFactory instance,
      Retrofit retrofit) {
    return g_2.e(instance.createInitializeCreditCardPaymentPrepaidService(retrofit));
  }

  @Override
  public InitializeCreditCardPaymentPrepaidService get() {
    // Each call resolves Retrofit again and creates a new service.
    return provide(component, retrofitProvider.get());
  }
}
