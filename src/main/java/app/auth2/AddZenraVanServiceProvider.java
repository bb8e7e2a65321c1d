package app.auth2;

import lv.bite.manabite.network.services.api.addidentification.zenravan.AddZenraVanService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies AddZenraVanService, created by ServiceFactory from the provided Retrofit.
 */
public final class AddZenraVanServiceProvider implements d_2<AddZenraVanService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public AddZenraVanServiceProvider(ServiceFactory component, a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static AddZenraVanServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new AddZenraVanServiceProvider(component, retrofitProvider);
  }

  /**
   * The factory result passes through g_2.e before return.
   */
  public static AddZenraVanService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createAddZenraVanService(retrofit));
  }

  @Override
  public AddZenraVanService get() {
    // Each call fetches Retrofit and creates a new service.
    return provide(component, retrofitProvider.get());
  }
}
