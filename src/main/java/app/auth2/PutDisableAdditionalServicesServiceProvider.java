package app.auth2;

import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutDisableAdditionalServicesService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies PutDisableAdditionalServicesService, created by ServiceFactory from a Retrofit instance
 * taken from the provider.
 */
public final class PutDisableAdditionalServicesServiceProvider implements d_2<PutDisableAdditionalServicesService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public PutDisableAdditionalServicesServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static PutDisableAdditionalServicesServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new PutDisableAdditionalServicesServiceProvider(component, retrofitProvider);
  }

  /**
   * The created service passes through g_2.e before being returned, in the same way as its enable
   * counterpart.
   */
  public static PutDisableAdditionalServicesService provide(ServiceFactory instance,
      Retrofit retrofit) {
    return g_2.e(instance.createPutDisableAdditionalServicesService(retrofit));
  }

  @Override
  public PutDisableAdditionalServicesService get() {
    // Retrofit is resolved and the service recreated on every call.
    return provide(component, retrofitProvider.get());
  }
}
