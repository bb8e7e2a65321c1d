/*
 * Static alias only: the private constructor blocks instances, and create passes all five
 * providers on unchanged.
 */
package leasecollapsed;

/**
 * The component's name for device.lease.collapsed.ItemFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class DevicesOnLeaseCollapsedViewModel_Factory {
    private DevicesOnLeaseCollapsedViewModel_Factory() {
    }

    /**
     * In order, the types are Logger, a stream of optional BeltaNex, validation handler,
     * translations and ErrorView, and ItemFactory.create receives them in exactly that order.
     */
    public static device.lease.collapsed.ItemFactory create(
            javax.inject.Provider<logging.Logger> sessionProvider,
            javax.inject.Provider<app.usecases.StreamProvider<option.Option<app.beltanex.BeltaNex>>> responseProvider,
            javax.inject.Provider<app.validation.PropertyValidationExceptionHandler> prefsProvider,
            javax.inject.Provider<app.feature.module.TranslationsProvider> configProvider,
            javax.inject.Provider<app.dashboard2.ErrorView> clockProvider) {
        return device.lease.collapsed.ItemFactory.create(sessionProvider, responseProvider, prefsProvider, configProvider, clockProvider);
    }
}
