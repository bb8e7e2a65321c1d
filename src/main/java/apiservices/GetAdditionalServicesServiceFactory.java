/*
 * Supplies GetAdditionalServicesService on demand: get() reads a Retrofit from the provider, and
 * provide() builds the service through the held ServiceFactory and refuses null.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.GetAdditionalServicesService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetAdditionalServicesService, made by ServiceFactory on the API's Retrofit.
 */
public final class GetAdditionalServicesServiceFactory implements Factory<GetAdditionalServicesService> {
  private final ServiceFactory module;
  /**
   * Read lazily in get(), so constructing this factory never resolves Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetAdditionalServicesServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetAdditionalServicesServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new GetAdditionalServicesServiceFactory(module, retrofitProvider);
  }

  public static GetAdditionalServicesService provide(ServiceFactory module, Retrofit retrofit) {
    // Static, so it works with any ServiceFactory and Retrofit without a factory instance; a null
    // result still throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createGetAdditionalServicesService(retrofit));
  }

  @Override
  public GetAdditionalServicesService get() {
    // Builds a new result on every call; this factory keeps none.
    return provide(module, retrofitProvider.get());
  }
}
