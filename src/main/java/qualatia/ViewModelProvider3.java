/*
 * Dagger Factory for RefreshMivaVikInteractor. Whenever get is called, it resolves a Logger, a
 * StreamProvider of Msisdn values and the MivaVikRepository from stored Providers. provideInstance
 * does the construction and can be called directly with ready values, skipping the Providers.
 */
package qualatia;

import mivavik.MivaVikRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import app.usecases.StreamProvider;

/**
 * Factory for creating instances of RefreshMivaVikInteractor.
 */
public final class ViewModelProvider3 implements Factory<RefreshMivaVikInteractor> {

    private final Provider<Logger> clientProvider;
    /**
     * Its value is passed as getSelectedMsisdnInteractor.
     */
    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider;
    /**
     * Its value is the repository argument, last in the constructor.
     */
    private final Provider<MivaVikRepository> settingsProvider;

    public ViewModelProvider3(
            Provider<Logger> clientProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
            Provider<MivaVikRepository> settingsProvider
    ) {
        // Fields are final and set once, so a factory instance always resolves from the same three
        // Providers.
        this.clientProvider = clientProvider;
        this.billingAccountsProvider = billingAccountsProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ViewModelProvider3 create(
            Provider<Logger> clientProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
            Provider<MivaVikRepository> settingsProvider
    ) {
        return new ViewModelProvider3(clientProvider, billingAccountsProvider, settingsProvider);
    }

    /**
     * Argument order must match the RefreshMivaVikInteractor constructor: logger, MSISDN
     * stream, repository.
     */
    public static RefreshMivaVikInteractor provideInstance(
            Logger client,
            StreamProvider<BillingAccounts.AccountItem.Msisdn> getSelectedMsisdnInteractor,
            MivaVikRepository settingsRepository
    ) {
        return new RefreshMivaVikInteractor(client, getSelectedMsisdnInteractor, settingsRepository);
    }

    /**
     * Every call builds a new RefreshMivaVikInteractor; repeated calls never return the same
     * object.
     */
    @Override
    public RefreshMivaVikInteractor get() {
        // Arguments are evaluated in order: logger, stream, repository.
        return provideInstance(
                clientProvider.get(),
                billingAccountsProvider.get(),
                settingsProvider.get()
        );
    }
}
