/*
 * Builds an UnblockServiceInteractor from a logger, a stream provider of billing-account msisdn
 * items and the service-blocking repository, the same three provider types the
 * BlockServiceInteractor factory takes. The providers are resolved only when get() runs, giving
 * one new interactor per call.
 */
package app.blocking;

import app.serviceblocking.ServiceBlockingRepository;

import app.usecases.StreamProvider;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class LimitsFactory implements Factory<UnblockServiceInteractor> {
    private final Provider<Logger> clientProvider;
    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> accountsProvider;
    private final Provider<ServiceBlockingRepository> repoProvider;

    public LimitsFactory(Provider<Logger> clientProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> accountsProvider, Provider<ServiceBlockingRepository> repoProvider) {
        this.clientProvider = clientProvider;
        this.accountsProvider = accountsProvider;
        this.repoProvider = repoProvider;
    }

    public static LimitsFactory create(Provider<Logger> clientProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> accountsProvider, Provider<ServiceBlockingRepository> repoProvider) {
        return new LimitsFactory(clientProvider, accountsProvider, repoProvider);
    }

    /**
     * Direct construction path that skips the providers.
     */
    public static UnblockServiceInteractor newInstance(Logger logger, StreamProvider<BillingAccounts.AccountItem.Msisdn> accounts, ServiceBlockingRepository serviceBlockingRepository) {
        return new UnblockServiceInteractor(logger, accounts, serviceBlockingRepository);
    }

    @Override // javax.inject.Provider
    public UnblockServiceInteractor get() {
        // Argument order logger, accounts, repository mirrors newInstance; the three types differ,
        // so a swap would fail to compile.
        return newInstance(this.clientProvider.get(), this.accountsProvider.get(), this.repoProvider.get());
    }
}
