/*
 * Builds Flow wrappers that transform values through a Selector, and subscribes to a state
 * provider after first handing the subscriber the current state. The object exposes these
 * operations as static methods.
 */
package app.state

import app.matching.Selector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import store.StateProvider

fun <T, R> Flow<T>.map(selector: Selector<T, R>): Flow<R> = object : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // Each collect wraps the caller's collector, so the upstream flow is collected anew for
        // every collector.
        this@map.collect(MapFlowCollector(collector, selector))
    }

}

fun <T, R : Any> Flow<T>.mapNotNull(selector: Selector<T, R?>): Flow<R> = object : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        this@mapNotNull.collect(MapNotNullFlowCollector(collector, selector))
    }

}

fun <S> StateProvider<S>.subscribeWithState(
    subscriber: StateProvider.StateSubscriber<S>,
): StateProvider.Subscription {

    // Delivers the current state before subscribing, so the subscriber gets a value even if no
    // change ever arrives.
    subscriber.invoke(state)
    return subscribe(subscriber)
}

/**
 * The functions above for callers that qualify them with StateStoreUtils (Java callers too).
 */
object StateStoreUtils {
    @JvmStatic
    fun <T, R> map(flow: Flow<T>, selector: Selector<T, R>): Flow<R> = flow.map(selector)

    /** Like [map]; callers add distinctUntilChanged where they want changes only. */
    @JvmStatic
    fun <T, R> select(flow: Flow<T>, selector: Selector<T, R>): Flow<R> = flow.map(selector)

    @JvmStatic
    fun <S> subscribeWithState(
        provider: StateProvider<S>,
        subscriber: StateProvider.StateSubscriber<S>
    ): StateProvider.Subscription = provider.subscribeWithState(subscriber)
}
