/*
 * Supplies PutServiceBlockingService on demand: get() takes a Retrofit from the provider, and
 * provide() builds the service through the held ServiceFactory and rejects a null result.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.PutServiceBlockingService;
import retrofit2.Retrofit;

/**
 * The Retrofit service PutServiceBlockingService, made by ServiceFactory on the API's Retrofit.
 */
public final class ServiceFactory_ProvidePutServiceBlockingServiceFactory implements Factory<PutServiceBlockingService> {
  private final ServiceFactory module;
  /**
   * Consulted only inside get(), so constructing this factory resolves no Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvidePutServiceBlockingServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Equivalent to the constructor; a null module is not caught here and only fails when get()
   * runs.
   */
  public static ServiceFactory_ProvidePutServiceBlockingServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvidePutServiceBlockingServiceFactory(module, retrofitProvider);
  }

  public static PutServiceBlockingService provide(ServiceFactory module, Retrofit retrofit) {
    // A null from createPutServiceBlockingService surfaces as a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(module.createPutServiceBlockingService(retrofit));
  }

  @Override
  public PutServiceBlockingService get() {
    // Nothing is cached: each call re-reads the provider and calls the module once more.
    return provide(module, retrofitProvider.get());
  }
}
