/*
 * Dagger factory for GetDistanceMatrixService: it holds the module and a Retrofit provider, and
 * each get() fetches a Retrofit and asks the module for a new service. The static provide(...)
 * runs the same logic for callers that already hold a Retrofit.
 */
package distancematrix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.bite.manabite.network.services.thirdparty.distancematrix.GetDistanceMatrixService;
import retrofit2.Retrofit;

/**
 * Builds the distance matrix service from the maps Retrofit on each get().
 */
public final class DistanceMatrixServiceFactory implements Factory<GetDistanceMatrixService> {
  private final DistanceMatrixModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DistanceMatrixServiceFactory(DistanceMatrixModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static DistanceMatrixServiceFactory create(DistanceMatrixModule module, Provider<Retrofit> retrofitProvider) {
    return new DistanceMatrixServiceFactory(module, retrofitProvider);
  }

  public static GetDistanceMatrixService provide(DistanceMatrixModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideGetDistanceMatrixService(retrofit));
  }

  @Override
  public GetDistanceMatrixService get() {
    return provide(module, retrofitProvider.get());
  }
}
