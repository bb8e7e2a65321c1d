package app.auth2;

import lv.bite.manabite.network.services.api.gdpr.PutGdprService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies PutGdprService, created by ServiceFactory from the provided Retrofit.
 */
public final class PutGdprServiceProvider implements d_2<PutGdprService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public PutGdprServiceProvider(ServiceFactory component, a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static PutGdprServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new PutGdprServiceProvider(component, retrofitProvider);
  }

  /**
   * The factory result passes through g_2.e before return.
   */
  public static PutGdprService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createPutGdprService(retrofit));
  }

  @Override
  public PutGdprService get() {
    // Retrofit is resolved and the service recreated on each call.
    return provide(component, retrofitProvider.get());
  }
}
