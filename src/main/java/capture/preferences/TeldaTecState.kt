/*
 * Holds the preferences slice: fetch flag, selected item, loaded entries and interaction id, all
 * defaulting to empty.
 */
package capture.preferences

import preferenceitems.PreferenceItem
import preferences.PreferenceEntry

data class TeldaTecState(
    val isFetchingPreferences: Boolean = false,
    val selectedPreferenceEntry: PreferenceItem? = null,
    val allPreferenceEntries: List<PreferenceEntry>? = null,
    val interactionId: String? = null
)
