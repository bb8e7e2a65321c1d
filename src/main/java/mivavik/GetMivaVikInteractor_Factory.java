/*
 * Static-only holder whose create forwards five providers, unread, to
 * qualatia.MivaVikViewModelProvider.create. They are a logger, a stream of msisdns, a stream of
 * Booleans, a BiMapper combining a MivaVikEntity with a Boolean into a qualatia.MivaVik, and the
 * repository. Each argument has its own type, so a wrong order fails to compile.
 */
package mivavik;

/**
 * The component's name for qualatia.MivaVikViewModelProvider: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class GetMivaVikInteractor_Factory {
    private GetMivaVikInteractor_Factory() {
    }

    public static qualatia.MivaVikViewModelProvider create(
            javax.inject.Provider<logging.Logger> clientProvider,
            javax.inject.Provider<app.usecases.StreamProvider<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn>> billingAccountsProvider,
            javax.inject.Provider<app.usecases.StreamProvider<java.lang.Boolean>> enabledProvider,
            javax.inject.Provider<mapper.BiMapper<mivavik.MivaVikEntity, java.lang.Boolean, qualatia.MivaVik>> filterProvider,
            javax.inject.Provider<mivavik.MivaVikRepository> settingsProvider) {
        return qualatia.MivaVikViewModelProvider.create(clientProvider, billingAccountsProvider, enabledProvider, filterProvider, settingsProvider);
    }
}
