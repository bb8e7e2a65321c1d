/*
 * The class holds only a static forwarding method, so code that depends on this name gets exactly
 * what app.billing.di.PurchaseHistoryFactory.create returns, with nothing added.
 */
package app.billing.di;

/**
 * The component's name for app.billing.di.PurchaseHistoryFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class HasTariffPlansEditPermissionInteractorFactory {
    /**
     * The private constructor prevents instances; the class is reachable only through create.
     */
    private HasTariffPlansEditPermissionInteractorFactory() {
    }

    public static app.billing.di.PurchaseHistoryFactory create(
            javax.inject.Provider<logging.Logger> session,
            javax.inject.Provider<app.usecases.StreamProvider<java.util.ArrayList<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.AccountPermission>>> billingAccountsSource) {
        return app.billing.di.PurchaseHistoryFactory.create(session, billingAccountsSource);
    }
}
