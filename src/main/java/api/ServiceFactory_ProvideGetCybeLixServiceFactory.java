/*
 * Provider of the get service. The module's create method turns the Retrofit from the provider
 * into the client, and a null result becomes a NullPointerException rather than a returned null.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixService;
import retrofit2.Retrofit;

/**
 * Supplies GetCybeLixService, created by ServiceFactory.createGetCybeLixService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvideGetCybeLixServiceFactory implements Factory<GetCybeLixService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGetCybeLixServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Same as calling the constructor; the static form lets callers build the factory without new.
   */
  public static ServiceFactory_ProvideGetCybeLixServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGetCybeLixServiceFactory(module, retrofitProvider);
  }

  public static GetCybeLixService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createGetCybeLixService(retrofit));
  }

  @Override
  public GetCybeLixService get() {
    // One provider lookup and one module call for each get.
    return provide(module, retrofitProvider.get());
  }
}
