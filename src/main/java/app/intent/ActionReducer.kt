/*
 * Provides the state reducer: an OfferItem action replaces configurationState with its value, and
 * any other action returns the current state unchanged.
 */
package app.intent

import app.state.QuatatoState as SdkState
import store.Reducer

internal fun reducer(): Reducer<SdkState> = ::reduce

private fun reduce(currentState: SdkState, action: Any) =
    when (action) {
        is AspectJoinPointHolder2.OfferItem -> currentState.copy(
            configurationState = action.value(),
        )
        else -> currentState
    }
