/*
 * Builds GetAdditionalServicesInteractor for the dependency graph from four providers: a Logger, a
 * stream provider of billing-account MSISDNs, a Boolean stream provider and an
 * AdditionalServiceRepository. The graph either keeps a factory made by create and calls get, or
 * calls newInstance directly with ready values.
 */
package additionalservices2;

import additionalservices.AdditionalServiceRepository;
import dagger.internal.Factory;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import javax.inject.Provider;
import app.usecases.StreamProvider;

public final class AccountsFactory implements Factory<GetAdditionalServicesInteractor> {
  private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider;
  private final Provider<AdditionalServiceRepository> clientProvider;
  private final Provider<StreamProvider<Boolean>> flagProvider;
  private final Provider<Logger> serviceProvider;

  @Override
  public GetAdditionalServicesInteractor get() {
    // Resolves all four providers on every call and passes them in the constructor's order
    // (logger, MSISDN stream, flag stream, repository), which differs from the field order, so
    // each get returns a new interactor.
    return newInstance(this.serviceProvider.get(), this.billingAccountsProvider.get(), this.flagProvider.get(), this.clientProvider.get());
  }

  public AccountsFactory(Provider<Logger> serviceProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider, Provider<StreamProvider<Boolean>> flagProvider, Provider<AdditionalServiceRepository> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.billingAccountsProvider = billingAccountsProvider;
    this.flagProvider = flagProvider;
    this.clientProvider = clientProvider;
  }

  public static AccountsFactory create(Provider<Logger> serviceProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider, Provider<StreamProvider<Boolean>> flagProvider, Provider<AdditionalServiceRepository> clientProvider) {
    return new AccountsFactory(serviceProvider, billingAccountsProvider, flagProvider, clientProvider);
  }

  /**
   * Only forwards to the interactor constructor, so arguments must follow its parameter order
   * exactly.
   */
  public static GetAdditionalServicesInteractor newInstance(Logger service, StreamProvider<BillingAccounts.AccountItem.Msisdn> billingAccountsProvider, StreamProvider<Boolean> flagProvider, AdditionalServiceRepository client) {
    return new GetAdditionalServicesInteractor(service, billingAccountsProvider, flagProvider, client);
  }
}
