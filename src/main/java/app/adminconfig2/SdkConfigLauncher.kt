/*
 * Builds a middleware effect that reads the current state, picks the current activity from it and
 * starts the admin container screen in SDK configuration mode.
 */
package app.adminconfig2

import lifecycle.ActivityProvider.activitySelector
import android.content.Intent
import com.quatato.Services
import com.quatato.adminscreens.AdminContainerActivity
import app.state.QuatatoState
import store.Dispatcher
import app.thunk.Middleware

/**
 * Effect that opens the SDK Configuration Admin Screen
 */
fun createOpenSdkConfigEffect(): Middleware<QuatatoState> = Middleware { dispatcher, getState ->
    openAdminSdkConfig(dispatcher, getState)
}

private fun openAdminSdkConfig(
    dispatcher: Dispatcher,
    getState: () -> QuatatoState
) {
    try {
        val state = getState()
        val currentActivity = activitySelector().invoke(state)

        // When the selector yields no activity, nothing is started and no error is logged.
        currentActivity?.let { activity ->
            val intent = Intent(activity, AdminContainerActivity::class.java).apply {
                putExtra("CONTAINER_TYPE", "SDK_CONFIG")
            }
            activity.startActivity(intent)
        }
    } catch (e: Exception) {
        // Any exception from reading state, selecting the activity or starting it is logged here
        // and is not passed on to the dispatcher.
        Services.getLogger().logError(e)
    }
}
