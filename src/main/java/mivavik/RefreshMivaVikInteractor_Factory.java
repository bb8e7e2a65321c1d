/*
 * Static-only holder whose private constructor blocks instances. create passes the logger, msisdn
 * stream and repository providers, unread and in this order, to qualatia.ViewModelProvider3.create
 * and returns its factory.
 */
package mivavik;

/**
 * The component's name for qualatia.ViewModelProvider3: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class RefreshMivaVikInteractor_Factory {
    private RefreshMivaVikInteractor_Factory() {
    }

    public static qualatia.ViewModelProvider3 create(
            javax.inject.Provider<logging.Logger> clientProvider,
            javax.inject.Provider<app.usecases.StreamProvider<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
            javax.inject.Provider<mivavik.MivaVikRepository> settingsProvider) {
        return qualatia.ViewModelProvider3.create(clientProvider, billingAccountsProvider, settingsProvider);
    }
}
