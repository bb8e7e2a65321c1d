package app.auth2;

import lv.bite.manabite.network.services.api.banklink.InitializeCitadeleService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies InitializeCitadeleService, created by ServiceFactory from a Retrofit instance taken
 * from the provider.
 */
public final class InitializeCitadeleServiceProvider implements d_2<InitializeCitadeleService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public InitializeCitadeleServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeCitadeleServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new InitializeCitadeleServiceProvider(component, retrofitProvider);
  }

  /**
   * The created service passes through g_2.e before being returned.
   */
  public static InitializeCitadeleService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createInitializeCitadeleService(retrofit));
  }

  @Override
  public InitializeCitadeleService get() {
    // Each call resolves Retrofit anew and builds a new service.
    return provide(component, retrofitProvider.get());
  }
}
