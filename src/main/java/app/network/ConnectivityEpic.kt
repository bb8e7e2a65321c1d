/*
 * Builds an epic that reacts to each UpdateConnectivity action and, if internetSelector reports
 * internet in the current state, flushes OkClientFactory's connection pools and the sync
 * controller. mapLatest cancels a flush still running when a newer action arrives. Each action
 * yields EmptyEpicResult, and failures are logged, not rethrown.
 */
package app.network

import com.quatato.Services
import com.quatato.connectivity.transport.OkClientFactory
import app.epic.Epic
import epic.EpicResult
import app.state.QuatatoState as AppState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import app.diagnostics.DiagnosticCode

fun connectivityEpic(): Epic<AppState> {
    return Epic({ actions,
                  getState -> runConnectivityEpic(actions, getState)
    })
}
private fun runConnectivityEpic(actions: Flow<Any?>,
                        getState: () -> AppState): Flow<EpicResult> {
    return flow<ConnectivityAction.UpdateConnectivity> { actions.collect(ConnectivityEventFilter(this)) }.mapLatest {
        if (internetSelector(getState())) {
            val logger = Services.getLogger()
            try {
                OkClientFactory.flushConnectionsPools()
                Services.getSyncController()?.flush() ?: logger.logDiagnostic(DiagnosticCode.NULL_NETWORK_CONTROLLER)
            } catch (e: Exception) {
                logger.logException(e)
            }
        }
        return@mapLatest EpicResult.EmptyEpicResult
    }
}
