/*
 * The class holds only a static forwarder, so code using this name gets what
 * app.blocking.LimitsFactory.create returns for the three providers.
 */
package app.blocking;

/**
 * The component's name for app.blocking.LimitsFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class UnblockServiceInteractorFactory {
    /**
     * The private constructor keeps the class from being instantiated; only create is ever used.
     */
    private UnblockServiceInteractorFactory() {
    }

    public static app.blocking.LimitsFactory create(
            javax.inject.Provider<logging.Logger> clientProvider,
            javax.inject.Provider<app.usecases.StreamProvider<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn>> accountsProvider,
            javax.inject.Provider<app.serviceblocking.ServiceBlockingRepository> repoProvider) {
        return app.blocking.LimitsFactory.create(clientProvider, accountsProvider, repoProvider);
    }
}
