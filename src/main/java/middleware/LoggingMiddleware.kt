/*
 * Builds a store middleware that logs each action if isEnabled was true at creation. It then
 * passes the same action to next, so the chain runs whether or not logging is on.
 */
package middleware

import app.schedule.SchedulerProvider
import app.state.QuatatoState
import ge.Middleware
import logging.Logger

/** Logs every action that reaches the store, while enabled. */
object LoggingMiddleware {
    fun create(logger: Logger, dispatchers: SchedulerProvider, isEnabled: Boolean): Middleware<QuatatoState> =
        Middleware { _ ->
            Middleware.Dispatch { next, action ->
                if (isEnabled) logger.debug(null) { "action: $action" }
                next.dispatch(action)
            }
        }
}
