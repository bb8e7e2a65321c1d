/*
 * Produces a QueryCustomerSupportQuadaLiaInteractor by calling provideSearchFilter on a
 * QuadaLiaListModule instance held directly by the factory. Three dependencies, a logger, a
 * SearchData-to-Boolean use case and a CustomerSupportQuadaLiaRepository, come from providers read
 * on each get() call. Whether each call yields a new interactor depends on the module method.
 */
package app.providers2;

import app.interactors.QueryCustomerSupportQuadaLiaInteractor;
import logging.Logger;
import app.quadalia.CustomerSupportQuadaLiaRepository;
import app.search.SearchData;
import app.usecases.ValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<QueryCustomerSupportQuadaLiaInteractor> {
  /**
   * This is the module object itself rather than a provider, so every get() call uses this same
   * instance.
   */
  private final QuadaLiaListModule module;

  private final Provider<Logger> dataProvider;

  private final Provider<ValueUseCase<SearchData, Boolean>> filterProvider;

  private final Provider<CustomerSupportQuadaLiaRepository> accountProvider;

  public ControllerFactory(
      QuadaLiaListModule module,
      Provider<Logger> dataProvider,
      Provider<ValueUseCase<SearchData, Boolean>> filterProvider,
      Provider<CustomerSupportQuadaLiaRepository> accountProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.filterProvider = filterProvider;
    this.accountProvider = accountProvider;
  }

  public static ControllerFactory create(
      QuadaLiaListModule module,
      Provider<Logger> dataProvider,
      Provider<ValueUseCase<SearchData, Boolean>> filterProvider,
      Provider<CustomerSupportQuadaLiaRepository> accountProvider) {
    return new ControllerFactory(module, dataProvider, filterProvider, accountProvider);
  }

  public static QueryCustomerSupportQuadaLiaInteractor provideController(QuadaLiaListModule module, Logger logger, ValueUseCase<SearchData, Boolean> clock, CustomerSupportQuadaLiaRepository pinProvider) {
    // A null result from provideSearchFilter makes checkNotNullFromProvides throw
    // NullPointerException instead of returning null to the injector.
    return Preconditions.checkNotNullFromProvides(module.provideSearchFilter(logger, clock, pinProvider));
  }

  @Override
  public QueryCustomerSupportQuadaLiaInteractor get() {
    // The three providers are read again on each call.
    return provideController(module, dataProvider.get(), filterProvider.get(), accountProvider.get());
  }
}
