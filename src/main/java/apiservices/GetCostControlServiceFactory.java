/*
 * Supplies GetMivaVikService on demand: get() takes a Retrofit from the provider, and provide()
 * builds the service with the held ServiceFactory and refuses null.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetMivaVikService, made by ServiceFactory on the API's Retrofit.
 */
public final class GetCostControlServiceFactory implements Factory<GetMivaVikService> {
  private final ServiceFactory module;
  /**
   * Not read until get(), so Retrofit stays unresolved until first use.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetCostControlServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetCostControlServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new GetCostControlServiceFactory(module, retrofitProvider);
  }

  public static GetMivaVikService provide(ServiceFactory module, Retrofit retrofit) {
    // A null from createGetMivaVikService surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createGetMivaVikService(retrofit));
  }

  @Override
  public GetMivaVikService get() {
    // Re-reads the provider and rebuilds on each call.
    return provide(module, retrofitProvider.get());
  }
}
