/*
 * Holds one flag of the global state: loginReducer sets it on LoginAction, and loginState (or
 * LoginSelectors.loginRequired from Java) reads it, with a null state or a missing LoginState
 * reading as false.
 */
package app.login

import app.matching.Selector
import app.state.QuatatoState
import store.Reducer

/**
 * Whether the SDK's login screen has been asked for.
 */
data class LoginState(val loginRequired: Boolean = false)

sealed class LoginActions {
    /** The login screen is opened. */
    object LoginAction : LoginActions()
}

/** True once the login screen has been asked for. */
val loginState: Selector<QuatatoState?, Boolean> = { it?.loginState?.loginRequired ?: false }

object LoginSelectors {
    @JvmStatic
    fun loginRequired(state: QuatatoState?): Boolean = loginState(state)
}

fun loginReducer(): Reducer<QuatatoState> = Reducer { state, action ->
    if (action is LoginActions.LoginAction) {
        // A missing LoginState is created with defaults before the flag is set; nothing here sets
        // it back to false.
        state.copy(loginState = (state.loginState ?: LoginState()).copy(loginRequired = true))
    } else {
        state
    }
}
