/*
 * Builds HasInvoicesEditPermissionInteractor instances from a logger and a stream provider of
 * account items, both held behind providers. The constructor or create stores the two providers,
 * and get resolves both on every call. It then hands them to newInstance, which constructs the
 * interactor. newInstance can also be called directly when the dependencies are already built.
 */
package app.billing.di;

import app.usecases.StreamProvider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingAccountFactory implements Factory<HasInvoicesEditPermissionInteractor> {
    private final Provider<Logger> session;

    private final Provider<StreamProvider<AccountItem>> billingAccountsSource;

    public BillingAccountFactory(Provider<Logger> session,
                                 Provider<StreamProvider<AccountItem>> billingAccountsSource) {
        this.session = session;
        this.billingAccountsSource = billingAccountsSource;
    }

    public static BillingAccountFactory create(Provider<Logger> session,
                                               Provider<StreamProvider<AccountItem>> billingAccountsSource) {
        return new BillingAccountFactory(session, billingAccountsSource);
    }

    public static HasInvoicesEditPermissionInteractor newInstance(Logger session,
        StreamProvider<AccountItem> billingAccountsSource) {
        return new HasInvoicesEditPermissionInteractor(session, billingAccountsSource);
    }

    @Override
    public HasInvoicesEditPermissionInteractor get() {
        // Nothing is cached here, so each call yields a new interactor, though the providers may
        // hand back shared dependencies.
        HasInvoicesEditPermissionInteractor instance = newInstance(session.get(), billingAccountsSource.get());
        return instance;
    }
}
