/*
 * Supplies Logger to the graph. get() calls the static provideLogger with the stored module, and
 * that static form also serves callers that have no factory instance.
 */
package logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import logging.Logger;

/**
 * Dagger factory for LoggerModule.provideLogger.
 */
public final class LoggerModule_ProvideLoggerFactory implements Factory<Logger> {
    private final LoggerModule module;

    public LoggerModule_ProvideLoggerFactory(LoggerModule module) {
        this.module = module;
    }

    @Override
    public Logger get() {
        return provideLogger(module);
    }

    public static LoggerModule_ProvideLoggerFactory create(LoggerModule module) {
        return new LoggerModule_ProvideLoggerFactory(module);
    }

    /**
     * A null from LoggerModule.provideLogger fails here rather than being injected.
     */
    public static Logger provideLogger(LoggerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLogger());
    }
}
