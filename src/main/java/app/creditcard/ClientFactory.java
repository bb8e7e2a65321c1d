/*
 * Provides an UpdateSavedCreditCardsInteractor built from a Logger and a CreditCardRepository;
 * create keeps the two providers, and get resolves both and constructs through newInstance.
 */
package app.creditcard;

import creditcards.CreditCardRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class ClientFactory implements Factory<UpdateSavedCreditCardsInteractor> {
  private final Provider<Logger> contextProvider;

  private final Provider<CreditCardRepository> repositoryProvider;

  public ClientFactory(Provider<Logger> contextProvider,
      Provider<CreditCardRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ClientFactory create(Provider<Logger> contextProvider,
      Provider<CreditCardRepository> repositoryProvider) {
    return new ClientFactory(contextProvider, repositoryProvider);
  }

  public static UpdateSavedCreditCardsInteractor newInstance(Logger context,
      CreditCardRepository repository) {
    return new UpdateSavedCreditCardsInteractor(context, repository);
  }

  @Override
  public UpdateSavedCreditCardsInteractor get() {
    // Each call resolves both providers again, so every get() returns a new interactor; which
    // repository instance arrives depends on its own binding.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }
}
