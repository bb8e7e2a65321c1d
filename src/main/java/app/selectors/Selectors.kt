package app.selectors

import app.matching.Selector
import app.state.QuatatoState

/** True while web view interaction tracking is turned off. */
fun isPausedSelector(): Selector<QuatatoState, Boolean> = app.state3.getPaused()
