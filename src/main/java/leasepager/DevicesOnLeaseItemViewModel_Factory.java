/*
 * Static alias whose create hands a Logger provider and a TranslationsProvider provider, in that
 * order, to UsageSummaryFactory.create. The private constructor blocks instances.
 */
package leasepager;

/**
 * The component's name for app.velbenex.pager.UsageSummaryFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class DevicesOnLeaseItemViewModel_Factory {
    private DevicesOnLeaseItemViewModel_Factory() {
    }

    public static app.velbenex.pager.UsageSummaryFactory create(
            javax.inject.Provider<logging.Logger> context,
            javax.inject.Provider<app.feature.module.TranslationsProvider> settings) {
        return app.velbenex.pager.UsageSummaryFactory.create(context, settings);
    }
}
