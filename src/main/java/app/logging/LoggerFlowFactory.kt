/*
 * Builds the app store enhancer from three middlewares: thunks, logging and epics, with the
 * logging middleware created disabled.
 */
@file:JvmName("LoggerFlowFactory")

package app.logging

import app.schedule.SchedulerProvider
import app.state.QuatatoState as AppState
import app.thunk.ThunkMiddleware
import logging.Logger
import middleware.LoggingMiddleware
import ge.StoreEnhancer as Store
import app.epic.EpicMiddleware
import app.epic.rootEpics
import store.Middlewares

/**
 * Creates the log flow and returns Store.
 */
fun createLogFlow(
    logger: Logger,
    dispatchers: SchedulerProvider
): Store<AppState> {

    val loggingMiddleware = LoggingMiddleware.create(
        logger = logger,
        dispatchers = dispatchers,
        isEnabled = false
    )

    // Order matters for middleware chains: thunks are handled first, before logging and the epic
    // middleware see the action.
    val middlewares = Middlewares.applyMiddleware(
        ThunkMiddleware.createThunkMiddleware(logger),
        loggingMiddleware,
        EpicMiddleware(rootEpics(dispatchers), dispatchers, logger)
    )

    return middlewares
}
