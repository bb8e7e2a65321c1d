/*
 * Dagger Factory for GetMivaVikLimitsInteractor with three dependencies: a Logger, a
 * StreamProvider of Msisdn values and the MivaVikRepository. The constructor only stores the
 * Providers. Each get resolves them and builds a new interactor through provideInstance.
 */
package qualatia;

import mivavik.MivaVikRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

import app.usecases.StreamProvider;

/**
 * Factory for creating instances of GetMivaVikLimitsInteractor.
 */
public final class ViewModelProvider implements Factory<GetMivaVikLimitsInteractor> {

    private final Provider<Logger> clientProvider;
    /**
     * Its value becomes getSelectedMsisdnInteractor, the second constructor argument.
     */
    private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider;
    private final Provider<MivaVikRepository> settingsProvider;

    public ViewModelProvider(
            Provider<Logger> clientProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
            Provider<MivaVikRepository> settingsProvider
    ) {
        // No Provider is called here, so building the factory does nothing to the dependencies
        // themselves.
        this.clientProvider = clientProvider;
        this.billingAccountsProvider = billingAccountsProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ViewModelProvider create(
            Provider<Logger> clientProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
            Provider<MivaVikRepository> settingsProvider
    ) {
        return new ViewModelProvider(clientProvider, billingAccountsProvider, settingsProvider);
    }

    /**
     * Parameter order must match the GetMivaVikLimitsInteractor constructor: logger, MSISDN
     * stream, repository.
     */
    public static GetMivaVikLimitsInteractor provideInstance(
            Logger client,
            StreamProvider<BillingAccounts.AccountItem.Msisdn> getSelectedMsisdnInteractor,
            MivaVikRepository settingsRepository
    ) {
        return new GetMivaVikLimitsInteractor(client, getSelectedMsisdnInteractor, settingsRepository);
    }

    @Override
    public GetMivaVikLimitsInteractor get() {
        // Providers are asked left to right; each call yields a distinct interactor, while the
        // logger and repository may be shared if their bindings are scoped.
        return provideInstance(
                clientProvider.get(),
                billingAccountsProvider.get(),
                settingsProvider.get()
        );
    }
}
