/*
 * Produces the QueryCustomerSupportQuadaLiaInteractor from a Logger and a
 * CustomerSupportQuadaLiaRepository, each resolved from its provider when get runs. The module
 * instance given at construction is reused for every call, while the two dependencies are fetched
 * anew each time.
 */
package app.di.core2;

import logging.Logger;

import app.quadalia.CustomerSupportQuadaLiaRepository;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a QueryCustomerSupportQuadaLiaInteractor through the module's
 * provideQuadaLiaCallback. The method name does not match the bound type, so look up the
 * binding by its type.
 */
public final class ManagerFactory implements Factory<QueryCustomerSupportQuadaLiaInteractor> {
  private final CustomerSupportQuadaLiaModule module;

  private final Provider<Logger> providerOfContext;

  private final Provider<CustomerSupportQuadaLiaRepository> providerOfClient;

  public ManagerFactory(CustomerSupportQuadaLiaModule module,
      Provider<Logger> providerOfContext,
      Provider<CustomerSupportQuadaLiaRepository> providerOfClient) {
    this.module = module;
    this.providerOfContext = providerOfContext;
    this.providerOfClient = providerOfClient;
  }

  @Override
  public QueryCustomerSupportQuadaLiaInteractor get() {
    return provideManager(module, providerOfContext.get(), providerOfClient.get());
  }

  public static ManagerFactory create(CustomerSupportQuadaLiaModule module,
      Provider<Logger> providerOfContext,
      Provider<CustomerSupportQuadaLiaRepository> providerOfClient) {
    return new ManagerFactory(module, providerOfContext, providerOfClient);
  }

  public static QueryCustomerSupportQuadaLiaInteractor provideManager(
      CustomerSupportQuadaLiaModule module, Logger context,
      CustomerSupportQuadaLiaRepository client) {
    // A null from provideQuadaLiaCallback becomes a NullPointerException here instead of reaching
    // the interactor's consumers. The static form lets graph code skip the factory object when the
    // arguments are already built.
    return Preconditions.checkNotNullFromProvides(module.provideQuadaLiaCallback(context, client));
  }
}
