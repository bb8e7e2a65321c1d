/*
 * Yields the DistanceMatrixProvider binding. On each get it resolves a Logger and a
 * CustomerSupportQuadaLiaRepository, then passes them with the stored module to
 * provideQuadaLiaInteractor. It takes the same input types as ManagerFactory but calls a different
 * module method, so the two bindings are built by separate calls.
 */
package app.di.core2;

import app.interactors.DistanceMatrixProvider;

import logging.Logger;

import app.quadalia.CustomerSupportQuadaLiaRepository;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a DistanceMatrixProvider through the module's
 * provideQuadaLiaInteractor. The method name does not match the bound type, so look up the
 * binding by its type.
 */
public final class RepositoryFactory implements Factory<DistanceMatrixProvider> {
  private final CustomerSupportQuadaLiaModule module;

  private final Provider<Logger> providerOfContext;

  private final Provider<CustomerSupportQuadaLiaRepository> providerOfClient;

  public RepositoryFactory(CustomerSupportQuadaLiaModule module,
      Provider<Logger> providerOfContext,
      Provider<CustomerSupportQuadaLiaRepository> providerOfClient) {
    this.module = module;
    this.providerOfContext = providerOfContext;
    this.providerOfClient = providerOfClient;
  }

  @Override
  public DistanceMatrixProvider get() {
    return provideRepository(module, providerOfContext.get(), providerOfClient.get());
  }

  public static RepositoryFactory create(CustomerSupportQuadaLiaModule module,
      Provider<Logger> providerOfContext,
      Provider<CustomerSupportQuadaLiaRepository> providerOfClient) {
    return new RepositoryFactory(module, providerOfContext, providerOfClient);
  }

  public static DistanceMatrixProvider provideRepository(CustomerSupportQuadaLiaModule module,
      Logger context, CustomerSupportQuadaLiaRepository client) {
    // The module result goes through checkNotNullFromProvides, which throws NullPointerException
    // on null, so a DistanceMatrixProvider returned from here is never null.
    return Preconditions.checkNotNullFromProvides(module.provideQuadaLiaInteractor(context, client));
  }
}
