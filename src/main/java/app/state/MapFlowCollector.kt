/*
 * Forwards each value emitted upstream to the downstream collector after mapping it through the
 * selector.
 */
package app.state

import app.matching.Selector
import kotlinx.coroutines.flow.FlowCollector

class MapFlowCollector<T, R>(
    private val downstream: FlowCollector<R>,
    private val selector: Selector<T, R>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(selector.invoke(value))
    }

}
