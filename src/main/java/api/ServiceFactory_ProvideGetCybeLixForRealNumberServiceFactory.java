/*
 * Builds the real-number variant of the get service on demand. get fetches a Retrofit, and provide
 * calls the module's create method with it and checks the result for null. The factory holds only
 * the module and the provider, so it keeps no service between calls.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixForRealNumberService;
import retrofit2.Retrofit;

/**
 * Supplies GetCybeLixForRealNumberService, created by ServiceFactory.createGetCybeLixForRealNumberService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvideGetCybeLixForRealNumberServiceFactory implements Factory<GetCybeLixForRealNumberService> {
  /**
   * Shared ServiceFactory; every service this factory returns comes from it.
   */
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGetCybeLixForRealNumberServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvideGetCybeLixForRealNumberServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGetCybeLixForRealNumberServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so get and any caller with its own module and Retrofit take the same path to create
   * the service.
   */
  public static GetCybeLixForRealNumberService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createGetCybeLixForRealNumberService(retrofit));
  }

  @Override
  public GetCybeLixForRealNumberService get() {
    return provide(module, retrofitProvider.get());
  }
}
