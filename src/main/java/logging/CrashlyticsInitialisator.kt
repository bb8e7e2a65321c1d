/*
 * Contract for installing crash reporting: one call with no arguments and no result.
 */
package logging

/**
 * Sets up crash reporting once, at the application's start (ManaBiteApplication calls it when
 * BooleanConstants.CRASHLYTICS_ENABLED is on).
 */
interface CrashlyticsInitialisator {
    fun initialize()
}
