/*
 * Static entry point returning a ControllerFactory; the module and providers go through untouched,
 * with no provider resolved here.
 */
package retailstoreslist;

/**
 * The component's name for app.providers2.ControllerFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class QuadaLiaListModuleRepositoryFactory {
    /**
     * Private: the class only serves create.
     */
    private QuadaLiaListModuleRepositoryFactory() {
    }

    /**
     * Takes the module, a Logger, a ValueUseCase from SearchData to Boolean and the
     * CustomerSupportQuadaLiaRepository.
     */
    public static app.providers2.ControllerFactory create(
            app.providers2.QuadaLiaListModule module,
            javax.inject.Provider<logging.Logger> loggerProvider,
            javax.inject.Provider<app.usecases.ValueUseCase<app.search.SearchData, java.lang.Boolean>> searchProvider,
            javax.inject.Provider<app.quadalia.CustomerSupportQuadaLiaRepository> repositoryProvider) {
        return app.providers2.ControllerFactory.create(module, loggerProvider, searchProvider, repositoryProvider);
    }
}
