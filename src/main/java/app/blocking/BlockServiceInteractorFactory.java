/*
 * The class holds only a static forwarding method: code that depends on this name receives
 * whatever app.blocking.BillingAccountsFactory.create returns for the three providers.
 */
package app.blocking;

/**
 * The component's name for app.blocking.BillingAccountsFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class BlockServiceInteractorFactory {
    /**
     * The private constructor prevents instances, so create is the only way in.
     */
    private BlockServiceInteractorFactory() {
    }

    public static app.blocking.BillingAccountsFactory create(
            javax.inject.Provider<logging.Logger> clientProvider,
            javax.inject.Provider<app.usecases.StreamProvider<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn>> accountsProvider,
            javax.inject.Provider<app.serviceblocking.ServiceBlockingRepository> repoProvider) {
        return app.blocking.BillingAccountsFactory.create(clientProvider, accountsProvider, repoProvider);
    }
}
