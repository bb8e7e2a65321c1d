/*
 * Signs the admin in by dispatching StartAuthenticating, locking the view and calling the auth
 * flow inside presenterScope. A token leads to AuthenticationSucceeded, PersistCredentials and
 * Authenticated; anything else leads to AuthenticationFailed and LoginFailure. The view is then
 * unlocked and sent to home, to the invalid-credentials message or to the generic error.
 */
package com.quatato.android.infrastructure.login

import app.config.ConfigSelectors
import app.diagnostics.DiagnosticCode
import app.login.LoginPresenter
import app.login.LoginView
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import authstate.AuthAction
import authstate.AuthenticationAction
import com.quatato.Services
import com.quatato.android.domain.authentication.ClientCredentials
import com.quatato.sdk.mvp.BasePresenter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging2.Logger
import store.StateStore

/**
 * The SDK's admin sign-in: signs in to the SDK's server with the user's credentials for the
 * configured site and host, and tells the state (and so the design-time side) how it went.
 */
class StateConnectedLoginPresenter(
    private val store: StateStore<QuatatoState>,
    logger: Logger,
    dispatchers: SchedulerProvider
) : BasePresenter<LoginView>(logger, dispatchers), LoginPresenter {

    override fun login(username: String, password: String, rememberMe: Boolean) {
        val state = store.state
        // The site key and host come from the state at the moment of the call.
        val credentials = ClientCredentials(username, password, ConfigSelectors.siteKey(state), app.config.host(state))
        store.dispatch(AuthenticationAction.StartAuthenticating)
        view?.clearErrors()
        view?.setInputsEnabled(false)
        view?.setLoading(true)
        presenterScope.launch {
            // A missing auth flow and a thrown exception both leave result null, which takes the
            // failure path with no error and no code.
            val result = try {
                Services.getAuthFlow()?.authenticate(credentials)
            } catch (e: Exception) {
                logger.error(e)
                null
            }
            val token = result?.token()
            // Only a non-null token counts as success; a result that has a code but no token is a
            // failure.
            if (token != null) {
                store.dispatch(AuthenticationAction.AuthenticationSucceeded(rememberMe, token, credentials))
                store.dispatch(AuthAction.PersistCredentials(rememberMe, credentials))
                store.dispatch(AuthAction.Authenticated)
            } else {
                store.dispatch(AuthenticationAction.AuthenticationFailed(DiagnosticCode.AUTHENTICATION_FAILED, result?.error(), result?.code()))
                store.dispatch(AuthAction.LoginFailure)
            }
            // View calls run on the main scheduler, after all state actions have been dispatched.
            withContext(dispatchers.mainScheduler()) {
                view?.setLoading(false)
                view?.hideProgress()
                view?.setInputsEnabled(true)
                when {
                    token != null -> view?.navigateToHome()
                    // A 401 shows the invalid-credentials message; any other code, or none, shows
                    // the generic error.
                    result?.code() == 401 -> view?.showInvalidCredentials()
                    else -> view?.showGenericError()
                }
            }
        }
    }

    override fun acknowledgeError() {
        store.dispatch(AuthenticationAction.DismissErrors)
        view?.clearErrors()
    }

    override fun close() {
        store.dispatch(AuthenticationAction.Cancelled)
        view?.close()
    }
}
