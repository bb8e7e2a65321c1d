/*
 * Supplies GetTariffPlanService on demand: get() takes a Retrofit from the provider, and provide()
 * builds the service with the held ServiceFactory and rejects null.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.tariffplans.GetTariffPlanService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetTariffPlanService, made by ServiceFactory on the API's Retrofit.
 */
public final class GetTariffPlanServiceFactory implements Factory<GetTariffPlanService> {
  private final ServiceFactory module;
  /**
   * Only get() reads this, so Retrofit is resolved at first use.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetTariffPlanServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetTariffPlanServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new GetTariffPlanServiceFactory(module, retrofitProvider);
  }

  public static GetTariffPlanService provide(ServiceFactory module, Retrofit retrofit) {
    // A null from createGetTariffPlanService becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createGetTariffPlanService(retrofit));
  }

  @Override
  public GetTariffPlanService get() {
    // No result is kept; every call builds again from a freshly requested Retrofit.
    return provide(module, retrofitProvider.get());
  }
}
