/*
 * provideLogger returns the Logger object itself, so every caller gets the same instance.
 */
package logging

/**
 * Provides the app's logger: the one Logger object, whose filters and loggers every class shares.
 */
class LoggerModule {
    fun provideLogger(): Logger = Logger
}
