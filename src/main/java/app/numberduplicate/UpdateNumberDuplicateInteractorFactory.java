/*
 * Wraps three providers and, on get, builds an UpdateNumberDuplicateInteractor from the logger,
 * the selected-msisdn stream and the duplicate remote source. It takes the same inputs as the eSIM
 * link and unlink factories, so all three interactors draw on one remote source type and one
 * selection stream type.
 */
package app.numberduplicate;

import app.numberduplicate2.NumberDuplicateRemoteSource;
import app.usecases.StreamProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

/** Builds UpdateNumberDuplicateInteractor over the selected number and the duplicate data source. */
public final class UpdateNumberDuplicateInteractorFactory implements Factory<UpdateNumberDuplicateInteractor> {
    private final Provider<Logger> loggerProvider;

    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider;

    /**
     * Named as a repository but typed as NumberDuplicateRemoteSource; the interactor receives
     * whatever implementation is bound.
     */
    private final Provider<NumberDuplicateRemoteSource> numberDuplicateRepositoryProvider;

    public UpdateNumberDuplicateInteractorFactory(Provider<Logger> loggerProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider,
            Provider<NumberDuplicateRemoteSource> numberDuplicateRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.selectedMsisdnProvider = selectedMsisdnProvider;
        this.numberDuplicateRepositoryProvider = numberDuplicateRepositoryProvider;
    }

    public static UpdateNumberDuplicateInteractorFactory create(Provider<Logger> loggerProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider,
            Provider<NumberDuplicateRemoteSource> numberDuplicateRepositoryProvider) {
        return new UpdateNumberDuplicateInteractorFactory(loggerProvider, selectedMsisdnProvider, numberDuplicateRepositoryProvider);
    }

    @Override
    public UpdateNumberDuplicateInteractor get() {
        // No dependency is resolved before this point, and every call returns a new interactor.
        return new UpdateNumberDuplicateInteractor(loggerProvider.get(), selectedMsisdnProvider.get(), numberDuplicateRepositoryProvider.get());
    }
}
