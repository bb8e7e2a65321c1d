/*
 * Dagger provider for the TV services information client. Construction only stores the module and
 * the Retrofit provider. The work happens in get, which fetches a Retrofit and lets provide call
 * the module's create method.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.tvservices.information.GetTvServicesService;
import retrofit2.Retrofit;

/**
 * Supplies GetTvServicesService, created by ServiceFactory.createGetTvServicesService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvideGetTvServicesServiceFactory implements Factory<GetTvServicesService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGetTvServicesServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvideGetTvServicesServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGetTvServicesServiceFactory(module, retrofitProvider);
  }

  public static GetTvServicesService provide(ServiceFactory instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException; any other result is returned as it is.
    return Preconditions.checkNotNullFromProvides(instance.createGetTvServicesService(retrofit));
  }

  @Override
  public GetTvServicesService get() {
    // Each call yields a new client built on the Retrofit the provider gives at that moment.
    return provide(module, retrofitProvider.get());
  }
}
