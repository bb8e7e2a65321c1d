/*
 * Static-only holder whose private constructor blocks instances. create passes the logger, msisdn
 * stream and repository providers, unread and in the same order, to
 * qualatia.ViewModelProvider.create and returns what it builds.
 */
package mivavik;

/**
 * The component's name for qualatia.ViewModelProvider: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class GetMivaVikLimitsInteractor_Factory {
    private GetMivaVikLimitsInteractor_Factory() {
    }

    public static qualatia.ViewModelProvider create(
            javax.inject.Provider<logging.Logger> clientProvider,
            javax.inject.Provider<app.usecases.StreamProvider<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
            javax.inject.Provider<mivavik.MivaVikRepository> settingsProvider) {
        return qualatia.ViewModelProvider.create(clientProvider, billingAccountsProvider, settingsProvider);
    }
}
