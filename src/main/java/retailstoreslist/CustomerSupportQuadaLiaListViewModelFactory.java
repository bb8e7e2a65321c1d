/*
 * Static entry point that returns a ScreenStateFactory; the providers are passed on without
 * calling get, so nothing they supply is created here.
 */
package retailstoreslist;

/**
 * The component's name for app.providers2.ScreenStateFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class CustomerSupportQuadaLiaListViewModelFactory {
    /**
     * Private, so the class is never instantiated; only create is used.
     */
    private CustomerSupportQuadaLiaListViewModelFactory() {
    }

    /**
     * Expects, by type: a Logger, a PropertyValidationExceptionHandler, the query interactor, a
     * DistanceMatrixProvider, a GoogleMapsCredentialsProvider, a ValueUseCase from SearchData to
     * Boolean and a TranslationsProvider.
     */
    public static app.providers2.ScreenStateFactory create(
            javax.inject.Provider<logging.Logger> dataProvider,
            javax.inject.Provider<app.validation.PropertyValidationExceptionHandler> repositoryProvider,
            javax.inject.Provider<app.interactors.QueryCustomerSupportQuadaLiaInteractor> stateProvider,
            javax.inject.Provider<app.interactors.DistanceMatrixProvider> controllerProvider,
            javax.inject.Provider<app.factories.support.GoogleMapsCredentialsProvider> serviceProvider,
            javax.inject.Provider<app.usecases.ValueUseCase<app.search.SearchData, java.lang.Boolean>> filterProvider,
            javax.inject.Provider<app.feature.module.TranslationsProvider> clockProvider) {
        return app.providers2.ScreenStateFactory.create(dataProvider, repositoryProvider, stateProvider, controllerProvider, serviceProvider, filterProvider, clockProvider);
    }
}
