/*
 * Creates one QueryCustomerSupportFaqInteractor per get() from a logger, the FAQ repository and a
 * SearchData-to-Boolean use case. create(...) matches the constructor: both only keep the
 * providers, and get() resolves them each time in constructor order.
 */
package customersupport3;

import app.faq.CustomerSupportFaqRepository;
import app.search.SearchData;
import app.usecases.ValueUseCase;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

/**
 * Creates a new QueryCustomerSupportFaqInteractor on each get() call: the FAQ search over the
 * repository, matching the query with the text-found-in-search use case.
 */
public final class QueryCustomerSupportFaqInteractorFactory implements Factory<QueryCustomerSupportFaqInteractor> {
  private final Provider<Logger> logger;

  private final Provider<CustomerSupportFaqRepository> repository;

  /**
   * The interactor gets the ValueUseCase itself, so the matching logic stays outside this factory.
   */
  private final Provider<ValueUseCase<SearchData, Boolean>> textFoundInSearch;

  public QueryCustomerSupportFaqInteractorFactory(Provider<Logger> logger,
      Provider<CustomerSupportFaqRepository> repository,
      Provider<ValueUseCase<SearchData, Boolean>> textFoundInSearch) {
    this.logger = logger;
    this.repository = repository;
    this.textFoundInSearch = textFoundInSearch;
  }

  public static QueryCustomerSupportFaqInteractorFactory create(Provider<Logger> logger,
      Provider<CustomerSupportFaqRepository> repository,
      Provider<ValueUseCase<SearchData, Boolean>> textFoundInSearch) {
    return new QueryCustomerSupportFaqInteractorFactory(logger, repository, textFoundInSearch);
  }

  @Override
  public QueryCustomerSupportFaqInteractor get() {
    // A new interactor on every call; whether any dependency is shared depends on what its
    // provider returns.
    return new QueryCustomerSupportFaqInteractor(logger.get(), repository.get(), textFoundInSearch.get());
  }
}
