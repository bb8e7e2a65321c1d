/*
 * Bridges a store-backed preference-entry screen to its view: user actions become store
 * dispatches, and store state flows back to the view. On attach, five coroutines in presenterScope
 * each observe the store. Four of them map the state through a selector, drop consecutive repeats
 * and push the value to the view. The fifth caches the selected entry name and the interaction id,
 * which closing depends on. Closing succeeds only once both cached values are non-empty, and
 * onDestroy detaches before dispatching Dismiss.
 */
package teldatec

import app.schedule.SchedulerProvider
import app.state.QuatatoState as AppState
import app.state.map as select
import capture.preferences.TeldaTecAction
import capture.preferences.groupedPreferenceEntriesSelector
import capture.preferences.hasSelectedPreferenceEntrySelector
import capture.preferences.interactionIdSelector
import capture.preferences.isFetchingPreferencesSelector
import capture.preferences.openPreferencesEffect
import capture.preferences.selectedPreferenceEntryNameSelector
import capture.preferences.selectedPreferenceEntrySelector
import com.quatato.sdk.mvp.BasePresenter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.diagnostics.LogEvent
import logging2.Logger
import preferenceitems.PreferenceItem as PreferenceEntry
import store.StateStore as Store

public class StateConnectedTeldaTecPresenter @JvmOverloads constructor(
    private val store: Store<AppState>,
    logger: Logger = Logger.DEFAULT,
    epicDispatchers: SchedulerProvider = SchedulerProvider.DEFAULT
) : BasePresenter<TeldaTecView>(logger, epicDispatchers), TeldaTecPresenter {
    override fun fetchAllPreferenceEntries() {
        store.dispatch(TeldaTecAction.FetchAllPreferenceEntries)
    }

    /**
     * Written only by the attach-time collector, so it stays null until the store emits; calling
     * onCloseClicked before then always shows a validation error.
     */
    private var selectedPreferenceEntryName : String? = null
    private var interactionId : String? = null

    override fun onCloseClicked() {
        // Null and empty both fail, so an entry selected with no interaction id yet still shows
        // the error and dispatches nothing.
        if (selectedPreferenceEntryName.isNullOrEmpty() || interactionId.isNullOrEmpty()) {
            view?.showValidationError()
        } else {
            store.dispatch(openPreferencesEffect())
            view?.close()
        }
    }

    override fun onPreferenceEntrySelected(preferenceEntry: PreferenceEntry) {
        store.dispatch(TeldaTecAction.PreferenceEntrySelected(preferenceEntry))
    }

    override fun attach(theView: TeldaTecView) {
        // The parent attach runs before any collector that reads view is launched.
        super.attach(theView)

        try {
            /* collect isFetchingEntries changes and update view */
            presenterScope.launch {
                store.observe()
                    .select(isFetchingPreferencesSelector)
                    .distinctUntilChanged()
                    .collect { view?.setFetching(it) }
            }

            /* collect groupedPreferenceEntries changes and update the view */
            presenterScope.launch {
                store.observe()
                    .select(groupedPreferenceEntriesSelector)
                    .distinctUntilChanged()
                    .collect { entries ->
                        view?.setPreferenceEntries(entries)
                        // An empty grouped list is pushed to the view and also turns the empty
                        // state on; any non-empty list turns it off.
                        view?.setEmptyStateVisible(entries.isEmpty())
                    }
            }

            /* collect hasSelectedPreferenceEntry changes and update to view */
            presenterScope.launch {
                store.observe()
                    .select(hasSelectedPreferenceEntrySelector)
                    .distinctUntilChanged()
                    .collect { view?.setHasSelection(it) }
            }

            /* collect selectedPreferenceEntry changes and update the view */
            presenterScope.launch {
                store.observe()
                    .select(selectedPreferenceEntrySelector)
                    .distinctUntilChanged()
                    .collect { view?.setSelectedEntry(it) }
            }

            /* cache interaction and the selected name as local properties */
            presenterScope.launch {
                // There is no selector or distinctUntilChanged here, so every emitted state
                // rewrites both cached fields even when they are unchanged.
                store.observe()
                    .collect {
                        selectedPreferenceEntryName = selectedPreferenceEntryNameSelector(it)
                        interactionId = interactionIdSelector(it)
                    }
            }
        } catch (e: Exception) {
            logger.logException(e)
        }
    }

    override fun onDestroy() {
        try {
            // Detach comes before Dismiss; if detach throws, Dismiss is skipped and the error is
            // logged instead.
            detach()

            store.dispatch(TeldaTecAction.Dismiss)
        } catch (e: Exception) {
            logger.logError(LogEvent.ERROR_ON_DESTROY, e)
        }
    }
}
