/*
 * Supplies the TV services transactions client on demand. Every get takes a Retrofit from its
 * provider and calls provide, which asks the module to create the client and rejects a null result
 * with a NullPointerException.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.tvservices.transactions.GetTvServicesTransactionsService;
import retrofit2.Retrofit;

/**
 * Supplies GetTvServicesTransactionsService, created by ServiceFactory.createGetTvServicesTransactionsService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvideGetTvServicesTransactionsServiceFactory implements Factory<GetTvServicesTransactionsService> {
  /**
   * Fixed for the factory's whole lifetime; only the Retrofit is looked up on each call.
   */
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGetTvServicesTransactionsServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvideGetTvServicesTransactionsServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGetTvServicesTransactionsServiceFactory(module, retrofitProvider);
  }

  /**
   * Public and static, so the creation and the null check can run without a factory instance.
   */
  public static GetTvServicesTransactionsService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createGetTvServicesTransactionsService(retrofit));
  }

  @Override
  public GetTvServicesTransactionsService get() {
    return provide(module, retrofitProvider.get());
  }
}
