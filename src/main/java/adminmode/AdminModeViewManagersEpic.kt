/*
 * An epic reacts to lifecycle changes, config changes, activity dismissals and permission resets
 * by attaching or detaching a fixed set of activity lifecycle listeners. For each such action it
 * reads the mode, the views-created flag, the current activity and the can-create flag from one
 * state snapshot. update emits a start action and then a created, destroyed or failure action into
 * the per-event flow, and those become the epic's output. Events are merged concurrently on the IO
 * scheduler, so results from different events may interleave.
 */
package adminmode

import adminmode.AdminModeAction.AdminViewsCreated
import adminmode.AdminModeAction.AdminViewsDestroyed
import adminmode.AdminModeAction.StartUpdatingAdminViews
import adminmode.AdminModeAction.UpdatingAdminViewFailure
import adminmode.AdminModeError.ERROR_UPDATING_VIEWS
import android.app.Activity
import com.quatato.Services
import app.config.AnalyticsEvents.ConfigChanged
import app.config.ConfigSelectors
import app.schedule.SchedulerProvider
import app.epic.Epic
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lifecycle.ActivityProvider
import lifecycle.LifecycleEvents.ActivityDismissed
import lifecycle.LifecycleEvents.LifecycleStateChanged
import lifecycle.LifecycleState
import app.dradanex.DradanexAction.ResetRequestingPermissions
import role.Role
import app.state.QuatatoState as AppState
import lifecycle.ActivityLifecycleListener

fun adminModeViewManagersEpic(
    epicDispatchers: SchedulerProvider
): Epic<AppState> = Epic { actions, getState ->
    actions.filter { it is LifecycleStateChanged || it is ConfigChanged || it is ActivityDismissed || it is ResetRequestingPermissions }
        .flatMapMerge {
            // Each triggering action gets its own flow, and whatever it emits is dispatched as an
            // action.
            flow<Any> {
                try {
                    // State is read once, so all four selectors see the same snapshot for this
                    // event.
                    val appState = getState()
                    val mode = ConfigSelectors.getModeSelector()(appState)
                    val viewsCreated = AdminModeSelectors.getAdminViewsCreatedSelector()(appState)
                    val activity = ActivityProvider.activitySelector()(appState)
                    val canCreateViews = AdminModeSelectors.getCanCreateAdminViews()(appState)
                    if (it is ConfigChanged) {
                        when {
                            // A config change to ADMIN creates the views right away, while the
                            // lifecycle branch below also requires the RESUMED state.
                            mode == Role.ADMIN && canCreateViews ->
                                update(true, activity, this::emit)
                            mode == Role.USER && viewsCreated ->
                                update(false, null, this::emit)
                        }
                    }
                    if (it is LifecycleStateChanged) {
                        when {
                            mode == Role.ADMIN && canCreateViews &&
                                    it.event?.state == LifecycleState.RESUMED ->
                                update(true, activity, this::emit)
                            mode == Role.USER && viewsCreated ->
                                update(false, null, this::emit)
                        }
                    }
                    // Dismissal destroys the admin views, once they were created.
                    if (it is ActivityDismissed && viewsCreated) {
                        update(false, null, this::emit)
                    }
                    // Only the tracking tool is re-attached. It is detached even when there is no
                    // activity, and in that case it stays detached; no action is emitted.
                    if (it is ResetRequestingPermissions) {
                        val trackingTool = Services.getTrackingTool()
                        trackingTool.detach()
                        activity?.let { a -> trackingTool.attach(a) }
                    }
                } catch (t: Throwable) {
                    // Failures in selectors or the tracking tool are logged here, so one bad event
                    // does not end the merged stream.
                    Services.getLogger().error(t)
                }
            }.flowOn(epicDispatchers.ioScheduler())
        }
}

/**
 * A new list is built on each call, and attach and detach run in this order.
 */
private fun defaultViewManagers(): List<ActivityLifecycleListener> = listOf(
    Services.getSessionViewManager(),
    Services.getTrackingTool(),
    Services.getPrimaryViewManager(),
    Services.getDeviceInfo()
)

// Creates or destroys the admin views, reporting progress and the outcome through dispatch.
private suspend fun update(
        create: Boolean,
        activity: Activity?,
        dispatch: suspend (Any) -> Unit
) =
    try {
        dispatch(StartUpdatingAdminViews)
        // With a null activity nothing is attached, and the result is
        // UpdatingAdminViewFailure(ERROR_UPDATING_VIEWS).
        val result = if (create) {
            activity?.also { a ->
                defaultViewManagers().forEach { il -> il.attach(a) }
            }?.let { AdminViewsCreated } ?: UpdatingAdminViewFailure(ERROR_UPDATING_VIEWS)
        } else {
            defaultViewManagers().forEach { ilm -> ilm.detach() }
            AdminViewsDestroyed
        }
        dispatch(result)
    } catch (t: Throwable) {
        // If a listener throws partway through, the ones already attached or detached stay that
        // way.
        dispatch(UpdatingAdminViewFailure(ERROR_UPDATING_VIEWS, t))
    }
