/*
 * Defines the opt-out configuration, the action that sets it, the results of saving it, and a
 * reducer that folds both kinds into the state's optOutState slice. A set action copies the two
 * flags, and the save results move isPersistingOptOut and the two error fields.
 */
package optout

import app.state.QuatatoState
import errors.ErrorCode
import store.Reducer

/** The user's opt-out: out of the SDK altogether, or out of the city and country detection. */
data class OptOutConfiguration(val optOut: Boolean = false, val optOutCityCountryDetection: Boolean = false)

sealed class OptOutAction {
    /** The app set the user's opt-out. */
    data class SetOptOutConfiguration(val configuration: OptOutConfiguration) : OptOutAction()
}

/** The saving of the opt-out. */
sealed class OptOutResult {
    /** The opt-out changed and is to be saved. */
    data class Changed(val configuration: OptOutConfiguration) : OptOutResult()

    object Started : OptOutResult()

    object Saved : OptOutResult()

    data class Failed(val code: ErrorCode?, val throwable: Throwable? = null) : OptOutResult()
}

/** The opt-out slice: the user's choice and the state of its saving. */
fun optOutReducer(): Reducer<QuatatoState> = Reducer { state, action ->
    val s = state.optOutState
    // Changed and any action not listed fall to else, which returns the incoming state instance
    // untouched, so Changed by itself alters nothing here.
    val next = when (action) {
        is OptOutAction.SetOptOutConfiguration -> s.copy(
            optOut = action.configuration.optOut,
            isOptedOutOfCityCountryDetection = action.configuration.optOutCityCountryDetection
        )
        // Started clears the last failure, so after Started and then Saved both error fields are
        // null again.
        OptOutResult.Started -> s.copy(isPersistingOptOut = true, persistOptOutErrorCode = null, persistOptOutError = null)
        OptOutResult.Saved -> s.copy(isPersistingOptOut = false)
        is OptOutResult.Failed -> s.copy(isPersistingOptOut = false, persistOptOutErrorCode = action.code, persistOptOutError = action.throwable)
        else -> return@Reducer state
    }
    state.copy(optOutState = next)
}
