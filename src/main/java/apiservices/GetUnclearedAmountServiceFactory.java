/*
 * Supplies GetUnclearedAmountService on demand: get() pulls a Retrofit, and provide() hands it to
 * the held ServiceFactory and throws if the result is null.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.unclearedamount.GetUnclearedAmountService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetUnclearedAmountService, made by ServiceFactory on the API's Retrofit.
 */
public final class GetUnclearedAmountServiceFactory implements Factory<GetUnclearedAmountService> {
  private final ServiceFactory module;
  /**
   * Consulted only in get(), so building this factory resolves no Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetUnclearedAmountServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetUnclearedAmountServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new GetUnclearedAmountServiceFactory(module, retrofitProvider);
  }

  public static GetUnclearedAmountService provide(ServiceFactory module, Retrofit retrofit) {
    // Static, usable with any ServiceFactory and Retrofit; a null from
    // createGetUnclearedAmountService still raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createGetUnclearedAmountService(retrofit));
  }

  @Override
  public GetUnclearedAmountService get() {
    // Calls the provider and the module afresh each time; nothing is cached.
    return provide(module, retrofitProvider.get());
  }
}
