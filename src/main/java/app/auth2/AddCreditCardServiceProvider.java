package app.auth2;

import lv.bite.manabite.network.services.api.payment.creditcard.AddCreditCardService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies AddCreditCardService, created by ServiceFactory from a Retrofit instance taken from the
 * provider.
 */
public final class AddCreditCardServiceProvider implements d_2<AddCreditCardService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public AddCreditCardServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static AddCreditCardServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new AddCreditCardServiceProvider(component, retrofitProvider);
  }

  /**
   * The factory result passes through g_2.e before being returned.
   */
  public static AddCreditCardService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createAddCreditCardService(retrofit));
  }

  @Override
  public AddCreditCardService get() {
    // Each call resolves Retrofit and creates a new service.
    return provide(component, retrofitProvider.get());
  }
}
