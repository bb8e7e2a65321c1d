package app.auth2;

import lv.bite.manabite.network.services.api.user.GetUserService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies GetUserService, created by ServiceFactory from the provided Retrofit.
 */
public final class GetUserServiceProvider implements d_2<GetUserService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public GetUserServiceProvider(ServiceFactory component, a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetUserServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new GetUserServiceProvider(component, retrofitProvider);
  }

  /**
   * The factory result passes through g_2.e before return.
   */
  public static GetUserService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createGetUserService(retrofit));
  }

  @Override
  public GetUserService get() {
    // Retrofit is resolved and the service recreated on each call.
    return provide(component, retrofitProvider.get());
  }
}
