/*
 * Wires GetServiceBlockingInteractor with a logger, a stream of billing-account msisdn items, a
 * Boolean stream, a BiMapper that combines a ServiceBlockingEntity and a Boolean into a
 * ServiceBlocking, and the service-blocking repository. Providers are stored as given and resolved
 * only inside get(), which forwards the five resolved values in constructor order through
 * newInstance.
 */
package app.blocking;

import mapper.BiMapper;

import app.serviceblocking.ServiceBlockingEntity;

import app.serviceblocking.ServiceBlockingRepository;

import app.usecases.StreamProvider;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class BillingStateFactory implements Factory<GetServiceBlockingInteractor> {
    private final Provider<Logger> clientProvider;
    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> accountsProvider;
    private final Provider<StreamProvider<Boolean>> enabledProvider;
    /**
     * Resolved into the rates argument: a two-input mapper whose Boolean input has the same type
     * as the values enabledProvider streams.
     */
    private final Provider<BiMapper<ServiceBlockingEntity, Boolean, ServiceBlocking>> ratesProvider;
    private final Provider<ServiceBlockingRepository> repoProvider;

    public BillingStateFactory(Provider<Logger> clientProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> accountsProvider, Provider<StreamProvider<Boolean>> enabledProvider, Provider<BiMapper<ServiceBlockingEntity, Boolean, ServiceBlocking>> ratesProvider, Provider<ServiceBlockingRepository> repoProvider) {
        this.clientProvider = clientProvider;
        this.accountsProvider = accountsProvider;
        this.enabledProvider = enabledProvider;
        this.ratesProvider = ratesProvider;
        this.repoProvider = repoProvider;
    }

    public static BillingStateFactory create(Provider<Logger> clientProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> accountsProvider, Provider<StreamProvider<Boolean>> enabledProvider, Provider<BiMapper<ServiceBlockingEntity, Boolean, ServiceBlocking>> ratesProvider, Provider<ServiceBlockingRepository> repoProvider) {
        return new BillingStateFactory(clientProvider, accountsProvider, enabledProvider, ratesProvider, repoProvider);
    }

    /**
     * Plain constructor call, usable without Dagger when the five dependencies are already at
     * hand.
     */
    public static GetServiceBlockingInteractor newInstance(Logger logger, StreamProvider<BillingAccounts.AccountItem.Msisdn> accounts, StreamProvider<Boolean> enabled, BiMapper<ServiceBlockingEntity, Boolean, ServiceBlocking> rates, ServiceBlockingRepository serviceBlockingRepository) {
        return new GetServiceBlockingInteractor(logger, accounts, enabled, rates, serviceBlockingRepository);
    }

    @Override // javax.inject.Provider
    public GetServiceBlockingInteractor get() {
        // Each call resolves all five providers afresh and constructs a new interactor; the order
        // accounts, enabled, rates, repository must match newInstance.
        return newInstance(this.clientProvider.get(), this.accountsProvider.get(), this.enabledProvider.get(), this.ratesProvider.get(), this.repoProvider.get());
    }
}
