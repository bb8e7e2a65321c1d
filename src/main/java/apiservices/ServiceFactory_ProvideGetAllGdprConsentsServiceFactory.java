/*
 * Supplies GetAllGdprConsentsService on demand: get() pulls a Retrofit, and provide() hands it to
 * the held ServiceFactory and refuses a null result.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.gdpr.GetAllGdprConsentsService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetAllGdprConsentsService, made by ServiceFactory on the API's Retrofit.
 */
public final class ServiceFactory_ProvideGetAllGdprConsentsServiceFactory implements Factory<GetAllGdprConsentsService> {
  private final ServiceFactory module;
  /**
   * Read lazily in get(), so constructing this factory does not resolve Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGetAllGdprConsentsServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Same as the constructor; arguments are not checked, so a null module fails only once get()
   * runs.
   */
  public static ServiceFactory_ProvideGetAllGdprConsentsServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGetAllGdprConsentsServiceFactory(module, retrofitProvider);
  }

  public static GetAllGdprConsentsService provide(ServiceFactory module, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if createGetAllGdprConsentsService
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.createGetAllGdprConsentsService(retrofit));
  }

  @Override
  public GetAllGdprConsentsService get() {
    // No caching: each call asks the provider and the module again.
    return provide(module, retrofitProvider.get());
  }
}
