/*
 * Supplies GetDetailedDataUsageSummaryService on demand: get() takes a Retrofit from the provider,
 * and provide() builds the service with the held ServiceFactory and rejects a null result.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedDataUsageSummaryService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetDetailedDataUsageSummaryService, made by ServiceFactory on the API's Retrofit.
 */
public final class ServiceFactory_ProvideGetDetailedDataUsageSummaryServiceFactory implements Factory<GetDetailedDataUsageSummaryService> {
  private final ServiceFactory module;
  /**
   * Read only inside get(), so building this factory does not resolve Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGetDetailedDataUsageSummaryServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Equivalent to the constructor; a null module passes here and fails later, when get() runs.
   */
  public static ServiceFactory_ProvideGetDetailedDataUsageSummaryServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGetDetailedDataUsageSummaryServiceFactory(module, retrofitProvider);
  }

  public static GetDetailedDataUsageSummaryService provide(ServiceFactory module, Retrofit retrofit) {
    // If createGetDetailedDataUsageSummaryService returns null, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createGetDetailedDataUsageSummaryService(retrofit));
  }

  @Override
  public GetDetailedDataUsageSummaryService get() {
    // No caching: each call fetches Retrofit and builds anew.
    return provide(module, retrofitProvider.get());
  }
}
