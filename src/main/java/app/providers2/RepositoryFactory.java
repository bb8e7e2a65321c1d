/*
 * Produces a DistanceMatrixProvider by calling provideStoresInteractor on a directly held
 * QuadaLiaListModule, passing a logger and a CustomerSupportQuadaLiaRepository read from providers
 * on each get() call.
 */
package app.providers2;

import app.interactors.DistanceMatrixProvider;
import logging.Logger;
import app.quadalia.CustomerSupportQuadaLiaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<DistanceMatrixProvider> {
  private final QuadaLiaListModule module;

  private final Provider<Logger> dataProvider;

  private final Provider<CustomerSupportQuadaLiaRepository> serviceProvider;

  public RepositoryFactory(
      QuadaLiaListModule module,
      Provider<Logger> dataProvider,
      Provider<CustomerSupportQuadaLiaRepository> serviceProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.serviceProvider = serviceProvider;
  }

  public static RepositoryFactory create(
      QuadaLiaListModule module,
      Provider<Logger> dataProvider,
      Provider<CustomerSupportQuadaLiaRepository> serviceProvider) {
    return new RepositoryFactory(module, dataProvider, serviceProvider);
  }

  public static DistanceMatrixProvider provideRepository(QuadaLiaListModule module, Logger logger, CustomerSupportQuadaLiaRepository clock) {
    // Null from the module method causes checkNotNullFromProvides to throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideStoresInteractor(logger, clock));
  }

  @Override
  public DistanceMatrixProvider get() {
    // The module is reused across calls, while both providers are queried anew.
    return provideRepository(module, dataProvider.get(), serviceProvider.get());
  }
}
