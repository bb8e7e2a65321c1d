package app.auth2;

import lv.bite.manabite.network.services.api.thirdpartycredentials.GetIntercomCredentialsService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies GetIntercomCredentialsService, created by ServiceFactory from the Retrofit instance the
 * provider yields.
 */
public final class GetIntercomCredentialsServiceProvider implements d_2<GetIntercomCredentialsService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public GetIntercomCredentialsServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetIntercomCredentialsServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new GetIntercomCredentialsServiceProvider(component, retrofitProvider);
  }

  /**
   * The service from createGetIntercomCredentialsService passes through g_2.e before return.
   */
  public static GetIntercomCredentialsService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createGetIntercomCredentialsService(retrofit));
  }

  @Override
  public GetIntercomCredentialsService get() {
    // Retrofit is resolved and the service recreated on each call.
    return provide(component, retrofitProvider.get());
  }
}
