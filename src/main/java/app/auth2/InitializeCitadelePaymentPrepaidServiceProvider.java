package app.auth2;

import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeCitadelePaymentPrepaidService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies InitializeCitadelePaymentPrepaidService, created by ServiceFactory from the Retrofit
 * instance the provider yields.
 */
public final class InitializeCitadelePaymentPrepaidServiceProvider implements d_2<InitializeCitadelePaymentPrepaidService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public InitializeCitadelePaymentPrepaidServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeCitadelePaymentPrepaidServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new InitializeCitadelePaymentPrepaidServiceProvider(component, retrofitProvider);
  }

  /**
   * The service from the prepaid Citadele factory method passes through g_2.e before return.
   */
  public static InitializeCitadelePaymentPrepaidService provide(ServiceFactory instance,
      Retrofit retrofit) {
    return g_2.e(instance.createInitializeCitadelePaymentPrepaidService(retrofit));
  }

  @Override
  public InitializeCitadelePaymentPrepaidService get() {
    // Each call resolves Retrofit again and creates a new service.
    return provide(component, retrofitProvider.get());
  }
}
