/*
 * Supplies GetServiceBlockingService on demand: get() fetches a Retrofit, and provide() passes it
 * to the held ServiceFactory and refuses a null result.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.GetServiceBlockingService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetServiceBlockingService, made by ServiceFactory on the API's Retrofit.
 */
public final class ServiceFactory_ProvideGetServiceBlockingServiceFactory implements Factory<GetServiceBlockingService> {
  private final ServiceFactory module;
  /**
   * Read only in get(), never in the constructor, so this factory exists before any Retrofit does.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGetServiceBlockingServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Same as the constructor; arguments are not checked, so a null module fails only once get()
   * calls provide().
   */
  public static ServiceFactory_ProvideGetServiceBlockingServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGetServiceBlockingServiceFactory(module, retrofitProvider);
  }

  public static GetServiceBlockingService provide(ServiceFactory module, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if createGetServiceBlockingService
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.createGetServiceBlockingService(retrofit));
  }

  @Override
  public GetServiceBlockingService get() {
    // Every call rebuilds from a freshly requested Retrofit; no instance is cached.
    return provide(module, retrofitProvider.get());
  }
}
