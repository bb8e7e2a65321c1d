/*
 * Dagger factory for GetOffersService. It holds the ServiceFactory and a Retrofit provider, and
 * each get runs createGetOffersService on a freshly resolved Retrofit through the static provide.
 * No result is kept.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.offers.GetOffersService;
import retrofit2.Retrofit;

/**
 * The Retrofit service that fetches a number's offers.
 */
public final class GetOffersServiceFactory implements Factory<GetOffersService> {
  private final ServiceFactory module;
  private final Provider<Retrofit> retrofitProvider;

  public GetOffersServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetOffersServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new GetOffersServiceFactory(module, retrofitProvider);
  }

  /**
   * The not-null check means a null from createGetOffersService surfaces as a
   * NullPointerException, never as a null service.
   */
  public static GetOffersService provide(ServiceFactory module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createGetOffersService(retrofit));
  }

  @Override
  public GetOffersService get() {
    // The provider is queried on every call.
    return provide(module, retrofitProvider.get());
  }
}
