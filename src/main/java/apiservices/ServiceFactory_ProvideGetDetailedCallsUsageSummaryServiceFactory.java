/*
 * Supplies GetDetailedCallsUsageSummaryService on demand: get() fetches a Retrofit from the
 * provider, and provide() builds the service through the held ServiceFactory, refusing a null
 * result.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedCallsUsageSummaryService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetDetailedCallsUsageSummaryService, made by ServiceFactory on the API's Retrofit.
 */
public final class ServiceFactory_ProvideGetDetailedCallsUsageSummaryServiceFactory implements Factory<GetDetailedCallsUsageSummaryService> {
  private final ServiceFactory module;
  /**
   * Read lazily inside get(), never in the constructor, so making this factory resolves no
   * Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGetDetailedCallsUsageSummaryServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Equivalent to the constructor; a null module is not caught here and fails only when get()
   * calls provide().
   */
  public static ServiceFactory_ProvideGetDetailedCallsUsageSummaryServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGetDetailedCallsUsageSummaryServiceFactory(module, retrofitProvider);
  }

  public static GetDetailedCallsUsageSummaryService provide(ServiceFactory module, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from createGetDetailedCallsUsageSummaryService into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createGetDetailedCallsUsageSummaryService(retrofit));
  }

  @Override
  public GetDetailedCallsUsageSummaryService get() {
    // Nothing is cached: every call asks the provider again and builds once more.
    return provide(module, retrofitProvider.get());
  }
}
