package app.billing.di;

import java.util.ArrayList;

import app.usecases.StreamProvider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.AccountPermission;
import se.d_2;
import app.logging.Logger;
import xf.a_2;

/**
 * Builds the tariff plan edit permission interactor from the account permission list stream.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseHistoryFactory implements d_2<HasTariffPlansEditPermissionInteractor> {
    private final a_2<Logger> session;

    // Handle to a stream of AccountPermission lists, resolved per get().
    private final a_2<StreamProvider<ArrayList<AccountPermission>>> billingAccountsSource;

    public PurchaseHistoryFactory(a_2<Logger> session,
                                  a_2<StreamProvider<ArrayList<AccountPermission>>> billingAccountsSource) {
        this.session = session;
        this.billingAccountsSource = billingAccountsSource;
    }

    public static PurchaseHistoryFactory create(a_2<Logger> session,
                                                a_2<StreamProvider<ArrayList<AccountPermission>>> billingAccountsSource) {
        return new PurchaseHistoryFactory(session, billingAccountsSource);
    }

    // Builds the interactor from ready values without resolving handles.
    public static HasTariffPlansEditPermissionInteractor newInstance(Logger session,
        StreamProvider<ArrayList<AccountPermission>> billingAccountsSource) {
        return new HasTariffPlansEditPermissionInteractor(session, billingAccountsSource);
    }

    // Creates a new interactor on each call.
    @Override
    public HasTariffPlansEditPermissionInteractor get() {
        HasTariffPlansEditPermissionInteractor instance = newInstance(session.get(), billingAccountsSource.get());
        return instance;
    }
}
