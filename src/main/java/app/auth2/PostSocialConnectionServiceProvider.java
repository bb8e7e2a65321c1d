package app.auth2;

import lv.bite.manabite.network.services.api.socialnetworks.PostSocialConnectionService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies PostSocialConnectionService, created by ServiceFactory from the Retrofit instance the
 * provider yields.
 */
public final class PostSocialConnectionServiceProvider implements d_2<PostSocialConnectionService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public PostSocialConnectionServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static PostSocialConnectionServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new PostSocialConnectionServiceProvider(component, retrofitProvider);
  }

  /**
   * The result of createPostSocialConnectionService passes through g_2.e before return.
   */
  public static PostSocialConnectionService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createPostSocialConnectionService(retrofit));
  }

  @Override
  public PostSocialConnectionService get() {
    // Each call resolves Retrofit and creates a new service.
    return provide(component, retrofitProvider.get());
  }
}
