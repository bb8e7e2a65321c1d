package mireren;

import app.billing2.BillingAccountsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

/**
 * Dagger factory for OffersViewModel built from a logger and the billing accounts repository.
 */
public final class BillingInfoFactory implements Factory<OffersViewModel> {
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
   * Arguments are passed straight to the OffersViewModel constructor in the same order.
   */
  public static OffersViewModel newInstance(Logger context,
      BillingAccountsRepository sessionStore) {
    return new OffersViewModel(context, sessionStore);
  }

  @Override
  public OffersViewModel get() {
    return newInstance(context.get(), sessionStore.get());
  }
}
