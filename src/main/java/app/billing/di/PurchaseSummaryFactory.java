package app.billing.di;

import java.util.ArrayList;

import app.usecases.StreamProvider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.AccountPermission;
import se.d_2;
import app.logging.Logger;
import xf.a_2;

/**
 * Builds the tariff plan view permission interactor; same inputs as the edit factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseSummaryFactory implements d_2<HasTariffPlansViewPermissionInteractor> {
    private final a_2<Logger> session;

    // Handle to a stream of AccountPermission lists, resolved per get().
    private final a_2<StreamProvider<ArrayList<AccountPermission>>> billingAccountsSource;

    public PurchaseSummaryFactory(a_2<Logger> session,
                                  a_2<StreamProvider<ArrayList<AccountPermission>>> billingAccountsSource) {
        this.session = session;
        this.billingAccountsSource = billingAccountsSource;
    }

    public static PurchaseSummaryFactory create(a_2<Logger> session,
                                                a_2<StreamProvider<ArrayList<AccountPermission>>> billingAccountsSource) {
        return new PurchaseSummaryFactory(session, billingAccountsSource);
    }

    // Builds the interactor from ready values without resolving handles.
    public static HasTariffPlansViewPermissionInteractor newInstance(Logger session,
        StreamProvider<ArrayList<AccountPermission>> billingAccountsSource) {
        return new HasTariffPlansViewPermissionInteractor(session, billingAccountsSource);
    }

    // Creates a new interactor on each call.
    @Override
    public HasTariffPlansViewPermissionInteractor get() {
        HasTariffPlansViewPermissionInteractor instance = newInstance(session.get(), billingAccountsSource.get());
        return instance;
    }
}
