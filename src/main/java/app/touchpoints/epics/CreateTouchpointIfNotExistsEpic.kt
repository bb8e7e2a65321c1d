/*
 * Turns each TouchpointActionEvent in the action stream into a request to create a touchpoint from
 * the current state's host and normalized URI. The request goes out only when the configuration is
 * complete and both values are usable. Around the request the flow emits CreatingTouchpointEvent,
 * then an error or created event. Anything thrown is logged, not passed on.
 */
package app.touchpoints.epics

import app.config.AnalyticsEvents
import app.config.host as getHost
import app.config.normalizedUri as getNormalizedUri
import app.config.configComplete as isConfigComplete
import app.diagnostics.ErrorCode
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.Services
import app.epic.Epic
import java.net.URI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import peltatra.Either
import peltatra.catchEither
import touchpoints.TouchpointRequest
import com.quatato.android.infrastructure.server.responses.CreateTouchpointResponse as TouchpointResponse

fun createTouchpointIfNotExistsEpic(epicDispatchers: SchedulerProvider) =
  Epic { actions: Flow<Any>, state: () -> QuatatoState ->
    createTouchpointIfNotExistsFlow(epicDispatchers, actions, state)
  }

private fun createTouchpointIfNotExistsFlow(
  epicDispatchers: SchedulerProvider,
  actions: Flow<Any>,
  getState: () -> QuatatoState
): Flow<AnalyticsEvents> = actions
  .filterIsInstance<AnalyticsEvents.TouchpointActionEvent>()
  .flatMapMerge {
    // flatMapMerge runs collectors for overlapping events at the same time, and flowOn moves each
    // collector's work onto the computation context.
    createTouchpointCollector(getState).flowOn(epicDispatchers.computationScheduler())
  }

private fun createTouchpointCollector(getState: () -> QuatatoState) = flow<AnalyticsEvents> {
 try {
   val state = getState()

   val complete = isConfigComplete(state)
   if (!complete) return@flow

   val host = getHost(state)
   val uri = getNormalizedUri(state)
   // Returning here happens before any emission, so an unusable host or URI leaves no event in the
   // stream.
   if (uri == null || host.isEmpty()) return@flow

   emit(AnalyticsEvents.CreatingTouchpointEvent)

   val outcome = catchEither {
     createTouchpointAction(host, uri)
   }
   when (outcome) {
     is Either.Left -> emit(AnalyticsEvents.TouchpointErrorEvent(ErrorCode.ERROR_CREATING_TOUCHPOINT, outcome.left))
     is Either.Right -> emit(AnalyticsEvents.TouchpointCreatedEvent)
   }
 } catch (e: Throwable) {
   // Failures while reading state or emitting end only this collector, leaving just the log entry,
   // and the outer action stream keeps running.
   Services.getLogger().error(e)
 }
}

private suspend fun createTouchpointAction(label: String, uri: URI): TouchpointResponse? {
 // With no touchpoints service available this returns null instead of sending anything.
 val service = Services.getTouchpointsService() ?: return null
 return service.sendAndAwait(TouchpointRequest(label, uri.toString()))
}
