/*
 * Builds a middleware that, each time it runs, reads the store state and, when config is complete,
 * runtimeSelector is false and login is not yet marked required, dispatches LoginAction and starts
 * LoginActivity from the current activity. Any exception is logged instead of propagated.
 */
package app.ui2

import app.config.ConfigSelectors
import app.login.LoginActions
import app.login.LoginSelectors as SdkState
import sdkmode.runtimeSelector
import app.state.QuatatoState
import app.thunk.Middleware
import com.quatato.Services
import com.quatato.android.infrastructure.login.LoginActivity
import android.content.Intent
import store.Dispatcher
import lifecycle.ActivityProvider

fun middleware(): Middleware<QuatatoState> =
    Middleware { dispatch, getState ->
        redirectToLogin(dispatch, getState)
    }

private fun redirectToLogin(dispatcher: Dispatcher, getState: () -> QuatatoState) {
    try {
        val state = getState()
        val prerequisite = ConfigSelectors.isConfigComplete(state)
        val isFeed = runtimeSelector(state)
        val isXVC = !isFeed
        val loginRequired = SdkState.loginRequired(state)

        // This is only the negation of loginRequired.
        val loginNotPresentedYet = !loginRequired

        if (prerequisite && isXVC && loginNotPresentedYet) {
            val ownerActivity = ActivityProvider.activity(state)

            // Without an owning activity nothing is dispatched or started.
            if (ownerActivity != null) {
                // The action is dispatched before the activity is started.
                dispatcher.dispatch(LoginActions.LoginAction)
                ownerActivity.startActivity(Intent(ownerActivity, LoginActivity::class.java))
            }
        }
    } catch (ex: Exception) {
        Services.getLogger().error(ex)
    }
}
