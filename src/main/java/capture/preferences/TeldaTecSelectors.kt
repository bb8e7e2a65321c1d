/*
 * Derives read-only views of teldaTecState for the preferences screen. Each view is a memoized
 * selector built on the nullable slice selector. A missing slice maps to defaults: not fetching,
 * an empty entry list, and a null selection and interaction id. The grouped selector turns the raw
 * entries into a flat list of headers and typed display items.
 */
package capture.preferences

import app.matching.Selector
import app.state.QuatatoState as AppState
import app.memo.memoize1
import app.memo.memoizeNullable as memo1
import preferenceitems.PreferenceItem
import preferenceitems.nameOf
import preferences.PreferenceEntry

private val stateSelector: Selector<AppState, TeldaTecState?> = {
    it.selectTeldaTec()
}

val isFetchingPreferencesSelector = stateSelector.memoize1 { it?.isFetchingPreferences ?: false }
val selectedPreferenceEntrySelector = stateSelector.memo1 { it?.selectedPreferenceEntry }
val hasSelectedPreferenceEntrySelector = selectedPreferenceEntrySelector.memoize1 { it != null }
val allPreferenceEntriesSelector = stateSelector.memoize1 { it?.allPreferenceEntries ?: emptyList() }
/**
 * openPreferencesEffect reads this id. The dispatch in openPreferencesAndDispatch sets it.
 */
val interactionIdSelector = stateSelector.memo1 { it?.interactionId }


// One header per preference name in name order, each followed by its entries sorted by name
val groupedPreferenceEntriesSelector = allPreferenceEntriesSelector.memoize1 { entries ->
    entries.groupBy { it.belongsTo }
        .toSortedMap()
        .flatMap { (preferenceName, entries) ->
            listOf(PreferenceItem.Header(preferenceName)) + entries.map {
                // Float, Int and Long entries all become NumberItem, which keeps only the value's
                // string form. sortedBy then orders these mapped items only, so the header stays
                // first in each group.
                when (it) {
                    is PreferenceEntry.BoolEntry -> PreferenceItem.BoolItem(it.name, preferenceName, it.stringValue)
                    is PreferenceEntry.FloatEntry -> PreferenceItem.NumberItem(it.name, preferenceName, it.stringValue)
                    is PreferenceEntry.IntEntry -> PreferenceItem.NumberItem(it.name, preferenceName, it.stringValue)
                    is PreferenceEntry.LongEntry -> PreferenceItem.NumberItem(it.name, preferenceName, it.stringValue)
                    is PreferenceEntry.StringEntry -> PreferenceItem.StringItem(it.name, preferenceName, it.stringValue)
                }
            }.sortedBy { it.name }
        }
}

/**
 * This is null when nothing is selected. openPreferencesEffect puts it into the CAPTURE intent.
 */
val selectedPreferenceEntryNameSelector = selectedPreferenceEntrySelector.memo1 { it?.nameOf() }

private fun AppState?.selectTeldaTec() = this?.teldaTecState
