/*
 * Keeps three providers and resolves them only in get. Each get passes the logger, the
 * selected-number stream and the duplicate remote source to a new LinkEsimMsisdnInteractor.
 * Building the factory touches no dependency, so a provider that cannot supply its value fails at
 * the first get, not at construction.
 */
package app.numberduplicate;

import app.numberduplicate2.NumberDuplicateRemoteSource;
import app.usecases.StreamProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

/**
 * Dagger factory of LinkEsimMsisdnInteractor, which links the eSIM of the selected number; a new one on every get.
 */
public final class LinkEsimMsisdnInteractorFactory implements Factory<LinkEsimMsisdnInteractor> {
    private final Provider<Logger> loggerProvider;
    /**
     * Supplies a provider of the selected-msisdn stream rather than a single number value.
     */
    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider;
    private final Provider<NumberDuplicateRemoteSource> repositoryProvider;

    public LinkEsimMsisdnInteractorFactory(Provider<Logger> loggerProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider,
            Provider<NumberDuplicateRemoteSource> repositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.selectedMsisdnProvider = selectedMsisdnProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static LinkEsimMsisdnInteractorFactory create(Provider<Logger> loggerProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider,
            Provider<NumberDuplicateRemoteSource> repositoryProvider) {
        // Static counterpart of the constructor, taking the same providers in the same order.
        return new LinkEsimMsisdnInteractorFactory(loggerProvider, selectedMsisdnProvider, repositoryProvider);
    }

    @Override
    public LinkEsimMsisdnInteractor get() {
        // Arguments go in the order logger, stream, remote source, and each call makes a fresh
        // interactor.
        return new LinkEsimMsisdnInteractor(loggerProvider.get(), selectedMsisdnProvider.get(), repositoryProvider.get());
    }
}
