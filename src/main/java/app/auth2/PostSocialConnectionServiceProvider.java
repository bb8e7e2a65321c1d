/*
 * Produces a PostSocialConnectionService by passing the provider's Retrofit to
 * ServiceFactory.createPostSocialConnectionService each time get runs.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.socialnetworks.PostSocialConnectionService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSocialConnectionServiceProvider implements Factory<PostSocialConnectionService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public PostSocialConnectionServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static PostSocialConnectionServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new PostSocialConnectionServiceProvider(component, retrofitProvider);
  }

  public static PostSocialConnectionService provide(ServiceFactory instance, Retrofit retrofit) {
    // The module method must not return null; otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createPostSocialConnectionService(retrofit));
  }

  @Override
  public PostSocialConnectionService get() {
    // Retrofit is fetched per call, and this class keeps no reference to the service it returns.
    return provide(component, retrofitProvider.get());
  }
}
