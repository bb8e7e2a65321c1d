/*
 * Supplies the delete-social-connection service. The module is fixed at construction, while the
 * Retrofit comes from its provider on every get. A provider that gives different instances
 * therefore yields services on different Retrofits.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.socialnetworks.DeleteSocialConnectionService;
import retrofit2.Retrofit;

/**
 * Supplies DeleteSocialConnectionService, created by ServiceFactory.createDeleteSocialConnectionService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvideDeleteSocialConnectionServiceFactory implements Factory<DeleteSocialConnectionService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideDeleteSocialConnectionServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvideDeleteSocialConnectionServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideDeleteSocialConnectionServiceFactory(module, retrofitProvider);
  }

  public static DeleteSocialConnectionService provide(ServiceFactory instance, Retrofit retrofit) {
    // checkNotNullFromProvides passes a non-null service through and throws NullPointerException
    // on null, so callers never get null.
    return Preconditions.checkNotNullFromProvides(instance.createDeleteSocialConnectionService(retrofit));
  }

  @Override
  public DeleteSocialConnectionService get() {
    // Returns a new service on each call unless the module caches one.
    return provide(module, retrofitProvider.get());
  }
}
