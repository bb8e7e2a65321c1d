/*
 * A static shortcut to AppModule's logger through AppModule_ProvideLoggerFactory.provideLogger,
 * with the same null check.
 */
package app;

import logging.Logger;

/**
 * The component's name for AppModule_ProvideLoggerFactory: AppModule's logger.
 */
public final class Injection {
    private Injection() {
    }

    public static Logger of(AppModule module) {
        return AppModule_ProvideLoggerFactory.provideLogger(module);
    }
}
