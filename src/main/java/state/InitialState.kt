/*
 * create calls combineReducers anew on each call, passing every slice's reducer so that one
 * QuatatoState reducer handles all actions. A new slice needs its reducer listed here.
 * soltaVikReducer, for one, returns the incoming state object for actions it does not own.
 */
package state

import app.state.QuatatoState
import store.Reducer
import store.combineReducers

/**
 * The SDK's root reducer: every slice's reducer, run in turn on each action.
 */
object InitialState {

    @JvmStatic
    fun create(): Reducer<QuatatoState> = combineReducers(
        app.config.configurationReducer(),
        app.config2.createReducer(),
        app.state3.createReducer(),
        authstate.AuthenticationReducer.reducer,
        app.login.loginReducer(),
        epic.identity.reducer(),
        epic.security.securityStateReducer(),
        app.network.createConnectivityReducer(),
        app.interaction3.reducer(),
        app.interaction3.createReducer(),
        lifecycle.activityLifecycleReducer(),
        sdkmode.createReducer(),
        adminmode.createReducer(),
        app.adminconfig.AdminConfigReducer.createReducer(),
        app.appinstall.AppInstallReducer.reducer,
        app.dradanex.createReducer(),
        app.fullscreen.reducer(),
        app.preview.panel.reducer(),
        epic.createReducer(),
        capture.preferences.reducer(),
        soltavik.soltaVikReducer(),
        optout.optOutReducer()
    )
}
