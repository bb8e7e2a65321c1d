/*
 * Builds a store middleware that lets actions carry their own logic. createThunkMiddleware wraps
 * createThunkDispatcher, which hands every dispatched action to runThunkAction. An action of the
 * Middleware type is invoked with the next dispatcher and a getter that reads the store's state at
 * call time. Any other action is passed on unchanged.
 */
package app.thunk

import app.diagnostics.DiagnosticCode
import logging.Logger
import ge.Middleware as OfferItem
import store.Dispatcher
import store.StateProvider

fun <T> createThunkMiddleware(logger: Logger): OfferItem<T> {
    return OfferItem { store ->
        createThunkDispatcher(
            logger,
            store
        )
    }
}

private fun createThunkDispatcher(
    logger: Logger,
    store: StateProvider<*>
): OfferItem.Dispatch {

    return OfferItem.Dispatch { next, action ->
        runThunkAction(
            logger,
            store,
            next,
            action
        )
    }
}


/**
 * If the invoked action returns null, the elvis sends the original action on as well. If an
 * exception is thrown, it is logged under its own diagnostic code and the action still reaches
 * next.
 */
private fun runThunkAction(logger: Logger, store: StateProvider<*>, next: Dispatcher, action: Any): Any {
    return try {
        // Thunk actions run with access to the current state; anything else goes straight on
        (action as? Middleware<Any?>)?.invoke(next) { store.state }
            ?: next.dispatch(action)
    } catch (exception: ClassCastException) {
        logger.error(DiagnosticCode.CLASS_CAST_EXCEPTION, exception)
        next.dispatch(action)
    } catch (exception: java.lang.Exception) {
        logger.error(DiagnosticCode.THUNK_MIDDLEWARE_ERROR, exception)
        next.dispatch(action)
    }
}

/** [createThunkMiddleware] for callers that qualify it with ThunkMiddleware. */
object ThunkMiddleware {
    /**
     * Delegates to the top-level function, so both call forms build the same middleware.
     */
    fun <T> createThunkMiddleware(logger: Logger): OfferItem<T> = app.thunk.createThunkMiddleware(logger)
}
