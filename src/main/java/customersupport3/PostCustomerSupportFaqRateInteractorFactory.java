/*
 * Creates one PostCustomerSupportFaqRateInteractor per get() from a logger and the FAQ repository.
 * The providers are held unopened until get(), which asks each once and passes the logger first,
 * then the repository, matching the interactor's constructor.
 */
package customersupport3;

import app.faq.CustomerSupportFaqRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

/**
 * Creates a new PostCustomerSupportFaqRateInteractor on each get() call: sends a FAQ answer's
 * helpful / not helpful rating through the repository.
 */
public final class PostCustomerSupportFaqRateInteractorFactory implements Factory<PostCustomerSupportFaqRateInteractor> {
  private final Provider<Logger> logger;

  private final Provider<CustomerSupportFaqRepository> repository;

  public PostCustomerSupportFaqRateInteractorFactory(Provider<Logger> logger,
      Provider<CustomerSupportFaqRepository> repository) {
    this.logger = logger;
    this.repository = repository;
  }

  public static PostCustomerSupportFaqRateInteractorFactory create(Provider<Logger> logger,
      Provider<CustomerSupportFaqRepository> repository) {
    return new PostCustomerSupportFaqRateInteractorFactory(logger, repository);
  }

  @Override
  public PostCustomerSupportFaqRateInteractor get() {
    // Nothing is cached here, so each call yields a new interactor even if the repository provider
    // returns a shared one.
    return new PostCustomerSupportFaqRateInteractor(logger.get(), repository.get());
  }
}
