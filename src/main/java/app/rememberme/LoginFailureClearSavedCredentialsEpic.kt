/*
 * Reacts to each login-failure action by clearing the stored credentials for the current system
 * code and connection, then saving a remember-me specification with the flag set to false. The
 * work runs on the computation scheduler, and each failure maps to EpicResult.Empty, so the epic
 * emits no follow-up actions.
 */
package app.rememberme

import app.config.connectionSelector as connection
import app.config.configComplete as isConfigComplete
import app.config.systemCodeSelector as systemCode
import app.diagnostics.DiagnosticCode
import app.schedule.SchedulerProvider
import app.state.QuatatoState as AppState
import authstate.AuthAction
import authstate.isRememberMeRequested
import com.quatato.Services
import credentials.CredentialsSink
import app.epic.Epic
import epic.EpicResult
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

// After a failed login, drops the saved credentials and turns remember-me off.
fun loginFailureClearSavedCredentialsEpic(
    epicDispatchers: SchedulerProvider
): Epic<AppState> =
    Epic { actions, getState ->
        actions
            .filterIsInstance<AuthAction.LoginFailure>()
            .onEach {
                try {
                    val state = getState()
                    val configComplete = isConfigComplete(state)
                    val rememberMeRequested = isRememberMeRequested(state)

                    // Skips when configuration is incomplete or remember-me was not requested, so
                    // nothing is cleared in those cases.
                    if (!configComplete || !rememberMeRequested) return@onEach

                    val deploymentKey = systemCode(state)
                    val siteInfo = connection(state)
                    // Both values are needed to build the entry and the specification; if either
                    // is missing, this action ends quietly.
                    if (deploymentKey == null || siteInfo == null) return@onEach

                    try {
                        // A null sink or database is skipped by the safe call, so either step can
                        // do nothing while the other still runs.
                        Services.getCredentialsSink()?.clearCredentials(
                            CredentialsSink.Entry(deploymentKey, siteInfo)
                        )
                        Services.getDbAccess()?.saveRememberMe(
                            RememberMeStore.Specification(
                                false,
                                deploymentKey,
                                siteInfo
                            )
                        )
                    } catch (e: Throwable) {
                        // Errors from clearing or saving are logged with their own code and
                        // swallowed. If clearing throws, the remember-me save is not attempted.
                        Services.getLogger().log(DiagnosticCode.ERROR_CLEARING_SAVED_CREDENTIALS_ON_FAILED_LOGIN, e)
                    }
                } catch (e: Throwable) {
                    // Catches errors from reading state or the selectors, so one bad action does
                    // not end the actions flow.
                    Services.getLogger().error(e)
                }
            }
            .flowOn(epicDispatchers.computationScheduler())
            .map { EpicResult.Empty }
    }
