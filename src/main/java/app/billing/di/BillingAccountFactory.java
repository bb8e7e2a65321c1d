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
public final class BillingAccountFactory implements d_2<HasInvoicesEditPermissionInteractor> {
    private final a_2<Logger> session;

    private final a_2<StreamProvider<AccountItem>> billingAccountsSource;

    public BillingAccountFactory(a_2<Logger> session,
                                 a_2<StreamProvider<AccountItem>> billingAccountsSource) {
        this.session = session;
        this.billingAccountsSource = billingAccountsSource;
    }

    public static BillingAccountFactory create(a_2<Logger> session,
                                               a_2<StreamProvider<AccountItem>> billingAccountsSource) {
        return new BillingAccountFactory(session, billingAccountsSource);
    }

    // Builds the interactor from ready values without resolving handles.
    public static HasInvoicesEditPermissionInteractor newInstance(Logger session,
        StreamProvider<AccountItem> billingAccountsSource) {
        return new HasInvoicesEditPermissionInteractor(session, billingAccountsSource);
    }

    // Creates a new interactor on each call.
    @Override
    public HasInvoicesEditPermissionInteractor get() {
        HasInvoicesEditPermissionInteractor instance = newInstance(session.get(), billingAccountsSource.get());
        return instance;
    }
}
