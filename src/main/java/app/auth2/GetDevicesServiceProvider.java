package app.auth2;

import lv.bite.manabite.network.services.api.devices.GetDevicesService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies GetDevicesService by asking ServiceFactory to create it from the Retrofit instance the
 * provider yields.
 */
public final class GetDevicesServiceProvider implements d_2<GetDevicesService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public GetDevicesServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetDevicesServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new GetDevicesServiceProvider(component, retrofitProvider);
  }

  /**
   * The created service passes through g_2.e before being returned.
   */
  public static GetDevicesService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createGetDevicesService(retrofit));
  }

  @Override
  public GetDevicesService get() {
    // A Retrofit instance is fetched, and a service created, on every call.
    return provide(component, retrofitProvider.get());
  }
}
