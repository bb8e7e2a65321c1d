/*
 * Holds no state and offers only a static pass-through: the five providers go unchanged, in the
 * same order, to PinPresenterFactory.create, which does the building.
 */
package changepin;

/**
 * The component's name for app.injection3.PinPresenterFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class ChangePinViewModelFactory {
    /**
     * The constructor is private, so the class is only ever used through its static create method.
     */
    private ChangePinViewModelFactory() {
    }

    public static app.injection3.PinPresenterFactory create(
            javax.inject.Provider<logging.Logger> store,
            javax.inject.Provider<app.validation.PropertyValidationExceptionHandler> events,
            javax.inject.Provider<app.usecases.StreamUseCase<java.lang.String, java.lang.Boolean>> pinValidator,
            javax.inject.Provider<app.usecases.CompletableUseCase<java.lang.String>> pinSource,
            javax.inject.Provider<app.feature.module.TranslationsProvider> clock) {
        return app.injection3.PinPresenterFactory.create(store, events, pinValidator, pinSource, clock);
    }
}
