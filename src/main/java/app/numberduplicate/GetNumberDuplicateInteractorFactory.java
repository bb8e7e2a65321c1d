/*
 * Holds six Providers, one per constructor argument of GetNumberDuplicateInteractor, and passes
 * their answers on in constructor order. The inputs are the logger, a stream of the selected
 * number, two Boolean streams for edit permission and single-number, a four-input mapper to
 * NumberDuplicate, and the remote source.
 */
package app.numberduplicate;

import app.injection5.NumberDuplicate;
import app.numberduplicate2.NumberDuplicateEntity;
import app.numberduplicate2.NumberDuplicateRemoteSource;
import app.usecases.StreamProvider;
import dagger.internal.Factory;
import io.reactivex.functions.Function4;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

/**
 * Dagger factory of GetNumberDuplicateInteractor: a new interactor on every get, from the current
 * values of its providers.
 */
public final class GetNumberDuplicateInteractorFactory implements Factory<GetNumberDuplicateInteractor> {
    private final Provider<Logger> loggerProvider;
    /**
     * Unlike the PeldeRio factory's stream, this one carries the selected number bare, not wrapped
     * in Option.
     */
    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider;
    /**
     * Same type as singleNumberProvider, so only their positions in get() keep them apart; a swap
     * would still compile.
     */
    private final Provider<StreamProvider<Boolean>> editPermissionProvider;
    /**
     * The mapper takes the fetched entity, the selected number and two Booleans, and yields
     * NumberDuplicate.
     */
    private final Provider<Function4<NumberDuplicateEntity, BillingAccounts.AccountItem.Msisdn, Boolean, Boolean, NumberDuplicate>> mapperProvider;
    private final Provider<StreamProvider<Boolean>> singleNumberProvider;
    /**
     * The remote source is the last constructor argument, after the single-number stream.
     */
    private final Provider<NumberDuplicateRemoteSource> repositoryProvider;

    public GetNumberDuplicateInteractorFactory(Provider<Logger> loggerProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider,
            Provider<StreamProvider<Boolean>> editPermissionProvider,
            Provider<Function4<NumberDuplicateEntity, BillingAccounts.AccountItem.Msisdn, Boolean, Boolean, NumberDuplicate>> mapperProvider,
            Provider<StreamProvider<Boolean>> singleNumberProvider, Provider<NumberDuplicateRemoteSource> repositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.selectedMsisdnProvider = selectedMsisdnProvider;
        this.editPermissionProvider = editPermissionProvider;
        this.mapperProvider = mapperProvider;
        this.singleNumberProvider = singleNumberProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static creator equal to the constructor.
     */
    public static GetNumberDuplicateInteractorFactory create(Provider<Logger> loggerProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider,
            Provider<StreamProvider<Boolean>> editPermissionProvider,
            Provider<Function4<NumberDuplicateEntity, BillingAccounts.AccountItem.Msisdn, Boolean, Boolean, NumberDuplicate>> mapperProvider,
            Provider<StreamProvider<Boolean>> singleNumberProvider, Provider<NumberDuplicateRemoteSource> repositoryProvider) {
        return new GetNumberDuplicateInteractorFactory(loggerProvider, selectedMsisdnProvider, editPermissionProvider, mapperProvider,
                singleNumberProvider, repositoryProvider);
    }

    @Override
    public GetNumberDuplicateInteractor get() {
        // Each get calls every provider once; editPermissionProvider goes third and
        // singleNumberProvider fifth, with the mapper between them.
        return new GetNumberDuplicateInteractor(loggerProvider.get(), selectedMsisdnProvider.get(), editPermissionProvider.get(),
                mapperProvider.get(), singleNumberProvider.get(), repositoryProvider.get());
    }
}
