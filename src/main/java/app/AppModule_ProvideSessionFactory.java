/*
 * A static alias for AppModule_ProvideLoggerFactory.provideLogger under another name; it cannot be
 * instantiated and has no state.
 */
package app;

import logging.Logger;

/**
 * The component's name for AppModule_ProvideLoggerFactory: AppModule's logger.
 */
public final class AppModule_ProvideSessionFactory {
    private AppModule_ProvideSessionFactory() {
    }

    public static Logger provideSession(AppModule module) {
        return AppModule_ProvideLoggerFactory.provideLogger(module);
    }
}
