package app.auth2;

import lv.bite.manabite.network.services.api.thirdpartycredentials.GetGoogleMapsCredentialsService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies GetGoogleMapsCredentialsService, created by ServiceFactory from the Retrofit instance
 * the provider yields.
 */
public final class GetGoogleMapsCredentialsServiceProvider implements d_2<GetGoogleMapsCredentialsService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public GetGoogleMapsCredentialsServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetGoogleMapsCredentialsServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new GetGoogleMapsCredentialsServiceProvider(component, retrofitProvider);
  }

  /**
   * The service from createGetGoogleMapsCredentialsService passes through g_2.e before return.
   */
  public static GetGoogleMapsCredentialsService provide(ServiceFactory instance,
      Retrofit retrofit) {
    return g_2.e(instance.createGetGoogleMapsCredentialsService(retrofit));
  }

  @Override
  public GetGoogleMapsCredentialsService get() {
    // Retrofit is resolved and the service recreated on each call.
    return provide(component, retrofitProvider.get());
  }
}
