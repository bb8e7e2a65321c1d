package app.auth2;

import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutEnableAdditionalServicesService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies PutEnableAdditionalServicesService, created by ServiceFactory from the Retrofit
 * instance the provider yields.
 */
public final class PutEnableAdditionalServicesServiceProvider implements d_2<PutEnableAdditionalServicesService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public PutEnableAdditionalServicesServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static PutEnableAdditionalServicesServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new PutEnableAdditionalServicesServiceProvider(component, retrofitProvider);
  }

  /**
   * The created service passes through g_2.e before being returned, in the same way as its disable
   * counterpart.
   */
  public static PutEnableAdditionalServicesService provide(ServiceFactory instance,
      Retrofit retrofit) {
    return g_2.e(instance.createPutEnableAdditionalServicesService(retrofit));
  }

  @Override
  public PutEnableAdditionalServicesService get() {
    // Retrofit is fetched and the service created on every call.
    return provide(component, retrofitProvider.get());
  }
}
