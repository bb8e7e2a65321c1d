/*
 * On each ConfigLoaded action, emits LoadAppInstallStarted and then one result. The result is
 * LoadAppInstallSuccess with the registry's sent flag for the current system code and connection,
 * or LoadAppInstallFailure carrying the error. transformLatest cancels a lookup still running when
 * a newer ConfigLoaded arrives, so results follow the latest config.
 */
package app.appinstall

import app.config.AnalyticsEvents
import app.config.ConfigSelectors
import app.epic.Epic
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.Services
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Epic responsible determining and updating current app install status.
 */
internal fun loadAppInstallSentEpic(epicDispatchers: SchedulerProvider): Epic<QuatatoState> =
    Epic { actions, getState ->
        actions
            .filterIsInstance<AnalyticsEvents.ConfigLoaded>()
            .transformLatest { action ->
                emitAll(
                    flow {
                        emit(AppInstallAction.LoadAppInstallStarted)
                        emit(
                            try {
                                // State is read inside the try, so a selector exception becomes a
                                // failure action rather than ending the epic's flow.
                                val state = getState()
                                val systemCode = ConfigSelectors.systemCodeSelector(state)
                                val connectionContext = ConfigSelectors.connectionSelector(state)

                                // A missing registry reports false, meaning not sent, rather than
                                // a failure.
                                AppInstallAction.LoadAppInstallSuccess(
                                    Services.registry?.isAppInstallSent(systemCode, connectionContext)
                                        ?: false
                                )
                            } catch (e: Throwable) {
                                AppInstallAction.LoadAppInstallFailure(null, e)
                            },
                        )
                    }.flowOn(epicDispatchers.computationScheduler()),
                )
            }
    }
