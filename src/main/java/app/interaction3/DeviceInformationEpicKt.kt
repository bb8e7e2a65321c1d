/*
 * Turns each Requested action into a Success carrying the device information read from the app
 * context, or into a Failure. A null context gives DEVICE_INFO_CONTEXT_NULL with no exception
 * attached, while any Exception thrown during the read gives ERROR_RETRIEVING_DEVICE_INFO with the
 * exception attached. Every other action is dropped, the state argument is ignored, and flowOn
 * runs the upstream filtering and reading on mainScheduler()'s context.
 */
package app.interaction3

import app.diagnostics.DiagnosticCode
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.Services
import app.epic.Epic
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

fun deviceInformationEpic(epicDispatchers: SchedulerProvider): Epic<QuatatoState> = Epic { actions, _ -> actions
        .filterIsInstance<DeviceInformationAction.Requested>()
        .map { action ->
            action as DeviceInformationAction.Requested
            try {
                val context = Services.getAppContext()

                val deviceInformationAction = if (context != null) {
                    DeviceInformationAction.Success(getDeviceInformation(context))
                }
                else {
                    DeviceInformationAction.Failure(DiagnosticCode.DEVICE_INFO_CONTEXT_NULL)
                }
                deviceInformationAction

            }
            catch (e: Exception) {
                DeviceInformationAction.Failure(DiagnosticCode.ERROR_RETRIEVING_DEVICE_INFO, e)
            }
        }
        .flowOn(epicDispatchers.mainScheduler())
}
