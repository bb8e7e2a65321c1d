/*
 * Builds PutEnableAdditionalServicesInteractor from a Logger, a stream provider of billing-account
 * MSISDNs and an AdditionalServiceRepository. The wiring matches BillingAccountsFactory; only the
 * interactor type it produces differs.
 */
package additionalservices2;

import additionalservices.AdditionalServiceRepository;
import dagger.internal.Factory;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import javax.inject.Provider;
import app.usecases.StreamProvider;

public final class BillingPlansFactory implements Factory<PutEnableAdditionalServicesInteractor> {
  private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider;
  private final Provider<AdditionalServiceRepository> clientProvider;
  private final Provider<Logger> serviceProvider;

  @Override
  public PutEnableAdditionalServicesInteractor get() {
    // Pulls a fresh value from each provider on every call (logger, MSISDN stream, repository), so
    // get never reuses an earlier interactor.
    return newInstance(this.serviceProvider.get(), this.billingAccountsProvider.get(), this.clientProvider.get());
  }

  public BillingPlansFactory(Provider<Logger> serviceProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider, Provider<AdditionalServiceRepository> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.billingAccountsProvider = billingAccountsProvider;
    this.clientProvider = clientProvider;
  }

  public static BillingPlansFactory create(Provider<Logger> serviceProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider, Provider<AdditionalServiceRepository> clientProvider) {
    return new BillingPlansFactory(serviceProvider, billingAccountsProvider, clientProvider);
  }

  /**
   * Only forwards to the constructor, in the same parameter order.
   */
  public static PutEnableAdditionalServicesInteractor newInstance(Logger service, StreamProvider<BillingAccounts.AccountItem.Msisdn> billingAccountsProvider, AdditionalServiceRepository client) {
    return new PutEnableAdditionalServicesInteractor(service, billingAccountsProvider, client);
  }
}
