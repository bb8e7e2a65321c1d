/*
 * Turns app install actions, plus the LoadAppInstallRequested analytics event, into a new
 * QuatatoState by copying the nested AppInstallState with updated flags; any other action returns
 * the current state unchanged. The send path sets sendingAppInstall on start and clears it on
 * success or failure. The load path does the same with loadingAppInstallSent and records whether
 * the install was already sent.
 */
package app.appinstall

import app.config.AnalyticsEvents
import app.state.QuatatoState
import store.Reducer

/**
 *
 * Reducer that handles actions for app install.
 */
object AppInstallReducer {

    /**
     * A new Reducer wrapper is built on each read of this property, and every one delegates to the
     * same reduce function.
     */
    val reducer
        get() = Reducer<QuatatoState> { current, action -> reduce(current, action) }

    private fun reduce(currentState: QuatatoState, action: Any) =
            when(action) {
                is AppInstallAction -> {
                    // Only the nested app install state is replaced. The rest of QuatatoState
                    // is copied through.
                    val appInstallState = currentState.appInstallState
                    // The inner when is an expression over a sealed class, so it must be
                    // exhaustive: adding an AppInstallAction subtype without a branch here stops
                    // compilation.
                    currentState.copy(
                            appInstallState = when(action) {
                                is AppInstallAction.SendAppInstallFailure -> appInstallState.copy(
                                        appInstallSent = false, sendingAppInstall = false)
                                // A send failure resets appInstallSent to false, so
                                // shouldSendAppInstallSelector can allow another send once its
                                // other conditions hold again.
                                AppInstallAction.SendAppInstallStarted -> appInstallState.copy(sendingAppInstall = true)
                                is AppInstallAction.SendAppInstallSuccess -> appInstallState.copy(
                                        appInstallSent = true, sendingAppInstall = false)
                                is AppInstallAction.UpdateAppInstallTime -> appInstallState.copy(
                                        appInstallTime = action.appInstallTime)
                                AppInstallAction.LoadAppInstallStarted -> appInstallState.copy(loadingAppInstallSent = true)
                                is AppInstallAction.LoadAppInstallSuccess -> appInstallState.copy(
                                        appInstallSent = action.appInstallSent, loadingAppInstallSent = false)
                                is AppInstallAction.LoadAppInstallFailure -> appInstallState.copy(
                                        appInstallSent = false, loadingAppInstallSent = false)
                            })
                }
                is AnalyticsEvents.LoadAppInstallRequested -> currentState.copy(
                        appInstallState = currentState.appInstallState.copy(
                                appInstallSent = false, loadingAppInstallSent = true))
                else -> currentState
            }
}
