/*
 * Dagger factory for GetMsisdnGaltaRexService. get obtains a Retrofit from the stored provider and
 * gives it, with the ServiceFactory, to the static provide, which calls
 * createGetMsisdnGaltaRexService. Nothing is cached, so each get asks the module again.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.msisdntopuphistory.GetMsisdnGaltaRexService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetMsisdnGaltaRexService, made by ServiceFactory on the API's Retrofit.
 */
public final class GetMsisdnGaltaRexServiceFactory implements Factory<GetMsisdnGaltaRexService> {
  private final ServiceFactory module;
  private final Provider<Retrofit> retrofitProvider;

  public GetMsisdnGaltaRexServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetMsisdnGaltaRexServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new GetMsisdnGaltaRexServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable without an instance. A null from createGetMsisdnGaltaRexService is turned into a
   * NullPointerException here.
   */
  public static GetMsisdnGaltaRexService provide(ServiceFactory module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createGetMsisdnGaltaRexService(retrofit));
  }

  @Override
  public GetMsisdnGaltaRexService get() {
    // The Retrofit comes from the provider at call time, not at construction.
    return provide(module, retrofitProvider.get());
  }
}
