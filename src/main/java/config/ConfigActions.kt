/*
 * Hands a saved configuration to app.config.createEpic and returns its result.
 */
package config

import app.config3.Configuration

/** The configuration the admin saved: it replaces the app's in the SDK's state. */
object ConfigActions {
    fun createSaveAction(configuration: Configuration) = app.config.createEpic(configuration)
}
