/*
 * Dagger Factory for GetMivaVikInteractor. Besides the Logger, Msisdn stream and repository, it
 * also takes a Boolean stream and a BiMapper. Each get resolves all five Providers in declaration
 * order and passes the results to provideInstance. Every call therefore yields a new interactor
 * built from whatever the Providers return at that moment.
 */
package qualatia;

import mivavik.MivaVikEntity;
import mivavik.MivaVikRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import mapper.BiMapper;

import app.usecases.StreamProvider;

/**
 * Factory for creating instances of GetMivaVikInteractor.
 */
public final class MivaVikViewModelProvider implements Factory<GetMivaVikInteractor> {

    private final Provider<Logger> clientProvider;
    /**
     * Supplies the Msisdn StreamProvider that becomes the interactor's second constructor
     * argument.
     */
    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider;
    /**
     * A Boolean stream that, together with the stored entity, is combined by the BiMapper into a
     * MivaVik.
     */
    private final Provider<StreamProvider<Boolean>> enabledProvider;
    /**
     * Maps a MivaVikEntity plus the Boolean flag to the MivaVik model the interactor
     * exposes.
     */
    private final Provider<BiMapper<MivaVikEntity, Boolean, MivaVik>> filterProvider;
    /**
     * Supplies the MivaVikRepository, the last constructor argument.
     */
    private final Provider<MivaVikRepository> settingsProvider;

    public MivaVikViewModelProvider(
            Provider<Logger> clientProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
            Provider<StreamProvider<Boolean>> enabledProvider,
            Provider<BiMapper<MivaVikEntity, Boolean, MivaVik>> filterProvider,
            Provider<MivaVikRepository> settingsProvider
    ) {
        // Providers are only stored here; none is called until get, so constructing the factory
        // never triggers creation of its dependencies.
        this.clientProvider = clientProvider;
        this.billingAccountsProvider = billingAccountsProvider;
        this.enabledProvider = enabledProvider;
        this.filterProvider = filterProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static entry point that wraps the five Providers; equivalent to calling the constructor.
     */
    public static MivaVikViewModelProvider create(
            Provider<Logger> clientProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
            Provider<StreamProvider<Boolean>> enabledProvider,
            Provider<BiMapper<MivaVikEntity, Boolean, MivaVik>> filterProvider,
            Provider<MivaVikRepository> settingsProvider
    ) {
        return new MivaVikViewModelProvider(clientProvider, billingAccountsProvider, enabledProvider, filterProvider, settingsProvider);
    }

    /**
     * Argument order is positional and must match the GetMivaVikInteractor constructor:
     * logger, MSISDN stream, Boolean stream, mapper, repository.
     */
    public static GetMivaVikInteractor provideInstance(
            Logger client,
            StreamProvider<BillingAccounts.AccountItem.Msisdn> getSelectedMsisdnInteractor,
            StreamProvider<Boolean> enabledProvider,
            BiMapper<MivaVikEntity, Boolean, MivaVik> filterProvider,
            MivaVikRepository settingsRepository
    ) {
        // Swapping the Boolean stream and the mapper would not compile, since their types differ;
        // only the two StreamProvider parameters depend on their generic arguments to stay apart.
        return new GetMivaVikInteractor(client, getSelectedMsisdnInteractor, enabledProvider, filterProvider, settingsRepository);
    }

    @Override
    public GetMivaVikInteractor get() {
        // All five Providers are queried on every call, left to right; the interactor itself is
        // always newly constructed.
        return provideInstance(
                clientProvider.get(),
                billingAccountsProvider.get(),
                enabledProvider.get(),
                filterProvider.get(),
                settingsProvider.get()
        );
    }
}
