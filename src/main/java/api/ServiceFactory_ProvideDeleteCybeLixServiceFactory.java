/*
 * Provider for the delete service. The static create only wraps the constructor, and get forwards
 * the module and a newly fetched Retrofit to provide, which returns the module's result unchanged
 * unless it is null.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.DeleteCybeLixService;
import retrofit2.Retrofit;

/**
 * Supplies DeleteCybeLixService, created by ServiceFactory.createDeleteCybeLixService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvideDeleteCybeLixServiceFactory implements Factory<DeleteCybeLixService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideDeleteCybeLixServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvideDeleteCybeLixServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideDeleteCybeLixServiceFactory(module, retrofitProvider);
  }

  /**
   * Can be called directly with any ServiceFactory and Retrofit; a null from the module throws
   * NullPointerException.
   */
  public static DeleteCybeLixService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createDeleteCybeLixService(retrofit));
  }

  @Override
  public DeleteCybeLixService get() {
    // No scoping here: each call asks the provider again and builds a new service.
    return provide(module, retrofitProvider.get());
  }
}
