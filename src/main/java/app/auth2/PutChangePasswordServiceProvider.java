package app.auth2;

import lv.bite.manabite.network.services.api.user.changepassword.PutChangePasswordService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies PutChangePasswordService, created by ServiceFactory from a Retrofit instance taken from
 * the provider.
 */
public final class PutChangePasswordServiceProvider implements d_2<PutChangePasswordService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public PutChangePasswordServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static PutChangePasswordServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new PutChangePasswordServiceProvider(component, retrofitProvider);
  }

  /**
   * The created service passes through g_2.e before being returned.
   */
  public static PutChangePasswordService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createPutChangePasswordService(retrofit));
  }

  @Override
  public PutChangePasswordService get() {
    // Retrofit is fetched and the service created on every call.
    return provide(component, retrofitProvider.get());
  }
}
