/*
 * Connects the admin config view to the store. View events become dispatched actions or effects,
 * and after attach two coroutines push state changes back to the view.
 */
package app.adminconfig

import app.adminconfig2.SdkConfigLauncher
import logging.Logger
import app.schedule.SchedulerProvider
import app.state.StateStoreUtils
import app.state.QuatatoState
import com.quatato.sdk.mvp.BasePresenter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import store.StateStore as Store

class StateConnectedAdminConfigPresenter(
    private val store: Store<QuatatoState>,
    logger: Logger = Logger,
    epicDispatchers: SchedulerProvider = SchedulerProvider.DEFAULT
) : BasePresenter<AdminConfigView>(logger, epicDispatchers), AdminConfigPresenterActions {

    override fun onViewShown() {
        store.dispatch(SdkConfigLauncher.createOpenSdkConfigEffect())
    }

    override fun onViewHidden() {
        store.dispatch(AdminConfigHiddenEffects.createEffect())
    }

    override fun setLogToFileEnabled(checked: Boolean) {
        store.dispatch(AdminConfigAction.EnableLogToFile(logEnabled = checked))
    }

    /**
     * super.attach runs first, so the view is set before the collectors read it.
     * distinctUntilChanged means the view is only called when the selected value actually changes.
     */
    override fun attach(theView: AdminConfigView) {
        super.attach(theView)
        try {
            presenterScope.launch {
                StateStoreUtils.map(store.getState(), AdminConfigSelectors.loggingToFileSelector)
                    .distinctUntilChanged()
                    .collect { enabled -> view?.setEnabled(enabled) }
            }

            presenterScope.launch {
                // Only a false value hides the screen; a true value does nothing here.
                StateStoreUtils.map(store.getState(), AdminConfigSelectors.adminConfigOpenSelector)
                    .distinctUntilChanged()
                    .collect { open -> if (!open) view?.hideAdminConfig() }
            }
        } catch (e: Exception) {
            logger.error(e)
        }
    }
}
