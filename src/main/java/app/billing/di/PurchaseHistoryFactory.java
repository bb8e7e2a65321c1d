/*
 * Builds HasTariffPlansEditPermissionInteractor instances from a logger and a stream provider
 * whose items are ArrayList collections of AccountPermission values. The constructor or create
 * stores both providers. get resolves them on every call and forwards the results to newInstance,
 * which constructs the interactor.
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
public final class PurchaseHistoryFactory implements Factory<HasTariffPlansEditPermissionInteractor> {
    private final Provider<Logger> session;

    // Each emission is a whole permission list, not a single permission. It must be the concrete
    // ArrayList type, because generics make any other List type a different dependency.
    private final Provider<StreamProvider<ArrayList<AccountPermission>>> billingAccountsSource;

    public PurchaseHistoryFactory(Provider<Logger> session,
                                  Provider<StreamProvider<ArrayList<AccountPermission>>> billingAccountsSource) {
        this.session = session;
        this.billingAccountsSource = billingAccountsSource;
    }

    public static PurchaseHistoryFactory create(Provider<Logger> session,
                                                Provider<StreamProvider<ArrayList<AccountPermission>>> billingAccountsSource) {
        return new PurchaseHistoryFactory(session, billingAccountsSource);
    }

    public static HasTariffPlansEditPermissionInteractor newInstance(Logger session,
        StreamProvider<ArrayList<AccountPermission>> billingAccountsSource) {
        return new HasTariffPlansEditPermissionInteractor(session, billingAccountsSource);
    }

    @Override
    public HasTariffPlansEditPermissionInteractor get() {
        // A new interactor is built per call from freshly resolved dependencies.
        HasTariffPlansEditPermissionInteractor instance = newInstance(session.get(), billingAccountsSource.get());
        return instance;
    }
}
