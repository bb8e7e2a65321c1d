/*
 * Builds HasInvoicesViewPermissionInteractor instances from a logger and a stream provider of
 * account items. The constructor or create stores the two providers. get resolves them on each
 * call and passes the results to newInstance, which constructs the interactor. newInstance can be
 * used directly when the dependencies are already at hand.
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
public final class BillingSummaryFactory implements Factory<HasInvoicesViewPermissionInteractor> {
    private final Provider<Logger> session;

    private final Provider<StreamProvider<AccountItem>> billingAccountsSource;

    public BillingSummaryFactory(Provider<Logger> session,
                                 Provider<StreamProvider<AccountItem>> billingAccountsSource) {
        this.session = session;
        this.billingAccountsSource = billingAccountsSource;
    }

    public static BillingSummaryFactory create(Provider<Logger> session,
                                               Provider<StreamProvider<AccountItem>> billingAccountsSource) {
        return new BillingSummaryFactory(session, billingAccountsSource);
    }

    public static HasInvoicesViewPermissionInteractor newInstance(Logger session,
        StreamProvider<AccountItem> billingAccountsSource) {
        return new HasInvoicesViewPermissionInteractor(session, billingAccountsSource);
    }

    @Override
    public HasInvoicesViewPermissionInteractor get() {
        // Every call returns a new interactor, and nothing is cached between calls.
        HasInvoicesViewPermissionInteractor instance = newInstance(session.get(), billingAccountsSource.get());
        return instance;
    }
}
