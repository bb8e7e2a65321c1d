package support

import actions.ActionHandler
import actions.StateConnectedActionHandler
import app.state.QuatatoState
import logging2.Logger
import store.StateStore

/** Wraps the state-connected action handler; both share the one state store. */
class ActionHandlerWrapper(
    private val handler: StateConnectedActionHandler,
    private val store: StateStore<QuatatoState>,
    private val logger: Logger
) : ActionHandler by handler
