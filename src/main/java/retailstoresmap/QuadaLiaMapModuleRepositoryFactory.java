/*
 * Static entry point returning a RepositoryProviderFactory; the module and providers pass through
 * untouched, none resolved here.
 */
package retailstoresmap;

/**
 * The component's name for app.di.viewmodel.RepositoryProviderFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class QuadaLiaMapModuleRepositoryFactory {
    /**
     * Private, so the class cannot be instantiated.
     */
    private QuadaLiaMapModuleRepositoryFactory() {
    }

    /**
     * Takes the CustomerSupportModule, a Logger, a ValueUseCase from SearchData to Boolean and the
     * CustomerSupportQuadaLiaRepository.
     */
    public static app.di.viewmodel.RepositoryProviderFactory create(
            app.di.viewmodel.CustomerSupportModule module,
            javax.inject.Provider<logging.Logger> loggerProvider,
            javax.inject.Provider<app.usecases.ValueUseCase<app.search.SearchData, java.lang.Boolean>> searchProvider,
            javax.inject.Provider<app.quadalia.CustomerSupportQuadaLiaRepository> repositoryProvider) {
        return app.di.viewmodel.RepositoryProviderFactory.create(module, loggerProvider, searchProvider, repositoryProvider);
    }
}
