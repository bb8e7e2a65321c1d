/*
 * Makes one IsAbleToDisplayCreditLimitInteractor per get() call from a logger and the selected
 * billing account stream. create(...) and the public constructor are equivalent: both only keep
 * the providers, and the values are pulled when get() runs.
 */
package creditlimit2;

import app.usecases.StreamProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

/** Builds IsAbleToDisplayCreditLimitInteractor over the selected account stream. */
public final class IsAbleToDisplayCreditLimitInteractorFactory implements Factory<IsAbleToDisplayCreditLimitInteractor> {
    private final Provider<Logger> loggerProvider;

    /**
     * Provides a stream, not an account: the interactor receives the StreamProvider and reads the
     * selected AccountItem from it itself.
     */
    private final Provider<StreamProvider<BillingAccounts.AccountItem>> selectedBillingAccountProvider;

    public IsAbleToDisplayCreditLimitInteractorFactory(Provider<Logger> loggerProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem>> selectedBillingAccountProvider) {
        this.loggerProvider = loggerProvider;
        this.selectedBillingAccountProvider = selectedBillingAccountProvider;
    }

    public static IsAbleToDisplayCreditLimitInteractorFactory create(Provider<Logger> loggerProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem>> selectedBillingAccountProvider) {
        return new IsAbleToDisplayCreditLimitInteractorFactory(loggerProvider, selectedBillingAccountProvider);
    }

    @Override
    public IsAbleToDisplayCreditLimitInteractor get() {
        // Both providers are asked again on every call, so any reuse of the logger or stream is up
        // to them.
        return new IsAbleToDisplayCreditLimitInteractor(loggerProvider.get(), selectedBillingAccountProvider.get());
    }
}
