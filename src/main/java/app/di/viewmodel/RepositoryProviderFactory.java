/*
 * Dagger Factory for QueryCustomerSupportQuadaLiaInteractor that, unlike the factories calling a
 * constructor, hands creation to provideQueryCustomerSupportQuadaLiaInteractor on a
 * CustomerSupportModule instance. get() resolves a Logger, a ValueUseCase from SearchData to
 * Boolean and a CustomerSupportQuadaLiaRepository, passes them to the module along with itself,
 * and rejects a null result.
 */
package app.di.viewmodel;

import app.interactors.QueryCustomerSupportQuadaLiaInteractor;

import logging.Logger;

import app.quadalia.CustomerSupportQuadaLiaRepository;

import app.search.SearchData;

import app.usecases.ValueUseCase;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryProviderFactory implements Factory<QueryCustomerSupportQuadaLiaInteractor> {
  /**
   * Kept as a direct reference rather than a Provider, so every call reuses this one module object
   * and whatever state it holds.
   */
  private final CustomerSupportModule module;

  private final Provider<Logger> apiProvider;

  private final Provider<ValueUseCase<SearchData, Boolean>> predicateProvider;

  private final Provider<CustomerSupportQuadaLiaRepository> repositoryProvider;

  public RepositoryProviderFactory(CustomerSupportModule module,
                                   Provider<Logger> apiProvider,
                                   Provider<ValueUseCase<SearchData, Boolean>> predicateProvider,
                                   Provider<CustomerSupportQuadaLiaRepository> repositoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.predicateProvider = predicateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryProviderFactory create(CustomerSupportModule module,
                                                 Provider<Logger> apiProvider,
      Provider<ValueUseCase<SearchData, Boolean>> predicateProvider,
      Provider<CustomerSupportQuadaLiaRepository> repositoryProvider) {
    return new RepositoryProviderFactory(module, apiProvider, predicateProvider, repositoryProvider);
  }

  public static QueryCustomerSupportQuadaLiaInteractor provideInstance(
      CustomerSupportModule module, Logger api, ValueUseCase<SearchData, Boolean> predicate,
      CustomerSupportQuadaLiaRepository repository) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // callers can rely on a non-null interactor.
    return Preconditions.checkNotNullFromProvides(module.provideQueryCustomerSupportQuadaLiaInteractor(api, predicate, repository));
  }


  @Override
  public QueryCustomerSupportQuadaLiaInteractor get() {
    return provideInstance(module, apiProvider.get(), predicateProvider.get(), repositoryProvider.get());
  }
}
