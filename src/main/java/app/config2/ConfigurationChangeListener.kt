/*
 * Listens for Android configuration changes and dispatches the new orientation to the store,
 * logging any exception from the mapping or the dispatch instead of rethrowing it. Memory
 * callbacks do nothing.
 */
package app.config2

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import logging.Logger
import app.state.QuatatoState as AppState
import store.StateProvider

class ConfigurationChangeListener(
    private val store: StateProvider<AppState>,
    private val logger: Logger,
) : ComponentCallbacks2 {

    override fun onConfigurationChanged(newConfig: Configuration) {
        try {
            // Only orientation is dispatched here; dimensions are not updated by this listener.
            store.dispatch(action = ConfigAction.UpdateOrientation(newConfig.toOrientation()))
        } catch (e: Exception) {
            logger.logError(e)
        }
    }

    override fun onLowMemory() {
        // no-op
    }

    override fun onTrimMemory(level: Int) {
        // no-op
    }
}
