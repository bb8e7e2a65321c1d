/*
 * Reacts to store actions by emitting one-shot thunks that open full-screen activities: the
 * draw-over permission request and the invalid configuration alert. Each thunk reads its flag,
 * dispatches an action that sets it, then starts the activity from the current activity, so a
 * repeat run skips the launch. Exceptions inside a thunk are logged, not rethrown.
 */
package app.dradanex

import android.content.Intent
import sdkmode.runtimeSelector
import app.state.QuatatoState as RootState
import app.thunk.Middleware
import com.quatato.Services
import com.quatato.android.infrastructure.configuration.InvalidConfigurationAlertDialogActivity
import com.quatato.android.infrastructure.features.dradanex.RequestDrawOverPermissionsActivity
import lifecycle.activitySelector
import store.Dispatcher

fun createPermissionRequestMiddleware(): Middleware<RootState> =
    Middleware { dispatcher, getState ->
        requestDrawOverPermissions(dispatcher, getState)
    }

private fun requestDrawOverPermissions(dispatcher: Dispatcher, getState: () -> RootState) {
    try {
        val state = getState.invoke()
        val hasRequestingPermissions = requestingPermissionsFlag(state)
        val drawOverNotAllowed = drawOverDeniedFlag(state)
        val isRuntimeSdkMode = runtimeSelector(state)

        // A denial that is null still passes; only a recorded true blocks the request.
        if (!hasRequestingPermissions && drawOverNotAllowed != true && !isRuntimeSdkMode) {
            // Dispatched before the activity check, so the flag is set even when no activity is
            // available and nothing starts.
            dispatcher.dispatch(DradanexAction.SetRequestingPermissions)

            val activity = activitySelector(state)
            activity?.let {
                val intent = Intent(it, RequestDrawOverPermissionsActivity::class.java)
                it.startActivity(intent)
            }
        }
    } catch (e: Exception) {
        Services.getLogger().error(DradanexError.SHOW_PERMISSION_ERROR, e)
    }
}

fun createInvalidConfigMiddleware(): Middleware<RootState> =
    Middleware { dispatcher, getState ->
        showInvalidConfigAlert(dispatcher, getState)
    }

private fun showInvalidConfigAlert(dispatcher: Dispatcher, getState: () -> RootState) {
    try {
        val state = getState.invoke()
        val isAlertShown = invalidMessageOpenFlag(state)

        // Once the reducer has set this flag, later runs do nothing.
        if (!isAlertShown) {
            val activity = activitySelector(state)

            activity?.let {
                // In the reducer this action sets isInvalidMessageOpen to true, marking the alert
                // as shown; with no dradanex slice the state stays unchanged and the flag stays
                // false.
                dispatcher.dispatch(DradanexAction.DismissInvalidMessage)

                val intent = Intent(activity, InvalidConfigurationAlertDialogActivity::class.java)
                activity.startActivity(intent)
            }
        }
    } catch (e: Exception) {
        Services.getLogger().error(DradanexError.SHOW_INVALID_ERROR, e)
    }
}

/**
 * Starts the draw-over permission request when design time is turned on, and the invalid
 * configuration alert when an admin's configuration is incomplete; the thunks decide whether
 * anything is shown.
 */
fun dradanexEpic(): app.epic.Epic<RootState> = app.epic.Epic { actions, getState ->
    kotlinx.coroutines.flow.flow {
        actions.collect { action ->
            val state = getState()
            // Computed for every action from the state at collection time, even when neither
            // branch applies.
            val admin = app.config.ConfigSelectors.getModeSelector()(state) == role.Role.ADMIN
            when {
                // Other mode changes, such as to RUNTIME, emit nothing here.
                action is sdkmode.SdkModeAction.ChangeModeAction && action.sdkMode == sdkmode.SdkMode.DESIGN_TIME_ON ->
                    emit(createPermissionRequestMiddleware())
                // Needs all three: a configuration update, the admin role and an incomplete
                // configuration.
                action is app.config.AnalyticsEvents.ConfigurationUpdated && admin &&
                    !app.config.ConfigSelectors.isConfigComplete(state) ->
                    emit(createInvalidConfigMiddleware())
            }
        }
    }
}
