/*
 * Declares the admin settings screen as a view and presenter contract, plus a middleware that
 * dispatches the close action. The presenter's confirm, cancel and toggleAdminMode defaults
 * forward to onViewShown, onViewHidden and setLogToFileEnabled, so an implementer overrides only
 * those three. The view's hideAdminConfig likewise forwards to onNavigateBack.
 */
package app.adminconfig

import app.state.QuatatoState
import app.thunk.Middleware
import com.quatato.sdk.mvp.BaseView
import com.quatato.sdk.mvp.Presenter

/** The SDK's admin settings screen: log to file on or off. */
interface AdminConfigView : BaseView {
    /** Shows whether logging to a file is on. */
    fun setEnabled(enabled: Boolean)

    fun onNavigateBack()

    /** The admin settings were closed elsewhere; leave the screen. */
    fun hideAdminConfig() = onNavigateBack()
}

/** What the admin settings screen asks of its presenter. */
interface AdminConfigPresenterActions : Presenter<AdminConfigView> {
    /** Go on to the SDK's configuration screen. */
    fun onViewShown()

    /** Leave the admin settings. */
    fun onViewHidden()

    fun setLogToFileEnabled(checked: Boolean)

    fun confirm() = onViewShown()

    fun cancel() = onViewHidden()

    fun toggleAdminMode(value: Boolean) = setLogToFileEnabled(value)
}

/** Closes the admin settings. */
object AdminConfigHiddenEffects {
    /**
     * Ignores its second argument and dispatches AdminConfigClosed every time it runs.
     */
    fun createEffect(): Middleware<QuatatoState> = Middleware { dispatcher, _ ->
        dispatcher.dispatch(AdminConfigAction.AdminConfigClosed)
    }
}

/** The state as a flow, for the admin presenters. */
internal fun <S> store.StateStore<S>.getState(): kotlinx.coroutines.flow.Flow<S> = stateFlow()
