package actions

import app.state.QuatatoState
import logging2.Logger
import store.StateStore

/** Handles the actions the SDK's views ask for. */
interface ActionHandler

/** An action handler that reads and writes the SDK's state store. */
class StateConnectedActionHandler(
    private val store: StateStore<QuatatoState>,
    private val logger: Logger
) : ActionHandler
