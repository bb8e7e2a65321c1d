/*
 * Builds two middleware effects that open the admin container screen. Each acts only when
 * configuration is complete, design-time mode is on and state holds an activity.
 * openPreferencesWithInteraction opens the PREFERENCES container, then stores the given
 * interaction id in teldaTecState through a dispatched action. openPreferencesEffect reads that id
 * and the selected entry's name back through selectors and opens the CAPTURE container with them.
 * Any exception while reading state or starting the activity is caught and logged as
 * ERROR_OPENING_PREFERENCES instead of being thrown on.
 */
package capture.preferences

import adminmode.AdminContainerIntents
import adminmode.AdminContainerType
import app.config.configComplete as isConfigCompleteSelector
import app.state.QuatatoState as AppState
import com.quatato.Services
import app.diagnostics.ErrorEvent
import sdkmode.isDesignTimeSelector
import store.Dispatcher
import app.thunk.Middleware
import lifecycle.activitySelector

fun openPreferencesEffect(): Middleware<AppState> = { dispatch: Dispatcher, getState: () -> AppState ->
    openPreferences(dispatch, getState)
}

private fun openPreferences(dispatch: Dispatcher, getState: () -> AppState) = try {
    val currentState = getState()

    if (isConfigCompleteSelector(currentState) && isDesignTimeSelector(currentState)) {
        activitySelector(currentState)?.let { activity ->
            val selectedPreference = selectedPreferenceEntryNameSelector(currentState)
            val instanceId = interactionIdSelector(currentState)

            activity.startActivity(
                AdminContainerIntents.createIntent(
                    activity.applicationContext,
                    interactionId = instanceId,
                    selectedPreference = selectedPreference,
                    containerType = AdminContainerType.CAPTURE,
                    clickIntentTarget = "DISPLAY_ELEM"
                )
            )
        }
    }
    else Unit
} catch (exception: Exception) {
    Services.eeClient.logError(ErrorEvent.ERROR_OPENING_PREFERENCES, exception)
}

fun openPreferencesWithInteraction(interactionId: String?): Middleware<AppState> = { dispatch: Dispatcher,
                                                                                     getState: () ->
                                                                                     AppState ->
    openPreferencesAndDispatch(interactionId, dispatch, getState)
}

private fun openPreferencesAndDispatch(interactionId: String?, dispatch: Dispatcher, getState: () -> AppState) =
        try {
    val currentState = getState()

    if (isConfigCompleteSelector(currentState) && isDesignTimeSelector(currentState)) {
        activitySelector(currentState)?.let { activity ->
            activity.startActivity(
                AdminContainerIntents.createIntent(
                    activity.applicationContext,
                    containerType = AdminContainerType.PREFERENCES
                )
            )
            // The dispatch runs only after startActivity returns, so a throwing start leaves the
            // stored id unchanged. A null id is still dispatched and overwrites any earlier one.
            dispatch(TeldaTecAction.UpdateTeldaTecInteractionId(interactionId))
        }
    }
    else Unit
} catch (exception: Exception) {
    Services.eeClient.logError(ErrorEvent.ERROR_OPENING_PREFERENCES, exception)
}
