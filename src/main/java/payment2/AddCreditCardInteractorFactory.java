/*
 * Dagger factory that builds an AddCreditCardInteractor from a logger and a credit card
 * repository, taking each from its provider when get() runs.
 */
package payment2;

import creditcards.CreditCardRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the interactor that starts adding a credit card; a new instance per get().
 */
public final class AddCreditCardInteractorFactory implements Factory<AddCreditCardInteractor> {
  private final Provider<Logger> loggerProvider;
  private final Provider<CreditCardRepository> creditCardRepositoryProvider;

  public AddCreditCardInteractorFactory(Provider<Logger> loggerProvider, Provider<CreditCardRepository> creditCardRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
  }

  @Override
  public AddCreditCardInteractor get() {
    // Both providers are asked on every call, so each new interactor gets whatever instances the
    // providers return at that moment.
    return newInstance(loggerProvider.get(), creditCardRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved or built until get().
   */
  public static AddCreditCardInteractorFactory create(Provider<Logger> loggerProvider, Provider<CreditCardRepository> creditCardRepositoryProvider) {
    return new AddCreditCardInteractorFactory(loggerProvider, creditCardRepositoryProvider);
  }

  /**
   * Builds the interactor directly from dependencies the caller already holds, without going
   * through any provider.
   */
  public static AddCreditCardInteractor newInstance(Logger logger, CreditCardRepository creditCardRepository) {
    return new AddCreditCardInteractor(logger, creditCardRepository);
  }
}
