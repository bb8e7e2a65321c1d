/*
 * The class holds only a static forwarder: callers of this name get whatever
 * app.blocking.BillingStateFactory.create returns for the same five providers.
 */
package app.blocking;

/**
 * The component's name for app.blocking.BillingStateFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class GetServiceBlockingInteractorFactory {
    private GetServiceBlockingInteractorFactory() {
    }

    /**
     * The mapper provider combines a ServiceBlockingEntity with a Boolean into a ServiceBlocking.
     * Since it is passed through untouched, changing how the two inputs are combined means
     * changing the BiMapper, not this class.
     */
    public static app.blocking.BillingStateFactory create(
            javax.inject.Provider<logging.Logger> clientProvider,
            javax.inject.Provider<app.usecases.StreamProvider<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn>> accountsProvider,
            javax.inject.Provider<app.usecases.StreamProvider<java.lang.Boolean>> enabledProvider,
            javax.inject.Provider<mapper.BiMapper<app.serviceblocking.ServiceBlockingEntity, java.lang.Boolean, app.blocking.ServiceBlocking>> ratesProvider,
            javax.inject.Provider<app.serviceblocking.ServiceBlockingRepository> repoProvider) {
        // The providers are passed in their declared order and are not resolved at this point.
        return app.blocking.BillingStateFactory.create(clientProvider, accountsProvider, enabledProvider, ratesProvider, repoProvider);
    }
}
