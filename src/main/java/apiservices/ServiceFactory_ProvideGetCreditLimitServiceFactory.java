/*
 * Supplies GetCreditLimitService on demand: get() reads a Retrofit, and provide() passes it to the
 * held ServiceFactory and throws if the result is null.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.creditlimit.GetCreditLimitService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetCreditLimitService, made by ServiceFactory on the API's Retrofit.
 */
public final class ServiceFactory_ProvideGetCreditLimitServiceFactory implements Factory<GetCreditLimitService> {
  private final ServiceFactory module;
  /**
   * Read only in get(), so this factory can exist before Retrofit is resolved.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGetCreditLimitServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvideGetCreditLimitServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGetCreditLimitServiceFactory(module, retrofitProvider);
  }

  public static GetCreditLimitService provide(ServiceFactory module, Retrofit retrofit) {
    // If createGetCreditLimitService returns null, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createGetCreditLimitService(retrofit));
  }

  @Override
  public GetCreditLimitService get() {
    // Calls the provider and the module anew each time; no instance is cached.
    return provide(module, retrofitProvider.get());
  }
}
