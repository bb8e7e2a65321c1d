/*
 * A static alias for AppModule_ProvideLoggerFactory.provideLogger, so it has the same null check.
 * The private constructor means it is never instantiated.
 */
package app;

import logging.Logger;

/**
 * The component's name for AppModule_ProvideLoggerFactory: AppModule's logger.
 */
public final class AppModuleConfigFactory {
    private AppModuleConfigFactory() {
    }

    public static Logger provideConfig(AppModule module) {
        return AppModule_ProvideLoggerFactory.provideLogger(module);
    }
}
