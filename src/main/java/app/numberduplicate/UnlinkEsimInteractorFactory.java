/*
 * Works like LinkEsimMsisdnInteractorFactory, but for UnlinkEsimInteractor. The same three
 * providers are stored untouched and read only in get, which builds a new interactor over the
 * logger, the selected-msisdn stream and the duplicate remote source.
 */
package app.numberduplicate;

import app.numberduplicate2.NumberDuplicateRemoteSource;
import app.usecases.StreamProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

/**
 * Dagger factory of UnlinkEsimInteractor, which unlinks the eSIM of the selected number; a new one on every get.
 */
public final class UnlinkEsimInteractorFactory implements Factory<UnlinkEsimInteractor> {
    private final Provider<Logger> loggerProvider;
    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider;
    private final Provider<NumberDuplicateRemoteSource> repositoryProvider;

    public UnlinkEsimInteractorFactory(Provider<Logger> loggerProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider,
            Provider<NumberDuplicateRemoteSource> repositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.selectedMsisdnProvider = selectedMsisdnProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static route to the same constructor, for callers that build the factory without new.
     */
    public static UnlinkEsimInteractorFactory create(Provider<Logger> loggerProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider,
            Provider<NumberDuplicateRemoteSource> repositoryProvider) {
        return new UnlinkEsimInteractorFactory(loggerProvider, selectedMsisdnProvider, repositoryProvider);
    }

    @Override
    public UnlinkEsimInteractor get() {
        // Every call resolves all three providers again; whether they hand back shared or new
        // objects depends on how they were bound.
        return new UnlinkEsimInteractor(loggerProvider.get(), selectedMsisdnProvider.get(), repositoryProvider.get());
    }
}
