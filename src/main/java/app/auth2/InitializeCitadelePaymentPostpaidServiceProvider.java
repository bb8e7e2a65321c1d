package app.auth2;

import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeCitadelePaymentPostpaidService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies InitializeCitadelePaymentPostpaidService, created by ServiceFactory from the Retrofit
 * instance the provider yields.
 */
public final class InitializeCitadelePaymentPostpaidServiceProvider implements d_2<InitializeCitadelePaymentPostpaidService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public InitializeCitadelePaymentPostpaidServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeCitadelePaymentPostpaidServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new InitializeCitadelePaymentPostpaidServiceProvider(component, retrofitProvider);
  }

  /**
   * The service from the postpaid Citadele factory method passes through g_2.e before return.
   */
  public static InitializeCitadelePaymentPostpaidService provide(ServiceFactory instance,
      Retrofit retrofit) {
    return g_2.e(instance.createInitializeCitadelePaymentPostpaidService(retrofit));
  }

  @Override
  public InitializeCitadelePaymentPostpaidService get() {
    // Each call fetches Retrofit anew and creates a new service.
    return provide(component, retrofitProvider.get());
  }
}
