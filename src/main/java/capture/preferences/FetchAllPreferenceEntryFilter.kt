/*
 * Passes on only values that are FetchAllPreferenceEntries actions to the wrapped collector; other
 * values and null are dropped.
 */
package capture.preferences

import kotlinx.coroutines.flow.FlowCollector

internal class FetchAllPreferenceEntryFilter(private val collector: FlowCollector<TeldaTecAction.FetchAllPreferenceEntries>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val casted = value as? TeldaTecAction.FetchAllPreferenceEntries
        if (casted != null)
            collector.emit(casted)
    }
}
