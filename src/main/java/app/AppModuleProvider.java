/*
 * Three static aliases that each return the same logger through
 * AppModule_ProvideLoggerFactory.provideLogger, so all three fail the same way if the module's
 * provider returns null. The private constructor keeps the class from being instantiated.
 */
package app;

import logging.Logger;

/**
 * The component's name for AppModule_ProvideLoggerFactory: AppModule's logger.
 */
public final class AppModuleProvider {
    private AppModuleProvider() {
    }

    public static Logger provideApiClient(AppModule module) {
        return AppModule_ProvideLoggerFactory.provideLogger(module);
    }

    public static Logger provide(AppModule module) {
        return AppModule_ProvideLoggerFactory.provideLogger(module);
    }

    public static Logger provideContext(AppModule module) {
        return AppModule_ProvideLoggerFactory.provideLogger(module);
    }
}
