package app.auth2;

import lv.bite.manabite.network.services.api.gdpr.GetGdprService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies GetGdprService, created by ServiceFactory from the provided Retrofit.
 */
public final class GetGdprServiceProvider implements d_2<GetGdprService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public GetGdprServiceProvider(ServiceFactory component, a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetGdprServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new GetGdprServiceProvider(component, retrofitProvider);
  }

  /**
   * The factory result passes through g_2.e before return.
   */
  public static GetGdprService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createGetGdprService(retrofit));
  }

  @Override
  public GetGdprService get() {
    // Retrofit is fetched and the service created on each call.
    return provide(component, retrofitProvider.get());
  }
}
