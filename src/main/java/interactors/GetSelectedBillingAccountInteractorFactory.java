package interactors;

/**
 * The component's name for app.onboarding.ConfigFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class GetSelectedBillingAccountInteractorFactory {
    private GetSelectedBillingAccountInteractorFactory() {
    }

    /**
     * A static-only alias that passes the logger and billing accounts repository providers to
     * ConfigFactory.create in that order, and returns the factory that call builds.
     */
    public static app.onboarding.ConfigFactory create(
            javax.inject.Provider<logging.Logger> contextProvider,
            javax.inject.Provider<app.billing2.BillingAccountsRepository> storageProvider) {
        return app.onboarding.ConfigFactory.create(contextProvider, storageProvider);
    }
}
