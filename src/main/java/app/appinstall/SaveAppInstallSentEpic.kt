/*
 * Saves the site key and host of each SendAppInstallSuccess action to the registry on the
 * computation dispatcher. It then maps every action to EmptyEpicResult, so this epic triggers no
 * follow-up work.
 */
package app.appinstall

import app.epic.EmptyEpicResult
import app.epic.Epic
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.Services
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Epic responsible for updating our app install status.
 */
internal fun saveAppInstallSentEpic(epicDispatchers: SchedulerProvider): Epic<QuatatoState> =
    Epic { actions, _ ->
        actions
            .filterIsInstance<AppInstallAction.SendAppInstallSuccess>()
            .onEach { action ->
                try {
                    Services.registry?.saveAppInstallSent(
                        action.rawSiteKey,
                        action.thinstanceHost,
                    )
                } catch (e: Throwable) {
                    // Errors are logged and swallowed, so the action still maps to EmptyEpicResult
                    // and the flow keeps running.
                    Services.logger.error(e)
                }
            }
            .flowOn(epicDispatchers.computationScheduler())
            .map { EmptyEpicResult }
    }
