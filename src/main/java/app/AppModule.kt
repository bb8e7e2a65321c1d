/*
 * Hands the Logger object to the injection graph; every call returns that same object.
 */
package app

import logging.Logger

/**
 * The application-wide module of AppComponent2: the app's logger (the one Logger object).
 */
class AppModule {
    fun provideLogger(): Logger = Logger
}
