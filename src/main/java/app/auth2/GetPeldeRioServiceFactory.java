/*
 * Dagger factory for GetPeldeRioService. get draws a Retrofit from the stored provider and, with
 * the ServiceFactory, calls the static provide, which runs createGetPeldeRioService. The factory
 * keeps no built service between calls.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.pelderio.GetPeldeRioService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetPeldeRioService, made by ServiceFactory on the API's Retrofit.
 */
public final class GetPeldeRioServiceFactory implements Factory<GetPeldeRioService> {
  private final ServiceFactory module;
  private final Provider<Retrofit> retrofitProvider;

  public GetPeldeRioServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetPeldeRioServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new GetPeldeRioServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so it can be called without a factory. A null from the module method becomes a
   * NullPointerException.
   */
  public static GetPeldeRioService provide(ServiceFactory module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createGetPeldeRioService(retrofit));
  }

  @Override
  public GetPeldeRioService get() {
    // The Retrofit is resolved per call rather than captured at construction.
    return provide(module, retrofitProvider.get());
  }
}
