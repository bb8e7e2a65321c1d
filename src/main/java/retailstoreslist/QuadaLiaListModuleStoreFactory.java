/*
 * Static entry point returning a ServiceFactory built from the module, a Logger and the
 * GoogleMapsCredentialsRepository, neither provider resolved here.
 */
package retailstoreslist;

/**
 * The component's name for app.providers2.ServiceFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class QuadaLiaListModuleStoreFactory {
    /**
     * Private, so the class cannot be instantiated.
     */
    private QuadaLiaListModuleStoreFactory() {
    }

    /**
     * Three arguments, forwarded as received.
     */
    public static app.providers2.ServiceFactory create(
            app.providers2.QuadaLiaListModule module,
            javax.inject.Provider<logging.Logger> loggerProvider,
            javax.inject.Provider<app.credentials.GoogleMapsCredentialsRepository> credentialsRepositoryProvider) {
        return app.providers2.ServiceFactory.create(module, loggerProvider, credentialsRepositoryProvider);
    }
}
