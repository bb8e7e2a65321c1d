/*
 * A presenter contract with no members, implemented by a presenter that holds the state store and
 * the logger.
 */
package capture

import app.state.QuatatoState
import logging2.Logger
import store.StateStore

/** Drives the capture views. */
interface CapturePresenter

class StateConnectedCapturePresenter(
    private val store: StateStore<QuatatoState>,
    private val logger: Logger
) : CapturePresenter
