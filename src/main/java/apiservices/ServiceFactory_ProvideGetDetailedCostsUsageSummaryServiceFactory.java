/*
 * Supplies GetDetailedCostsUsageSummaryService on demand: get() pulls a Retrofit, and provide()
 * hands it to the held ServiceFactory and throws if the result is null.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedCostsUsageSummaryService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetDetailedCostsUsageSummaryService, made by ServiceFactory on the API's Retrofit.
 */
public final class ServiceFactory_ProvideGetDetailedCostsUsageSummaryServiceFactory implements Factory<GetDetailedCostsUsageSummaryService> {
  private final ServiceFactory module;
  /**
   * Consulted only when get() runs, so Retrofit is resolved at first use.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGetDetailedCostsUsageSummaryServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Same as the constructor; neither validates its arguments, so a null module fails only at
   * get().
   */
  public static ServiceFactory_ProvideGetDetailedCostsUsageSummaryServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGetDetailedCostsUsageSummaryServiceFactory(module, retrofitProvider);
  }

  public static GetDetailedCostsUsageSummaryService provide(ServiceFactory module, Retrofit retrofit) {
    // A null from createGetDetailedCostsUsageSummaryService becomes a NullPointerException rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(module.createGetDetailedCostsUsageSummaryService(retrofit));
  }

  @Override
  public GetDetailedCostsUsageSummaryService get() {
    // Each call re-reads the provider and calls the module again; nothing is stored between calls.
    return provide(module, retrofitProvider.get());
  }
}
