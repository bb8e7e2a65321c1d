/*
 * Supplies GetMivaVikLimitsService on demand: get() reads a Retrofit, and provide() hands it to
 * the held ServiceFactory and rejects a null result.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikLimitsService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetMivaVikLimitsService, made by ServiceFactory on the API's Retrofit.
 */
public final class GetCostControlLimitsServiceFactory implements Factory<GetMivaVikLimitsService> {
  private final ServiceFactory module;
  /**
   * Used only inside get(), so no Retrofit is resolved when the factory is made.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetCostControlLimitsServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetCostControlLimitsServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new GetCostControlLimitsServiceFactory(module, retrofitProvider);
  }

  public static GetMivaVikLimitsService provide(ServiceFactory module, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if createGetMivaVikLimitsService
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.createGetMivaVikLimitsService(retrofit));
  }

  @Override
  public GetMivaVikLimitsService get() {
    // Every call asks the provider and the module anew; nothing is stored.
    return provide(module, retrofitProvider.get());
  }
}
