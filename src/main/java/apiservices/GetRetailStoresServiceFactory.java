/*
 * Supplies GetQuadaLiaService on demand: get() fetches a Retrofit, and provide() passes it to the
 * held ServiceFactory and refuses a null result.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.customersupport.quadalia.GetQuadaLiaService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetQuadaLiaService, made by ServiceFactory on the API's Retrofit.
 */
public final class GetRetailStoresServiceFactory implements Factory<GetQuadaLiaService> {
  private final ServiceFactory module;
  /**
   * Read lazily in get(), never in the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetRetailStoresServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetRetailStoresServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new GetRetailStoresServiceFactory(module, retrofitProvider);
  }

  public static GetQuadaLiaService provide(ServiceFactory module, Retrofit retrofit) {
    // If createGetQuadaLiaService returns null, checkNotNullFromProvides throws a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.createGetQuadaLiaService(retrofit));
  }

  @Override
  public GetQuadaLiaService get() {
    // Each call asks the provider again and builds through the module again.
    return provide(module, retrofitProvider.get());
  }
}
