package app.auth2;

import lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.AddMsisdnInitService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies AddMsisdnInitService, created by ServiceFactory from a Retrofit instance taken from the
 * provider.
 */
public final class AddMsisdnInitServiceProvider implements d_2<AddMsisdnInitService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public AddMsisdnInitServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static AddMsisdnInitServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new AddMsisdnInitServiceProvider(component, retrofitProvider);
  }

  /**
   * The created service passes through g_2.e before being returned.
   */
  public static AddMsisdnInitService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createAddMsisdnInitService(retrofit));
  }

  @Override
  public AddMsisdnInitService get() {
    // Each call resolves Retrofit and creates a new service.
    return provide(component, retrofitProvider.get());
  }
}
