/*
 * Fetches the workspace id whenever authentication changes, in either direction, and turns the
 * outcome into analytics events. Each auth action starts its own fetch flow, and flatMapMerge
 * merges them so fetches can overlap; each fetch runs on the IO scheduler. A fetch emits
 * WorkspaceRequested, then either TouchpointActionEvent carrying the workspace or
 * ElementSelectedEvent with ERROR_FETCHING_WORKSPACE.
 */
package app.config

import app.config3.Workspace
import app.diagnostics.ErrorCode
import app.state.QuatatoState as AppState
import authstate.AuthAction
import com.quatato.SdkServices
import com.quatato.android.infrastructure.server.responses.WorkspaceResponse
import com.quatato.connectivity.GenericNetworkResponse
import com.quatato.connectivity.OneDesignTimeApi
import app.schedule.SchedulerProvider
import app.epic.Epic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

fun createEpic(epicDispatchers: SchedulerProvider): Epic<AppState> =
    Epic { actions, getState ->
        loadWorkspace(epicDispatchers, actions, getState)
    }

private fun loadWorkspace(
    epicDispatchers: SchedulerProvider,
    actions: Flow<*>,
    getState: () -> AppState,
): Flow<AnalyticsEvents> =
    actions
        .filter { action ->
            action is AuthAction.Authenticated || action is AuthAction.Unauthenticated
        }.flatMapMerge {
            fetchWorkspace(epicDispatchers, getState)
        }

private fun fetchWorkspace(
    epicDispatchers: SchedulerProvider,
    getState: () -> AppState,
): Flow<AnalyticsEvents> =
    flow {
        try {
            val state = getState()
            val isConfigComplete = ConfigSelectors.isConfigComplete(state)
            val orgId = ConfigSelectors.getSystemCodeSelector().invoke(state)

            // Without a complete config and a system code, the flow completes empty, so not even
            // WorkspaceRequested is emitted.
            if (!isConfigComplete || orgId == null) return@flow

            try {
                emit(AnalyticsEvents.WorkspaceRequested)

                // A null API gives a null response, which leads to the error event with a null
                // throwable.
                val api: OneDesignTimeApi? = SdkServices.getDesignTimeApi()
                val response: GenericNetworkResponse<WorkspaceResponse>? = api?.getWorkspaceId(orgId.value)
                // Only the first workspace of the response is used.
                val workspaceId = response?.dataBody?.data?.get(0)?.id

                // Success needs all three: a non-null response, isSuccessful, and a first item
                // with an id. An empty data list throws at get(0), and the catch below reports it
                // with that exception.
                val event =
                    if (response != null && response.isSuccessful && workspaceId != null) {
                        AnalyticsEvents.TouchpointActionEvent(
                            workspace = Workspace(workspaceId),
                        )
                    } else {
                        AnalyticsEvents.ElementSelectedEvent(ErrorCode.ERROR_FETCHING_WORKSPACE, null)
                    }

                emit(event)
            } catch (throwable: Throwable) {
                emit(AnalyticsEvents.ElementSelectedEvent(ErrorCode.ERROR_FETCHING_WORKSPACE, throwable))
            }
        } catch (t: Throwable) {
            SdkServices.getLogger().error(t)
        }
    }.flowOn(epicDispatchers.ioScheduler())
