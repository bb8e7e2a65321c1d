/*
 * Forwards create(...) to app.factories.fingerprint.FingerprintPresenterFactory.create with the
 * logger, validation exception handler and translations providers in the same order. It keeps no
 * state and cannot be instantiated.
 */
package disablefingerprint;

/**
 * The component's name for app.factories.fingerprint.FingerprintPresenterFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class DisableFingerprintViewModelFactory {
    private DisableFingerprintViewModelFactory() {
    }

    public static app.factories.fingerprint.FingerprintPresenterFactory create(
            javax.inject.Provider<logging.Logger> contextProvider,
            javax.inject.Provider<app.validation.PropertyValidationExceptionHandler> configProvider,
            javax.inject.Provider<app.feature.module.TranslationsProvider> schedulerProvider) {
        // The three providers have distinct types, so a wrong order fails to compile.
        return app.factories.fingerprint.FingerprintPresenterFactory.create(contextProvider, configProvider, schedulerProvider);
    }
}
