/*
 * Provides a DeleteSavedCreditCardsInteractor from a Logger and a CreditCardRepository, the same
 * two dependencies the update interactor takes, wired the same way through create, get and
 * newInstance.
 */
package app.creditcard;

import creditcards.CreditCardRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<DeleteSavedCreditCardsInteractor> {
  private final Provider<Logger> contextProvider;

  private final Provider<CreditCardRepository> repositoryProvider;

  public ServiceFactory(Provider<Logger> contextProvider,
      Provider<CreditCardRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ServiceFactory create(Provider<Logger> contextProvider,
      Provider<CreditCardRepository> repositoryProvider) {
    return new ServiceFactory(contextProvider, repositoryProvider);
  }

  public static DeleteSavedCreditCardsInteractor newInstance(Logger context,
      CreditCardRepository repository) {
    return new DeleteSavedCreditCardsInteractor(context, repository);
  }

  @Override
  public DeleteSavedCreditCardsInteractor get() {
    // Resolves both providers per call and constructs a new interactor each time get() runs, with
    // no caching in this factory.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }
}
