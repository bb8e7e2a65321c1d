/*
 * Builds HasTariffPlansViewPermissionInteractor instances from a logger and a stream provider of
 * AccountPermission lists. Both providers are stored at construction. get resolves each one on
 * every call and forwards the results to newInstance. newInstance constructs the interactor and
 * may also be called directly.
 */
package app.billing.di;

import java.util.ArrayList;

import app.usecases.StreamProvider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.AccountPermission;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseSummaryFactory implements Factory<HasTariffPlansViewPermissionInteractor> {
    private final Provider<Logger> session;

    // Lists arrive as ArrayList, so the bound stream must supply exactly that concrete type rather
    // than any List.
    private final Provider<StreamProvider<ArrayList<AccountPermission>>> billingAccountsSource;

    public PurchaseSummaryFactory(Provider<Logger> session,
                                  Provider<StreamProvider<ArrayList<AccountPermission>>> billingAccountsSource) {
        this.session = session;
        this.billingAccountsSource = billingAccountsSource;
    }

    public static PurchaseSummaryFactory create(Provider<Logger> session,
                                                Provider<StreamProvider<ArrayList<AccountPermission>>> billingAccountsSource) {
        return new PurchaseSummaryFactory(session, billingAccountsSource);
    }

    public static HasTariffPlansViewPermissionInteractor newInstance(Logger session,
        StreamProvider<ArrayList<AccountPermission>> billingAccountsSource) {
        return new HasTariffPlansViewPermissionInteractor(session, billingAccountsSource);
    }

    @Override
    public HasTariffPlansViewPermissionInteractor get() {
        // Each call builds a new interactor from freshly resolved dependencies.
        HasTariffPlansViewPermissionInteractor instance = newInstance(session.get(), billingAccountsSource.get());
        return instance;
    }
}
