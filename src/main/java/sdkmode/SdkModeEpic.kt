/*
 * Builds a middleware that dispatches a change to the given default mode, or to DESIGN_TIME_OFF
 * when none is given, unless the config role is USER. When that change leaves a design-time mode
 * for a preview mode, it also records the mode it left.
 */
package sdkmode

import com.quatato.Services
import app.config.ConfigSelectors
import role.Role
import app.state.QuatatoState as AppState
import app.thunk.Middleware

// Outside the USER role, switches to the given mode and remembers the design-time mode left for a preview mode.
fun createEpic(defaultMode: SdkMode?): Middleware<AppState> {
    return Middleware { dispatcher, getState->
        try {
            // The state is read once before dispatching, so previousMode is the mode before the
            // change.
            val state = getState()
            val mode = ConfigSelectors.modeSelector(state)
            // A missing mode reads as RUNTIME, which is not design-time, so no mode is recorded.
            val previousMode = sdkModeSelector(state) ?: SdkMode.RUNTIME
            if (mode != Role.USER) {
                val targetMode = defaultMode ?: SdkMode.DESIGN_TIME_OFF
                dispatcher.dispatch(SdkModeAction.ChangeModeAction(sdkMode = targetMode))

                if (previousMode in designTimeModes &&
                    targetMode in previewModes) {
                    dispatcher.dispatch(SdkModeAction.UpdateLastDesignTimeMode(previousMode))
                }
            }
        } catch (e: Exception) {
            Services.getLogger().error(e)
        }
    }
}
