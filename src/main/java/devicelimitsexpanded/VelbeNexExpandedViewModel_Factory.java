/*
 * Forwards create(...) to app.credit.ViewModelFactory.create with the six providers unchanged and
 * in the same order, so the result is exactly what that method builds. No state is kept and the
 * private constructor blocks instances.
 */
package devicelimitsexpanded;

/**
 * The component's name for app.credit.ViewModelFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class VelbeNexExpandedViewModel_Factory {
    private VelbeNexExpandedViewModel_Factory() {
    }

    public static app.credit.ViewModelFactory create(
            javax.inject.Provider<logging.Logger> contextProvider,
            javax.inject.Provider<app.feature.module.TranslationsProvider> sessionProvider,
            javax.inject.Provider<network.NetworkRecoverListener> preferencesProvider,
            javax.inject.Provider<app.validation.PropertyValidationExceptionHandler> clientProvider,
            javax.inject.Provider<app.usecases.StreamProvider<option.Option<app.credit.VisibleExpandedBlocksData>>> blocksProvider,
            javax.inject.Provider<app.dashboard2.ErrorView> uiProvider) {
        // None of the providers is called here; they are only handed on.
        return app.credit.ViewModelFactory.create(contextProvider, sessionProvider, preferencesProvider, clientProvider, blocksProvider, uiProvider);
    }
}
