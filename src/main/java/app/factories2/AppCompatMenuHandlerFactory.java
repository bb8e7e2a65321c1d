/*
 * Produces PostCustomerSupportFeedbackInteractor, not a menu handler, from a logger and a customer
 * support feedback topic repository. create wraps the two providers, and newInstance lets callers
 * build an interactor directly from already resolved instances.
 */
package app.factories2;

import app.customersupport.CustomerSupportFeedbackTopicRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

/**
 * Creates a new PostCustomerSupportFeedbackInteractor on each get() call, resolving the logger and the feedback
 * topic repository at that time.
 */
public final class AppCompatMenuHandlerFactory implements Factory<PostCustomerSupportFeedbackInteractor> {
  private final Provider<Logger> logger;

  /**
   * Same repository type that QueryCustomerSupportFeedbackTopicsInteractorFactory takes, so both
   * interactors receive one shared repository only if its provider is scoped.
   */
  private final Provider<CustomerSupportFeedbackTopicRepository> repository;

  public AppCompatMenuHandlerFactory(Provider<Logger> logger,
      Provider<CustomerSupportFeedbackTopicRepository> repository) {
    this.logger = logger;
    this.repository = repository;
  }

  public static AppCompatMenuHandlerFactory create(Provider<Logger> logger,
      Provider<CustomerSupportFeedbackTopicRepository> repository) {
    return new AppCompatMenuHandlerFactory(logger, repository);
  }

  /**
   * Static builder used by get; it skips the providers entirely.
   */
  public static PostCustomerSupportFeedbackInteractor newInstance(Logger logger,
      CustomerSupportFeedbackTopicRepository repository) {
    return new PostCustomerSupportFeedbackInteractor(logger, repository);
  }

  @Override
  public PostCustomerSupportFeedbackInteractor get() {
    return newInstance(logger.get(), repository.get());
  }
}
