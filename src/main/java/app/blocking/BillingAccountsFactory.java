/*
 * Builds a BlockServiceInteractor from a logger, a stream provider of billing-account msisdn items
 * and the service-blocking repository. The three providers are stored at construction and resolved
 * only when get() runs, so each get() call pulls fresh values from them and passes them in the
 * same order to newInstance.
 */
package app.blocking;

import app.serviceblocking.ServiceBlockingRepository;

import app.usecases.StreamProvider;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class BillingAccountsFactory implements Factory<BlockServiceInteractor> {
    private final Provider<Logger> clientProvider;
    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> accountsProvider;
    private final Provider<ServiceBlockingRepository> repoProvider;

    public BillingAccountsFactory(Provider<Logger> clientProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> accountsProvider, Provider<ServiceBlockingRepository> repoProvider) {
        this.clientProvider = clientProvider;
        this.accountsProvider = accountsProvider;
        this.repoProvider = repoProvider;
    }

    public static BillingAccountsFactory create(Provider<Logger> clientProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> accountsProvider, Provider<ServiceBlockingRepository> repoProvider) {
        return new BillingAccountsFactory(clientProvider, accountsProvider, repoProvider);
    }

    /**
     * Direct constructor path used by get(); callers that already hold the three values can build
     * the interactor here without providers.
     */
    public static BlockServiceInteractor newInstance(Logger logger, StreamProvider<BillingAccounts.AccountItem.Msisdn> accounts, ServiceBlockingRepository serviceBlockingRepository) {
        return new BlockServiceInteractor(logger, accounts, serviceBlockingRepository);
    }

    @Override // javax.inject.Provider
    public BlockServiceInteractor get() {
        return newInstance(this.clientProvider.get(), this.accountsProvider.get(), this.repoProvider.get());
    }
}
