/*
 * Creates an InitPaymentCreditCardInteractor from six collaborators: a logger, a navigator,
 * payment and credit card repositories, a stream of AccountItem.Msisdn values and a
 * PeldeRioSource. Each comes from its own provider and is read when get runs. The interactor is
 * assembled fresh on each call from whatever those providers return at that moment.
 */
package app.di.repo;

import creditcards.CreditCardRepository;

import logging.Logger;

import pelderio.PeldeRioSource;

import app.analytics.Navigator;

import app.usecases.StreamProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;

import payment.repository.PaymentRepository;

public final class SessionFactory implements Factory<InitPaymentCreditCardInteractor> {
  private final Provider<Logger> providerOfContext;

  private final Provider<Navigator> providerOfAuth;

  private final Provider<PaymentRepository> providerOfClient;

  private final Provider<CreditCardRepository> providerOfStorage;

  /**
   * Provides a stream of AccountItem.Msisdn values, the nested type inside
   * BillingAccounts.AccountItem, not whole account items.
   */
  private final Provider<StreamProvider<AccountItem.Msisdn>> providerOfBillingList;

  private final Provider<PeldeRioSource> providerOfTracker;

  public SessionFactory(Provider<Logger> providerOfContext, Provider<Navigator> providerOfAuth,
      Provider<PaymentRepository> providerOfClient,
      Provider<CreditCardRepository> providerOfStorage,
      Provider<StreamProvider<AccountItem.Msisdn>> providerOfBillingList,
      Provider<PeldeRioSource> providerOfTracker) {
    this.providerOfContext = providerOfContext;
    this.providerOfAuth = providerOfAuth;
    this.providerOfClient = providerOfClient;
    this.providerOfStorage = providerOfStorage;
    this.providerOfBillingList = providerOfBillingList;
    this.providerOfTracker = providerOfTracker;
  }

  @Override
  public InitPaymentCreditCardInteractor get() {
    // Providers are read in field order, context first and tracker last, and a new interactor is
    // built on every call. The resolved values are handed over exactly as returned.
    return provideSession(providerOfContext.get(), providerOfAuth.get(), providerOfClient.get(), providerOfStorage.get(), providerOfBillingList.get(), providerOfTracker.get());
  }

  public static SessionFactory create(Provider<Logger> providerOfContext,
      Provider<Navigator> providerOfAuth, Provider<PaymentRepository> providerOfClient,
      Provider<CreditCardRepository> providerOfStorage,
      Provider<StreamProvider<AccountItem.Msisdn>> providerOfBillingList,
      Provider<PeldeRioSource> providerOfTracker) {
    return new SessionFactory(providerOfContext, providerOfAuth, providerOfClient, providerOfStorage, providerOfBillingList, providerOfTracker);
  }

  /**
   * Constructor order is logger, navigator, payment repository, credit card repository, Msisdn
   * stream, tracker. The parameter names here differ from the field names, so match by type when
   * editing.
   */
  public static InitPaymentCreditCardInteractor provideSession(Logger context,
      Navigator auth, PaymentRepository client, CreditCardRepository storage,
      StreamProvider<AccountItem.Msisdn> billingList, PeldeRioSource tracker) {
    return new InitPaymentCreditCardInteractor(context, auth, client, storage, billingList, tracker);
  }
}
