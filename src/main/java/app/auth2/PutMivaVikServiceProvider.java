package app.auth2;

import lv.bite.manabite.network.services.api.tariffplans.mivavik.PutMivaVikService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies PutMivaVikService, created by ServiceFactory from a Retrofit instance taken from
 * the provider.
 */
public final class PutMivaVikServiceProvider implements d_2<PutMivaVikService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public PutMivaVikServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static PutMivaVikServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new PutMivaVikServiceProvider(component, retrofitProvider);
  }

  /**
   * The created service passes through g_2.e before being returned.
   */
  public static PutMivaVikService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createPutMivaVikService(retrofit));
  }

  @Override
  public PutMivaVikService get() {
    // Retrofit is resolved and the service recreated on each call.
    return provide(component, retrofitProvider.get());
  }
}
