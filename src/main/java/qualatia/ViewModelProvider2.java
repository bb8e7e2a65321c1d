/*
 * Dagger Factory for PutMivaVikInteractor. It holds Providers for a Logger, a StreamProvider of
 * Msisdn values and the MivaVikRepository, and resolves all three on each get. It hands them to
 * provideInstance, which constructs a new interactor every time, so nothing is cached in the
 * factory.
 */
package qualatia;

import mivavik.MivaVikRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import app.usecases.StreamProvider;

/**
 * Factory for creating instances of PutMivaVikInteractor.
 */
public final class ViewModelProvider2 implements Factory<PutMivaVikInteractor> {

    private final Provider<Logger> clientProvider;
    /**
     * Supplies the Msisdn stream passed as getSelectedMsisdnInteractor.
     */
    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider;
    /**
     * Supplies the MivaVikRepository, passed last.
     */
    private final Provider<MivaVikRepository> settingsProvider;

    public ViewModelProvider2(
            Provider<Logger> clientProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
            Provider<MivaVikRepository> settingsProvider
    ) {
        // Only stores the Providers; a null one is not rejected here and would fail later inside
        // get.
        this.clientProvider = clientProvider;
        this.billingAccountsProvider = billingAccountsProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static wrapper around the constructor, taking the Providers in the same order.
     */
    public static ViewModelProvider2 create(
            Provider<Logger> clientProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
            Provider<MivaVikRepository> settingsProvider
    ) {
        return new ViewModelProvider2(clientProvider, billingAccountsProvider, settingsProvider);
    }

    /**
     * Argument order must match the PutMivaVikInteractor constructor: logger, MSISDN stream,
     * repository.
     */
    public static PutMivaVikInteractor provideInstance(
            Logger client,
            StreamProvider<BillingAccounts.AccountItem.Msisdn> getSelectedMsisdnInteractor,
            MivaVikRepository settingsRepository
    ) {
        return new PutMivaVikInteractor(client, getSelectedMsisdnInteractor, settingsRepository);
    }

    @Override
    public PutMivaVikInteractor get() {
        // If any Provider throws, the exception propagates and no interactor is returned.
        return provideInstance(
                clientProvider.get(),
                billingAccountsProvider.get(),
                settingsProvider.get()
        );
    }
}
