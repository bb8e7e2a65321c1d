/*
 * A static-only holder; no instance can be made, and only create() is reachable.
 */
package usagesummary;

/**
 * The component's name for app.subscription.di.PresenterFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class UsageSummaryPreviewMapper_Factory {
    private UsageSummaryPreviewMapper_Factory() {
    }

    /**
     * Parameters are used by position: resources carries the TextFormatter provider and
     * analyticsRepository the DataFormatter provider.
     */
    public static app.subscription.di.PresenterFactory create(
            javax.inject.Provider<app.format.TextFormatter> resources,
            javax.inject.Provider<app.format2.DataFormatter> analyticsRepository) {
        return app.subscription.di.PresenterFactory.create(resources, analyticsRepository);
    }
}
