/*
 * A member-less presenter contract, implemented by a class holding only the state store.
 */
package rememberme

import app.state.QuatatoState
import store.StateStore

/** Drives the remember-me choice of the SDK's login. */
interface RememberMePresenter

class StateConnectedRememberMePresenter(
    private val store: StateStore<QuatatoState>
) : RememberMePresenter
