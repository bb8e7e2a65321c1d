/*
 * Turns each initialization idle action into an UpdateAppInstallTime action. The action carries
 * the timestamp stored under "app_install_time" in interaction storage, and the current time is
 * written there when no parseable value exists yet. The work runs on the computation dispatcher,
 * and any failure is logged and yields no action.
 */
package app.appinstall

import app.epic.Epic
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.Services
import com.quatato.android.infrastructure.initialization.InitializationAction
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

/**
 * Epic that stores the time stamp of the first time we observe that the app has completed
 * its initialization.
 */
internal fun appInstallTimeEpic(epicDispatchers: SchedulerProvider): Epic<QuatatoState> =
    Epic { actions, _ ->
        val idleActions =
            actions.filterIsInstance<InitializationAction.IdleAction>()

        idleActions
            .mapNotNull { action ->
                try {
                    val currentTime = System.currentTimeMillis()
                    val storage = Services.interactionStorage
                    val storedString = storage?.getString("app_install_time")
                    // If the stored text is missing or unparseable, e.g. "abc", toLongOrNull gives
                    // null, so the current time is emitted and overwrites it. When storage is
                    // null, nothing persists, so each idle action reports a fresh time.
                    val stored = storedString?.toLongOrNull() ?: currentTime.also { timestamp ->
                        storage?.putString("app_install_time", timestamp.toString())
                    }

                    AppInstallAction.UpdateAppInstallTime(stored)
                } catch (e: Exception) {
                    Services.logger.error(e)
                    // Returning null makes mapNotNull drop this action, so the flow keeps running
                    // instead of terminating.
                    null
                }
            }
            .flowOn(epicDispatchers.computationScheduler())
    }
