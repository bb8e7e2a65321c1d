/*
 * Static-only holder whose private constructor blocks instances. create hands its logger, msisdn
 * stream and repository providers, unread and in the same order, to
 * qualatia.BillingViewModelProvider.create and returns that result unchanged.
 */
package mivavik;

/**
 * The component's name for qualatia.BillingViewModelProvider: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class DisableMivaVikInteractor_Factory {
    private DisableMivaVikInteractor_Factory() {
    }

    public static qualatia.BillingViewModelProvider create(
            javax.inject.Provider<logging.Logger> clientProvider,
            javax.inject.Provider<app.usecases.StreamProvider<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
            javax.inject.Provider<mivavik.MivaVikRepository> settingsProvider) {
        return qualatia.BillingViewModelProvider.create(clientProvider, billingAccountsProvider, settingsProvider);
    }
}
