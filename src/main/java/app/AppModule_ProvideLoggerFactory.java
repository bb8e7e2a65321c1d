/*
 * Both get and the static provideLogger end in module.provideLogger, behind
 * checkNotNullFromProvides. The other logger aliases in this package call the static method
 * directly, so they never build a factory.
 */
package app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import logging.Logger;

/**
 * Dagger factory for AppModule.provideLogger.
 */
public final class AppModule_ProvideLoggerFactory implements Factory<Logger> {
    private final AppModule module;

    public AppModule_ProvideLoggerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Logger get() {
        return provideLogger(module);
    }

    public static AppModule_ProvideLoggerFactory create(AppModule module) {
        return new AppModule_ProvideLoggerFactory(module);
    }

    public static Logger provideLogger(AppModule instance) {
        // Throws a NullPointerException if AppModule.provideLogger yields null, so no caller ever
        // receives a null logger.
        return Preconditions.checkNotNullFromProvides(instance.provideLogger());
    }
}
