/*
 * Runs each value through the selector and forwards only non-null results downstream; values
 * mapping to null emit nothing.
 */
package app.state

import app.matching.Selector
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFlowCollector<T, R : Any>(
    private val downstream: FlowCollector<R>,
    private val selector: Selector<T, R?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        selector.invoke(value)?.let { downstream.emit(value = it) }
    }

}
