/*
 * Produces a DeleteSocialConnectionService by passing the current Retrofit from the provider to
 * ServiceFactory.createDeleteSocialConnectionService. The result is checked for null and returned
 * without being stored.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.socialnetworks.DeleteSocialConnectionService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSocialConnectionServiceProvider implements Factory<DeleteSocialConnectionService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public DeleteSocialConnectionServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static DeleteSocialConnectionServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new DeleteSocialConnectionServiceProvider(component, retrofitProvider);
  }

  public static DeleteSocialConnectionService provide(ServiceFactory instance, Retrofit retrofit) {
    // A null from the module method fails immediately with a NullPointerException instead of
    // reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.createDeleteSocialConnectionService(retrofit));
  }

  @Override
  public DeleteSocialConnectionService get() {
    // Each call reads the Retrofit provider again, so repeated calls can yield separate service
    // objects.
    return provide(component, retrofitProvider.get());
  }
}
