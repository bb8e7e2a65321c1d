/*
 * Static entry point returning a SessionProviderFactory; the four providers are forwarded without
 * calling get, so nothing is created here.
 */
package retailstoresmap;

/**
 * The component's name for app.di.viewmodel.SessionProviderFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class CustomerSupportQuadaLiaMapViewModelFactory {
    /**
     * Private, so the class cannot be instantiated.
     */
    private CustomerSupportQuadaLiaMapViewModelFactory() {
    }

    /**
     * Expects, by type, a Logger, a PropertyValidationExceptionHandler, the query interactor and a
     * TranslationsProvider.
     */
    public static app.di.viewmodel.SessionProviderFactory create(
            javax.inject.Provider<logging.Logger> contextProvider,
            javax.inject.Provider<app.validation.PropertyValidationExceptionHandler> settingsProvider,
            javax.inject.Provider<app.interactors.QueryCustomerSupportQuadaLiaInteractor> dependencyProvider,
            javax.inject.Provider<app.feature.module.TranslationsProvider> sourceProvider) {
        return app.di.viewmodel.SessionProviderFactory.create(contextProvider, settingsProvider, dependencyProvider, sourceProvider);
    }
}
