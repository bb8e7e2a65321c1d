/*
 * Static-only holder. provideSession returns whatever logger
 * AppModule_ProvideLoggerFactory.provideLogger builds from the given AppModule.
 */
package modules;

import app.AppModule;
import app.AppModule_ProvideLoggerFactory;
import logging.Logger;

/**
 * The component's name for AppModule_ProvideLoggerFactory: AppModule's logger.
 */
public final class ModuleProvider {
    private ModuleProvider() {
    }

    public static Logger provideSession(AppModule module) {
        return AppModule_ProvideLoggerFactory.provideLogger(module);
    }
}
