/*
 * Passes to the wrapped collector only values that are UpdateConnectivity actions, dropping every
 * other value including null.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectivityEventFilter(private val collector: FlowCollector<ConnectivityAction.UpdateConnectivity>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val casted = value as? ConnectivityAction.UpdateConnectivity
        if (casted != null)
            collector.emit(casted)
    }
}
