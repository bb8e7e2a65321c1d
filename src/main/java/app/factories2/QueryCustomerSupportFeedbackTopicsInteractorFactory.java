/*
 * Dagger factory building QueryCustomerSupportFeedbackTopicsInteractor from a logger and a
 * customer support feedback topic repository, the same two dependencies the post feedback
 * interactor's factory takes. Each get resolves both providers and constructs a new interactor
 * through newInstance.
 */
package app.factories2;

import app.customersupport.CustomerSupportFeedbackTopicRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class QueryCustomerSupportFeedbackTopicsInteractorFactory implements Factory<QueryCustomerSupportFeedbackTopicsInteractor> {
  private final Provider<Logger> logger;

  private final Provider<CustomerSupportFeedbackTopicRepository> repository;

  public QueryCustomerSupportFeedbackTopicsInteractorFactory(Provider<Logger> logger,
      Provider<CustomerSupportFeedbackTopicRepository> repository) {
    this.logger = logger;
    this.repository = repository;
  }

  public static QueryCustomerSupportFeedbackTopicsInteractorFactory create(Provider<Logger> logger,
      Provider<CustomerSupportFeedbackTopicRepository> repository) {
    return new QueryCustomerSupportFeedbackTopicsInteractorFactory(logger, repository);
  }

  public static QueryCustomerSupportFeedbackTopicsInteractor newInstance(Logger logger,
      CustomerSupportFeedbackTopicRepository repository) {
    return new QueryCustomerSupportFeedbackTopicsInteractor(logger, repository);
  }

  @Override
  public QueryCustomerSupportFeedbackTopicsInteractor get() {
    // A fresh interactor is created per call; whether the repository is shared depends on how its
    // provider is scoped.
    return newInstance(logger.get(), repository.get());
  }
}
