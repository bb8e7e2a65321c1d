/*
 * A marker interface whose single implementation keeps the state store and a logger.
 */
package events

import app.state.QuatatoState
import logging2.Logger
import store.StateStore

/** Drives the event views. */
interface EventPresenter

class StateConnectedEventPresenter(
    private val store: StateStore<QuatatoState>,
    private val logger: Logger
) : EventPresenter
