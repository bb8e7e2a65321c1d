/*
 * Creates an AccountView from a logger, the billing accounts repository and a
 * SearchData-to-Boolean value use case by calling its constructor directly. get() resolves the
 * three providers on each call, so each call returns a new AccountView instance.
 */
package mireren;

import app.billing2.BillingAccountsRepository;
import app.search.SearchData;
import app.usecases.ValueUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

public final class PurchaseStatusFactory implements Factory<AccountView> {
  private final Provider<Logger> context;

  private final Provider<BillingAccountsRepository> billingClient;

  private final Provider<ValueUseCase<SearchData, Boolean>> statusSource;

  public PurchaseStatusFactory(Provider<Logger> context,
      Provider<BillingAccountsRepository> billingClient,
      Provider<ValueUseCase<SearchData, Boolean>> statusSource) {
    this.context = context;
    this.billingClient = billingClient;
    this.statusSource = statusSource;
  }

  public static PurchaseStatusFactory create(Provider<Logger> context,
      Provider<BillingAccountsRepository> billingClient,
      Provider<ValueUseCase<SearchData, Boolean>> statusSource) {
    return new PurchaseStatusFactory(context, billingClient, statusSource);
  }

  public static AccountView newInstance(Logger context,
      BillingAccountsRepository billingClient,
      ValueUseCase<SearchData, Boolean> statusSource) {
    // Arguments follow the AccountView constructor order: logger, repository, then the value use
    // case.
    return new AccountView(context, billingClient, statusSource);
  }

  @Override
  public AccountView get() {
    return newInstance(context.get(), billingClient.get(), statusSource.get());
  }
}
