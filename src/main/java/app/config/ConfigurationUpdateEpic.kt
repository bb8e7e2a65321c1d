/*
 * Runs once when the configuration changes: it dispatches the update as an action, then brings SDK
 * mode, the preview panel and the admin config in line with the state. Selectors are read from
 * getState() only after that first dispatch, and every follow-up action is chosen from that one
 * state snapshot. Any exception is logged, and the thunk then yields Unit instead of the dispatch
 * result.
 */
package app.config

import app.adminconfig.AdminConfigAction
import app.adminconfig.AdminConfigSelectors
import app.config3.Configuration
import app.diagnostics.ErrorCode
import app.preview.panel.PreviewPanelAction
import app.state.QuatatoState as AppState
import com.quatato.SdkServices
import com.quatato.android.infrastructure.features.preview.PreviewSelectors
import role.Role
import sdkmode.SdkMode
import sdkmode.SdkModeAction
import sdkmode.SdkModeSelectors
import store.Dispatcher
import app.thunk.Middleware as Thunk

fun createEpic(config: Configuration?): Thunk<AppState> =
    Thunk { dispatcher, getState ->
        configurationUpdateRunner(config, dispatcher, getState)
    }

private fun configurationUpdateRunner(
    config: Configuration?,
    dispatcher: Dispatcher,
    getState: () -> AppState,
) = try {
    // A null config is replaced by a default Configuration(), so ConfigurationUpdated never
    // carries null.
    val result =
        dispatcher.dispatch(
            AnalyticsEvents.ConfigurationUpdated(
                config = config ?: Configuration(),
            ),
        )

    getState().let { state ->
        val role = ConfigSelectors.getModeSelector().invoke(state)
        val configComplete = ConfigSelectors.isConfigComplete(state)

        // Admins drop to design-time-off when running or misconfigured; every other role runs in runtime mode.
        if (role == Role.ADMIN) {
            // For example, an admin with a complete config whose mode is not RUNTIME gets no mode
            // action at all.
            if (SdkModeSelectors.getSdkModeSelector().invoke(state) == SdkMode.RUNTIME || !configComplete) {
                dispatcher.dispatch(SdkModeAction.ChangeModeAction(SdkMode.DESIGN_TIME_OFF))
            }
        } else {
            dispatcher.dispatch(SdkModeAction.ChangeModeAction(SdkMode.RUNTIME))
        }

        if (PreviewSelectors.isPreviewEnabled(state)) {
            dispatcher.dispatch(PreviewPanelAction.ClosePanelAction)
        }

        if (AdminConfigSelectors.getAdminConfigOpenSelector().invoke(state)) {
            dispatcher.dispatch(AdminConfigAction.AdminConfigClosed)
        }
    }

    result
} catch (e: Exception) {
    SdkServices.getLogger().error(ErrorCode.ERROR_UPDATING_CONFIGURATION, e)
    Unit
}
