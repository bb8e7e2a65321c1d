/*
 * A static-only holder: no instance can be made, and all its work is the forwarding in create().
 */
package usagesummary;

/**
 * The component's name for app.subscription.di.ProfileFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class UsageSummaryCollapsedViewModel_Factory {
    /**
     * Private, so the class is never instantiated; only create() is used.
     */
    private UsageSummaryCollapsedViewModel_Factory() {
    }

    /**
     * Only position matters. context carries the Logger provider, billingRepository the
     * PropertyValidationExceptionHandler provider, and analytics the ErrorView provider.
     */
    public static app.subscription.di.ProfileFactory create(
            javax.inject.Provider<logging.Logger> context,
            javax.inject.Provider<app.usecases.StreamProvider<option.Option<app.subscription.di.UsageSummaryPreview>>> profileCache,
            javax.inject.Provider<app.format.TextFormatter> resources,
            javax.inject.Provider<app.validation.PropertyValidationExceptionHandler> billingRepository,
            javax.inject.Provider<network.NetworkRecoverListener> paymentProvider,
            javax.inject.Provider<app.feature.module.TranslationsProvider> settings,
            javax.inject.Provider<app.dashboard2.ErrorView> analytics) {
        return app.subscription.di.ProfileFactory.create(context, profileCache, resources, billingRepository, paymentProvider, settings, analytics);
    }
}
