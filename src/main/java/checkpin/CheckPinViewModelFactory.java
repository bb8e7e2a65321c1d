/*
 * Holds no state and offers only a static pass-through: the five providers go unchanged, in the
 * same order, to PinStateFactory.create, which does the building.
 */
package checkpin;

/**
 * The component's name for app.pin2.PinStateFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class CheckPinViewModelFactory {
    /**
     * The constructor is private, so the class is only ever used through its static create method.
     */
    private CheckPinViewModelFactory() {
    }

    public static app.pin2.PinStateFactory create(
            javax.inject.Provider<logging.Logger> module,
            javax.inject.Provider<app.usecases.StreamUseCase<java.lang.String, java.lang.Boolean>> pinProvider,
            javax.inject.Provider<app.usecases.ValueSupplier<java.lang.Boolean>> lockProvider,
            javax.inject.Provider<app.usecases.Interactor> prefsProvider,
            javax.inject.Provider<app.feature.module.TranslationsProvider> clockProvider) {
        return app.pin2.PinStateFactory.create(module, pinProvider, lockProvider, prefsProvider, clockProvider);
    }
}
