/*
 * Dagger factory that builds a new ClearCacheInteractor from a Logger, a stream provider of
 * BillingAccounts.AccountItem.Msisdn and a RemoteCacheRepository. The constructor and create only
 * store the three providers. get resolves them in that order and hands the instances to provide,
 * which calls the interactor constructor with the same argument order.
 */
package app.dashboard2;

import app.usecases.StreamProvider;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import remotecache.RemoteCacheRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class BillingFactory implements Factory<ClearCacheInteractor> {
    /**
     * Named api but supplies the Logger. Likewise, dispatcher below supplies the
     * RemoteCacheRepository.
     */
    private final Provider<Logger> api;

    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider;

    private final Provider<RemoteCacheRepository> dispatcher;

    public BillingFactory(Provider<Logger> api,
                          Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
                          Provider<RemoteCacheRepository> dispatcher) {

        this.api = api;

        this.billingAccountsProvider = billingAccountsProvider;

        this.dispatcher = dispatcher;
    }

    public static BillingFactory create(Provider<Logger> api,
                                        Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
                                        Provider<RemoteCacheRepository> dispatcher) {
        return new BillingFactory(api, billingAccountsProvider, dispatcher);
    }

    public static ClearCacheInteractor provide(final Logger api,
                                               final StreamProvider<BillingAccounts.AccountItem.Msisdn> billingAccountsProvider,
                                               final RemoteCacheRepository dispatcher) {
        return new ClearCacheInteractor(api, billingAccountsProvider, dispatcher);
    }

    /**
     * Each call resolves all three providers again and builds a new interactor, so whether an
     * instance is shared depends on how the providers are bound.
     */
    @Override
    public ClearCacheInteractor get() {
        return provide(api.get(), billingAccountsProvider.get(), dispatcher.get());
    }
}
