package app.auth2;

import lv.bite.manabite.network.services.api.user.changeEmail.PutChangeEmailService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies PutChangeEmailService, created by ServiceFactory from a Retrofit instance taken from
 * the provider.
 */
public final class PutChangeEmailServiceProvider implements d_2<PutChangeEmailService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public PutChangeEmailServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static PutChangeEmailServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new PutChangeEmailServiceProvider(component, retrofitProvider);
  }

  /**
   * The created service is passed through g_2.e before return.
   */
  public static PutChangeEmailService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createPutChangeEmailService(retrofit));
  }

  @Override
  public PutChangeEmailService get() {
    // Each call fetches Retrofit anew and creates a new service.
    return provide(component, retrofitProvider.get());
  }
}
