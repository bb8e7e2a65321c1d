/*
 * Static entry point returning a RepositoryFactory built from the module, a Logger and the
 * CustomerSupportQuadaLiaRepository.
 */
package retailstoreslist;

/**
 * The component's name for app.providers2.RepositoryFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class QuadaLiaListModuleServiceFactory {
    /**
     * Private, so the class cannot be instantiated.
     */
    private QuadaLiaListModuleServiceFactory() {
    }

    /**
     * get is not called on either provider here.
     */
    public static app.providers2.RepositoryFactory create(
            app.providers2.QuadaLiaListModule module,
            javax.inject.Provider<logging.Logger> loggerProvider,
            javax.inject.Provider<app.quadalia.CustomerSupportQuadaLiaRepository> repositoryProvider) {
        return app.providers2.RepositoryFactory.create(module, loggerProvider, repositoryProvider);
    }
}
