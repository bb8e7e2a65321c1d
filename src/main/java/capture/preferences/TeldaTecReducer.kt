/*
 * Folds TeldaTecAction values into the teldaTecState field of the app state with a data-class
 * copy. Every other field, and every other kind of action, is left untouched.
 */
package capture.preferences

import app.state.QuatatoState as AppState
import store.Reducer

/**
 * Returns a reducer that only rewrites teldaTecState for TeldaTecAction values
 * and returns the state unchanged for any other action.
 */
fun reducer(): Reducer<AppState> {
    return fun(currentState: AppState, action: Any) = with(currentState) {
        when (action) {
            is TeldaTecAction -> copy(
                teldaTecState = when (action) {
                    // Each branch copies the existing slice when one exists and otherwise builds a
                    // fresh TeldaTecState from defaults, so the first action creates the slice.
                    // For example, PreferenceEntrySelected with no slice yields not fetching, no
                    // entries and a null id.
                    TeldaTecAction.FetchAllPreferenceEntries -> teldaTecState?.copy(isFetchingPreferences = true)
                            ?: TeldaTecState(isFetchingPreferences = true)
                    is TeldaTecAction.FetchAllPreferenceEntriesSuccess -> teldaTecState?.copy(
                        isFetchingPreferences = false,
                        allPreferenceEntries = action.allPreferenceEntries)
                        ?: TeldaTecState(
                            isFetchingPreferences = false,
                            allPreferenceEntries = action.allPreferenceEntries,
                        )
                    is TeldaTecAction.PreferenceEntrySelected -> teldaTecState?.copy(selectedPreferenceEntry = action.selectedPreferenceEntry)
                            ?: TeldaTecState(selectedPreferenceEntry = action.selectedPreferenceEntry)
                    // Dismiss drops the whole slice, so selectors report their defaults until the
                    // next action recreates it.
                    TeldaTecAction.Dismiss -> null
                    is TeldaTecAction.FetchAllPreferenceEntriesError -> teldaTecState?.copy(isFetchingPreferences = false)
                            ?: TeldaTecState(isFetchingPreferences = false)
                    is TeldaTecAction.UpdateTeldaTecInteractionId -> teldaTecState?.copy(interactionId = action.interactionData)
                            ?: TeldaTecState(interactionId = action.interactionData)
                })
            else -> this
        }
    }
}
