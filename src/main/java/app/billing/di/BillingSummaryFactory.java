package app.billing.di;

import app.usecases.StreamProvider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;
import se.d_2;
import app.logging.Logger;
import xf.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingSummaryFactory implements d_2<HasInvoicesViewPermissionInteractor> {
    private final a_2<Logger> session;

    private final a_2<StreamProvider<AccountItem>> billingAccountsSource;

    public BillingSummaryFactory(a_2<Logger> session,
                                 a_2<StreamProvider<AccountItem>> billingAccountsSource) {
        this.session = session;
        this.billingAccountsSource = billingAccountsSource;
    }

    public static BillingSummaryFactory create(a_2<Logger> session,
                                               a_2<StreamProvider<AccountItem>> billingAccountsSource) {
        return new BillingSummaryFactory(session, billingAccountsSource);
    }

    // Builds the interactor from ready values without resolving handles.
    public static HasInvoicesViewPermissionInteractor newInstance(Logger session,
        StreamProvider<AccountItem> billingAccountsSource) {
        return new HasInvoicesViewPermissionInteractor(session, billingAccountsSource);
    }

    // Creates a new interactor on each call.
    @Override
    public HasInvoicesViewPermissionInteractor get() {
        HasInvoicesViewPermissionInteractor instance = newInstance(session.get(), billingAccountsSource.get());
        return instance;
    }
}
