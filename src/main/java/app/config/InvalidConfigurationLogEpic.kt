/*
 * Listens for ConfigurationUpdated actions and acts only when the role is USER and the
 * configuration is incomplete. In that case it logs whether parameters are missing or invalid,
 * then logs the configuration itself. Each action maps to EpicResult.Empty, so the epic emits no
 * new action.
 */
package app.config

import app.diagnostics.ErrorCode
import app.state.QuatatoState as AppState
import com.quatato.SdkServices
import app.epic.Epic
import epic.EpicResult
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import role.Role

fun createEpic(): Epic<AppState> =
    Epic { actions, getState ->
        actions
            .filterIsInstance<AnalyticsEvents.ConfigurationUpdated>()
            .onEach {
                // Failures while reading state or logging are caught and logged here, so they do
                // not end the action stream.
                runCatching {
                    val state = getState()
                    val isConfigComplete = ConfigSelectors.isConfigComplete(state)
                    val isUserMode = ConfigSelectors.getModeSelector().invoke(state) == Role.USER

                    if (!isConfigComplete && isUserMode) {
                        val logger = SdkServices.getLogger()
                        // A missing config takes priority and logs MISSING_PARAMETERS; any other
                        // incomplete config logs INVALID_CONFIGURATION.
                        if (ConfigSelectors.isConfigMissing(state)) {
                            logger.debug(ErrorCode.MISSING_PARAMETERS)
                        } else {
                            logger.debug(ErrorCode.INVALID_CONFIGURATION)
                        }
                        logger.info { ConfigSelectors.getOneConfiguration(state).toString() }
                    }
                }.onFailure { t ->
                    SdkServices.getLogger().error(t)
                }
            }.map { EpicResult.Empty }
    }
