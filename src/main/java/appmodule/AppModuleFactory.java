/*
 * Static forwarder: provide passes the module to AppModule_ProvideLoggerFactory.provideLogger and
 * returns its logger, and the private constructor prevents instances.
 */
package appmodule;

import app.AppModule;
import app.AppModule_ProvideLoggerFactory;
import logging.Logger;

/**
 * The component's name for AppModule_ProvideLoggerFactory: AppModule's logger.
 */
public final class AppModuleFactory {
    private AppModuleFactory() {
    }

    public static Logger provide(AppModule module) {
        return AppModule_ProvideLoggerFactory.provideLogger(module);
    }
}
