/*
 * Builds a new GetIsSingleNumberInteractor on every get(), resolving the logger, selected-account
 * stream and predicate providers at that moment, in the constructor's order. Nothing is cached
 * here; the providers are fixed when the factory is made, directly or through create. The
 * predicate has the same Mapper type that BillingAccountSelectorFactory supplies, from an
 * account's permission list to Boolean.
 */
package singlenumber;

import app.usecases.StreamProvider;
import dagger.internal.Factory;
import java.util.ArrayList;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import mapper.Mapper;

/**
 * Builds GetIsSingleNumberInteractor from the logger, the selected account stream and the
 * is-single-number function.
 */
public final class SingleNumberInteractorFactory implements Factory<GetIsSingleNumberInteractor> {
    private final Provider<Logger> loggerProvider;

    /**
     * This provider yields a StreamProvider, the source of the selected account, not an account
     * value.
     */
    private final Provider<StreamProvider<BillingAccounts.AccountItem>> selectedBillingAccountProvider;

    private final Provider<Mapper<ArrayList<BillingAccounts.AccountItem.Msisdn.AccountPermission>, Boolean>> isSingleNumberFunctionProvider;

    public SingleNumberInteractorFactory(Provider<Logger> loggerProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem>> selectedBillingAccountProvider,
            Provider<Mapper<ArrayList<BillingAccounts.AccountItem.Msisdn.AccountPermission>, Boolean>> isSingleNumberFunctionProvider) {
        this.loggerProvider = loggerProvider;
        this.selectedBillingAccountProvider = selectedBillingAccountProvider;
        this.isSingleNumberFunctionProvider = isSingleNumberFunctionProvider;
    }

    public static SingleNumberInteractorFactory create(Provider<Logger> loggerProvider,
            Provider<StreamProvider<BillingAccounts.AccountItem>> selectedBillingAccountProvider,
            Provider<Mapper<ArrayList<BillingAccounts.AccountItem.Msisdn.AccountPermission>, Boolean>> isSingleNumberFunctionProvider) {
        return new SingleNumberInteractorFactory(loggerProvider, selectedBillingAccountProvider, isSingleNumberFunctionProvider);
    }

    @Override
    public GetIsSingleNumberInteractor get() {
        // Reading the providers here rather than in the constructor lets a placeholder provider be
        // wired in first and filled before the first get().
        return new GetIsSingleNumberInteractor(loggerProvider.get(), selectedBillingAccountProvider.get(), isSingleNumberFunctionProvider.get());
    }
}
