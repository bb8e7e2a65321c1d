/*
 * A static-only forwarder: create hands all eight providers, unchanged, to
 * SettingsViewModelFactory.create, and the private constructor keeps the class from being
 * instantiated.
 */
package onboarding;

/**
 * The component's name for app.injection.SettingsViewModelFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class OnBoardingViewModelFactory {
    private OnBoardingViewModelFactory() {
    }

    /**
     * flagStream and featureStream have the same type, so swapping them still compiles but crosses
     * the two suppliers; the order must match SettingsViewModelFactory.create's parameters
     * exactly.
     */
    public static app.injection.SettingsViewModelFactory create(
            javax.inject.Provider<logging.Logger> session,
            javax.inject.Provider<app.validation.PropertyValidationExceptionHandler> userRepository,
            javax.inject.Provider<app.usecases.ValueSupplier<java.lang.Boolean>> flagStream,
            javax.inject.Provider<app.usecases.ValueSupplier<java.lang.Boolean>> featureStream,
            javax.inject.Provider<app.usecases.ParamConsumer<java.lang.Boolean>> stateStore,
            javax.inject.Provider<app.usecases.SingleSupplier<java.lang.Boolean>> stateCache,
            javax.inject.Provider<app.injection.StartupTask> startupTask,
            javax.inject.Provider<app.feature.module.TranslationsProvider> navigator) {
        return app.injection.SettingsViewModelFactory.create(session, userRepository, flagStream, featureStream, stateStore, stateCache, startupTask, navigator);
    }
}
