package app.auth2;

import lv.bite.manabite.network.services.api.socialnetworks.DeleteSocialConnectionService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies DeleteSocialConnectionService, created by ServiceFactory from the Retrofit instance the
 * provider yields.
 */
public final class DeleteSocialConnectionServiceProvider implements d_2<DeleteSocialConnectionService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public DeleteSocialConnectionServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static DeleteSocialConnectionServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new DeleteSocialConnectionServiceProvider(component, retrofitProvider);
  }

  /**
   * The result of createDeleteSocialConnectionService passes through g_2.e before return.
   */
  public static DeleteSocialConnectionService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createDeleteSocialConnectionService(retrofit));
  }

  @Override
  public DeleteSocialConnectionService get() {
    // Each call resolves Retrofit and creates a new service.
    return provide(component, retrofitProvider.get());
  }
}
