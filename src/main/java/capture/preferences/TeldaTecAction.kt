package capture.preferences

import errors.ErrorCode
import preferenceitems.PreferenceItem
import preferences.PreferenceEntry

/**
 * Actions for the capture preferences screen; the reducer turns each into a new
 * teldaTecState, creating one when none exists and clearing it on Dismiss.
 */
sealed class TeldaTecAction {
    object FetchAllPreferenceEntries : TeldaTecAction()
    data class FetchAllPreferenceEntriesSuccess(val allPreferenceEntries: List<PreferenceEntry>) : TeldaTecAction()
    data class FetchAllPreferenceEntriesError(val systemCode: ErrorCode, val throwable: Throwable) : TeldaTecAction()
    data class PreferenceEntrySelected(val selectedPreferenceEntry: PreferenceItem) : TeldaTecAction()
    object Dismiss : TeldaTecAction()
    data class UpdateTeldaTecInteractionId(val interactionData: String?) : TeldaTecAction()
}
