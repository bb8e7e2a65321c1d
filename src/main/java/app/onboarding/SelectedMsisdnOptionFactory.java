/*
 * Holds a logger provider and a selected-account stream provider and, on get, passes both to a new
 * GetSelectedMsisdnOptionInteractor. That interactor derives its Option values from the account
 * stream this factory hands it.
 */
package app.onboarding;

import app.usecases.StreamProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

/** Builds GetSelectedMsisdnOptionInteractor over the selected account stream. */
public final class SelectedMsisdnOptionFactory implements Factory<GetSelectedMsisdnOptionInteractor> {
    private final Provider<Logger> loggerProvider;

    /**
     * Supplies whole selected accounts, not numbers; the interactor picks the number out itself.
     */
    private final Provider<StreamProvider<BillingAccounts.AccountItem>> selectedBillingAccountProvider;

    public SelectedMsisdnOptionFactory(Provider<Logger> loggerProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem>> selectedBillingAccountProvider) {
        this.loggerProvider = loggerProvider;
        this.selectedBillingAccountProvider = selectedBillingAccountProvider;
    }

    public static SelectedMsisdnOptionFactory create(Provider<Logger> loggerProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem>> selectedBillingAccountProvider) {
        return new SelectedMsisdnOptionFactory(loggerProvider, selectedBillingAccountProvider);
    }

    @Override
    public GetSelectedMsisdnOptionInteractor get() {
        // Providers are resolved here on every call, never in the constructor.
        return new GetSelectedMsisdnOptionInteractor(loggerProvider.get(), selectedBillingAccountProvider.get());
    }
}
