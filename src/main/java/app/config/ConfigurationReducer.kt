/*
 * Every handled action yields a copy, never a mutation: starting a fetch or a creation sets its
 * flag and clears the old failure, success or failure clears the flag, and a failure keeps its
 * code and throwable.
 */
package app.config

import app.state.QuatatoState
import store.Reducer

/**
 * Keeps the configuration and the progress of the workspace fetch and the touchpoint creation that
 * follow it. Other actions return the state unchanged.
 */
fun configurationReducer(): Reducer<QuatatoState> = Reducer { state, action ->
    if (action !is AnalyticsEvents) return@Reducer state
    // A null configurationState starts from defaults, so the first handled action creates it.
    val current = state.configurationState ?: ConfigurationState()
    // With no configuration yet, a fetched workspace goes into a default Configuration, so it is
    // kept rather than dropped; unmatched actions return the original state object itself.
    val next = when (action) {
        is AnalyticsEvents.ConfigurationUpdated -> current.copy(configuration = action.config)
        AnalyticsEvents.WorkspaceRequested -> current.copy(
            isFetchingWorkspace = true, fetchWorkspaceError = null, fetchWorkspaceSystemCode = null
        )
        is AnalyticsEvents.TouchpointActionEvent -> current.copy(
            isFetchingWorkspace = false,
            configuration = (current.configuration ?: app.config3.Configuration()).copy(workspace = action.workspace)
        )
        is AnalyticsEvents.ElementSelectedEvent -> current.copy(
            isFetchingWorkspace = false,
            fetchWorkspaceSystemCode = action.systemCode,
            fetchWorkspaceError = action.throwable
        )
        AnalyticsEvents.CreatingTouchpointEvent -> current.copy(
            isCreatingTouchpoint = true, createTouchpointError = null, createTouchpointSystemCode = null
        )
        // No clearing is needed here, because CreatingTouchpointEvent already cleared the errors.
        AnalyticsEvents.TouchpointCreatedEvent -> current.copy(isCreatingTouchpoint = false)
        is AnalyticsEvents.TouchpointErrorEvent -> current.copy(
            isCreatingTouchpoint = false,
            createTouchpointSystemCode = action.systemCode,
            createTouchpointError = action.throwable
        )
        else -> return@Reducer state
    }
    state.copy(configurationState = next)
}
