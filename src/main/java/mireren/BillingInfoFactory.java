package mireren;

import app.billing2.BillingAccountsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

/**
 * Dagger factory for SetBillingAccountSelectedInteractor built from a logger and the billing accounts repository.
 */
public final class BillingInfoFactory implements Factory<SetBillingAccountSelectedInteractor> {
  private final Provider<Logger> context;

  private final Provider<BillingAccountsRepository> sessionStore;

  public BillingInfoFactory(Provider<Logger> context,
      Provider<BillingAccountsRepository> sessionStore) {
    this.context = context;
    this.sessionStore = sessionStore;
  }

  public static BillingInfoFactory create(Provider<Logger> context,
      Provider<BillingAccountsRepository> sessionStore) {
    return new BillingInfoFactory(context, sessionStore);
  }

  /**
   * Arguments are passed straight to the SetBillingAccountSelectedInteractor constructor in the same order.
   */
  public static SetBillingAccountSelectedInteractor newInstance(Logger context,
      BillingAccountsRepository sessionStore) {
    return new SetBillingAccountSelectedInteractor(context, sessionStore);
  }

  @Override
  public SetBillingAccountSelectedInteractor get() {
    return newInstance(context.get(), sessionStore.get());
  }
}
