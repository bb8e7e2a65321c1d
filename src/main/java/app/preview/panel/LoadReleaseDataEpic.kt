/*
 * Turns mode-change and touchpoint-created actions into preview-release loading actions. Each
 * matching action starts an inner flow on the computation scheduler, and flatMapMerge runs these
 * flows concurrently. The inner flow checks network, access token and SDK mode in the current
 * state before calling load. load emits StartLoadingAction first and then one of
 * LoadReleasesSuccess or LoadReleasesFailure, so the start action always precedes the outcome.
 */
package app.preview.panel

import app.config.AnalyticsEvents
import app.diagnostics.ReleaseErrorCode
import app.network.NetworkStateFilters
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import authstate.AuthenticationSelectors
import com.quatato.Services
import com.quatato.android.infrastructure.features.preview.PreviewReleaseSource
import app.epic.Epic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sdkmode.SdkMode
import sdkmode.SdkModeAction
import sdkmode.SdkModeSelectors
import sdkmode.SdkModeSets

/**
 * The parameter named getState acts here as a sink: each action passed to it is emitted by the
 * calling flow.
 */
private suspend fun load(getState: (suspend (action: Any) -> Unit)) {
    try {
        getState(PreviewPanelAction.StartLoadingAction)
        // Keeps releases that are visible, live or launchpad, then converts each kept release with
        // toPreviewRelease.
        val releases = Services.getDesignTimeProvider()?.let { designTimeProvider ->
            PreviewReleaseSource.fetchReleases(designTimeProvider)
        }
            ?.filter { release ->
                PreviewReleaseSource.isVisible(release) || release.isLive() || release.isLaunchpad()
            }
            ?.map { data ->
                PreviewReleaseSource.toPreviewRelease(data)
            }

        // A null design-time provider yields null releases. These become an empty successful list,
        // not a failure.
        val loadReleasesSuccessAction = PreviewPanelAction.LoadReleasesSuccess(
            releases = releases ?: emptyList()
        )
        getState(loadReleasesSuccessAction)
    } catch (exception: Throwable) {
        val loadReleasesFailureAction = PreviewPanelAction.LoadReleasesFailure(
            systemCode = ReleaseErrorCode.LOAD_RELEASES_ERROR_GENERIC,
            throwable = exception
        )
        getState(loadReleasesFailureAction)
    }
}

fun loadReleaseDataEpic(
    epicDispatchers: SchedulerProvider
): Epic<QuatatoState> = { actions, getState ->
    loadReleaseDataFlow(epicDispatchers, actions, getState)
}

private fun loadReleaseDataFlow(
    epicDispatchers: SchedulerProvider,
    actions: Flow<Any>,
    getState: () -> QuatatoState
): Flow<Any> = actions
    .filter { action ->
        action is SdkModeAction.ChangeModeAction ||
            action is AnalyticsEvents.TouchpointCreatedEvent
    }
    .flatMapMerge { action ->
        flow {
            try {
                val state = getState()
                val hasNetwork = NetworkStateFilters.internetSelector(state)
                if (hasNetwork) {
                    // The access token is only required for explicit mode changes.
                    val hasAccessToken = AuthenticationSelectors.hasAccessTokenSelector(state)
                    // A ChangeModeAction without an access token falls to the else-if, which does
                    // not match it. For example, network on, token absent and sdkMode in
                    // previewModes produce no emission.
                    if (hasAccessToken && action is SdkModeAction.ChangeModeAction) {
                        if (action.sdkMode in SdkModeSets.previewModes) {
                            load {
                                emit(it)
                            }
                        }
                    } else if (action is AnalyticsEvents.TouchpointCreatedEvent) {
                        // Touchpoint events use the mode already in state, treat a missing mode as
                        // RUNTIME, and need no token.
                        val sdkMode = SdkModeSelectors.sdkModeSelector(state) ?: SdkMode.RUNTIME
                        if (sdkMode in SdkModeSets.previewModes) {
                            load {
                                emit(it)
                            }
                        }
                    }
                }
            } catch (exception: Throwable) {
                // Errors from the selectors are logged and the inner flow completes with nothing
                // emitted. Errors inside load become LoadReleasesFailure instead.
                Services.getLogger().error(exception)
            }
        }.flowOn(epicDispatchers.computationScheduler())
    }
