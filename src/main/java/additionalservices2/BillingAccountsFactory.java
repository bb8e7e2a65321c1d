/*
 * Builds PutDisableAdditionalServicesInteractor from three providers: a Logger, a stream provider
 * of billing-account MSISDNs and an AdditionalServiceRepository. It follows the same create, get
 * and newInstance pattern as the other factories in this package, but it has no Boolean flag
 * stream.
 */
package additionalservices2;

import additionalservices.AdditionalServiceRepository;
import dagger.internal.Factory;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import javax.inject.Provider;
import app.usecases.StreamProvider;

public final class BillingAccountsFactory implements Factory<PutDisableAdditionalServicesInteractor> {
  private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider;
  private final Provider<AdditionalServiceRepository> clientProvider;
  private final Provider<Logger> serviceProvider;

  @Override
  public PutDisableAdditionalServicesInteractor get() {
    // Resolves the providers on every call, in the order logger, MSISDN stream, repository, so
    // each get returns a new interactor.
    return newInstance(this.serviceProvider.get(), this.billingAccountsProvider.get(), this.clientProvider.get());
  }

  public BillingAccountsFactory(Provider<Logger> serviceProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider, Provider<AdditionalServiceRepository> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.billingAccountsProvider = billingAccountsProvider;
    this.clientProvider = clientProvider;
  }

  public static BillingAccountsFactory create(Provider<Logger> serviceProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider, Provider<AdditionalServiceRepository> clientProvider) {
    return new BillingAccountsFactory(serviceProvider, billingAccountsProvider, clientProvider);
  }

  /**
   * Only forwards to the constructor, so callers must keep its parameter order.
   */
  public static PutDisableAdditionalServicesInteractor newInstance(Logger service, StreamProvider<BillingAccounts.AccountItem.Msisdn> billingAccountsProvider, AdditionalServiceRepository client) {
    return new PutDisableAdditionalServicesInteractor(service, billingAccountsProvider, client);
  }
}
