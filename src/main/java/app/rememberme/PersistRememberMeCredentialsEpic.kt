/*
 * Handles each PersistCredentials action in its own inner flow on the computation scheduler, and
 * flatMapMerge runs these flows concurrently. Each inner flow reads the system code and connection
 * from state and emits PersistStarted. It then saves a remember-me specification carrying the
 * action's flag, saves the credentials only when that flag is true, and ends with PersistSucceeded
 * or PersistFailed. Missing configuration is logged and produces no actions at all.
 */
package app.rememberme

import app.config.connectionSelector as connection
import app.config.systemCodeSelector as systemCode
import app.diagnostics.DiagnosticCode
import app.diagnostics.ErrorCode
import app.schedule.SchedulerProvider
import app.state.QuatatoState as AppState
import authstate.AuthAction
import com.quatato.Services
import app.epic.Epic
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Stores the remember-me choice and, when requested, the credentials themselves.
fun persistCredentialsRememberMeEpic(
    epicDispatchers: SchedulerProvider
): Epic<AppState> =
    Epic { actions, getState ->
        actions
            .filterIsInstance<AuthAction.PersistCredentials>()
            .flatMapMerge { action ->
                flow<AuthAction> {
                    try {
                        val state = getState()
                        val deploymentId = systemCode(state)
                        val siteInfo = connection(state)
                        // Returns before PersistStarted, so observers never see a start for an
                        // invalid configuration.
                        if (deploymentId == null || siteInfo == null) {
                            Services.getLogger().log(ErrorCode.INVALID_CONFIGURATION)
                            return@flow
                        }

                        try {
                            emit(AuthAction.PersistStarted)
                            val db = Services.getDbAccess()
                            val sink = Services.getCredentialsSink()

                            // Both services must exist. A missing one reports failure with a null
                            // cause, after PersistStarted has already been emitted.
                            if (db == null || sink == null) {
                                emit(AuthAction.PersistFailed(DiagnosticCode.SAVE_REMEMBER_ME_FAILURE, null))
                                return@flow
                            }

                            // The flag is written whether it is true or false; if this call
                            // throws, the credentials are not saved.
                            db.saveRememberMe(
                                RememberMeStore.Specification(
                                    action.rememberMe,
                                    deploymentId,
                                    siteInfo
                                )
                            )

                            if (action.rememberMe) {
                                sink.saveCredentials(action.credentials)
                            }
                            // Reached only if both saves returned without throwing.
                            emit(AuthAction.PersistSucceeded)
                        } catch (e: Throwable) {
                            // Exceptions from either save become PersistFailed with the cause
                            // attached, including a failed credentials save after the flag was
                            // already stored.
                            emit(AuthAction.PersistFailed(DiagnosticCode.SAVE_REMEMBER_ME_FAILURE, e))
                        }
                    } catch (e: Throwable) {
                        // Logs errors from reading state or the selectors, which happen before any
                        // action is emitted.
                        Services.getLogger().error(e)
                    }
                }.flowOn(epicDispatchers.computationScheduler())
            }
    }
