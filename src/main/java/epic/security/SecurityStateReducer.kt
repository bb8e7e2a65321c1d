/*
 * Folds SecurityAction values into QuatatoState.securityState by copying in only the flag the
 * action names, so flags become true and are never cleared here. NoOp and any other action return
 * the same state instance.
 */
package epic.security

import app.state.QuatatoState
import store.Reducer

fun securityStateReducer() = Reducer<QuatatoState> { currentState: QuatatoState, action: Any ->
    when (action) {
        is SecurityAction -> when (action) {
            SecurityAction.SslUpdated -> currentState.copy(securityState = currentState.securityState.copy(sslUpdated = true))
            SecurityAction.NoOp -> currentState
            SecurityAction.ErrorUpdatingSsl -> currentState.copy(securityState = currentState.securityState.copy(errorUpdatingSsl = true))
        }
        else -> currentState
    }
}
