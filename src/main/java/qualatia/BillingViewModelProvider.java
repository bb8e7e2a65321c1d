/*
 * Dagger Factory for DisableMivaVikInteractor. Three Providers are stored at construction: a
 * Logger, a StreamProvider of BillingAccounts.AccountItem.Msisdn values and the MivaVik
 * repository. get resolves all three and hands them to provideInstance, which makes a fresh
 * interactor, so nothing is cached between calls.
 */
package qualatia;

import mivavik.MivaVikRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import app.usecases.StreamProvider;

/**
 * Factory for creating instances of DisableMivaVikInteractor.
 */
public final class BillingViewModelProvider implements Factory<DisableMivaVikInteractor> {

    private final Provider<Logger> clientProvider;
    /**
     * Supplies the Msisdn stream that becomes the interactor's getSelectedMsisdnInteractor
     * argument.
     */
    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider;
    /**
     * Supplies the MivaVikRepository passed as the last constructor argument.
     */
    private final Provider<MivaVikRepository> settingsProvider;

    public BillingViewModelProvider(
            Provider<Logger> clientProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
            Provider<MivaVikRepository> settingsProvider
    ) {
        // No null checks: a null Provider is stored as is and fails with NullPointerException only
        // when get calls it.
        this.clientProvider = clientProvider;
        this.billingAccountsProvider = billingAccountsProvider;
        this.settingsProvider = settingsProvider;
    }

    public static BillingViewModelProvider create(
            Provider<Logger> clientProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
            Provider<MivaVikRepository> settingsProvider
    ) {
        return new BillingViewModelProvider(clientProvider, billingAccountsProvider, settingsProvider);
    }

    /**
     * Parameter order must match the DisableMivaVikInteractor constructor exactly, because the
     * logger, stream and repository types are passed positionally.
     */
    public static DisableMivaVikInteractor provideInstance(
            Logger client,
            StreamProvider<BillingAccounts.AccountItem.Msisdn> getSelectedMsisdnInteractor,
            MivaVikRepository settingsRepository
    ) {
        return new DisableMivaVikInteractor(client, getSelectedMsisdnInteractor, settingsRepository);
    }

    @Override
    public DisableMivaVikInteractor get() {
        // Providers are queried in field order; a failure in any one aborts the call before the
        // interactor is built.
        return provideInstance(
                clientProvider.get(),
                billingAccountsProvider.get(),
                settingsProvider.get()
        );
    }
}
