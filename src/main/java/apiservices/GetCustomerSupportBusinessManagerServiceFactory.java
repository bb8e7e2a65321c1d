/*
 * Supplies GetCustomerSupportBusinessManagerService on demand: get() pulls a Retrofit from the
 * provider, and provide() builds the service through the held ServiceFactory, throwing if the
 * result is null.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.customersupport.businessmanager.GetCustomerSupportBusinessManagerService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetCustomerSupportBusinessManagerService, made by ServiceFactory on the API's Retrofit.
 */
public final class GetCustomerSupportBusinessManagerServiceFactory implements Factory<GetCustomerSupportBusinessManagerService> {
  private final ServiceFactory module;
  /**
   * Read only within get(), so creating this factory does not resolve Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetCustomerSupportBusinessManagerServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Equivalent to the constructor; a null module is not caught here and only fails once get()
   * calls provide().
   */
  public static GetCustomerSupportBusinessManagerServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new GetCustomerSupportBusinessManagerServiceFactory(module, retrofitProvider);
  }

  public static GetCustomerSupportBusinessManagerService provide(ServiceFactory module, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from createGetCustomerSupportBusinessManagerService
    // into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createGetCustomerSupportBusinessManagerService(retrofit));
  }

  @Override
  public GetCustomerSupportBusinessManagerService get() {
    // Nothing is cached: each call fetches Retrofit and creates the service again.
    return provide(module, retrofitProvider.get());
  }
}
