/*
 * Static-only forwarder. The private constructor blocks instances, and create passes the logger
 * and permissions providers to another factory's create, unchanged and in the same order. Neither
 * provider is read here.
 */
package tariffplan;

/**
 * The component's name for app.billing.di.HasTariffPlansEditPermissionInteractorFactory: create(...) builds that factory from the same providers, in the same order.
 */
public final class GetActiveTariffPlanInteractor_Factory {
    private GetActiveTariffPlanInteractor_Factory() {
    }

    public static app.billing.di.PurchaseHistoryFactory create(
            javax.inject.Provider<logging.Logger> loggerProvider,
            javax.inject.Provider<app.usecases.StreamProvider<java.util.ArrayList<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.AccountPermission>>> permissionsProvider) {
        return app.billing.di.HasTariffPlansEditPermissionInteractorFactory.create(loggerProvider, permissionsProvider);
    }
}
