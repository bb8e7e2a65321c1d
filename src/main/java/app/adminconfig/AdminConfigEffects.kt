/*
 * Builds a middleware that first marks the admin config as open in the state. It then starts
 * AdminContainerActivity, with the ADMIN_CONFIG container type, from the activity looked up for
 * the current state.
 */
package app.adminconfig

import android.content.Intent
import lifecycle.ActivityProvider
import app.state.QuatatoState
import app.thunk.Middleware
import com.quatato.Services
import com.quatato.adminscreens.AdminContainerActivity

object AdminConfigEffects {

    fun createEffect(): Middleware<QuatatoState> {
        return Middleware<QuatatoState> { dispatcher, getState ->
            // Open the 'admin config activity'
            try {
                val currentState = getState() as QuatatoState
                dispatcher.dispatch(AdminConfigAction.AdminConfigOpened)
                // If no activity is found, nothing is started but the open flag stays set. Any
                // exception is logged, not rethrown.
                ActivityProvider.activityLookup().invoke(currentState)?.let {
                    val intent = Intent(it, AdminContainerActivity::class.java).apply {
                        putExtra("CONTAINER_TYPE", "ADMIN_CONFIG")
                    }
                    it.startActivity(intent)
                }
            } catch (e: Exception) {
                Services.getLogger().error(e)
            }
        }
    }
}
