/*
 * Adds coroutine flow views of a store's states, plus a disconnect hook that callers can invoke on
 * any object.
 */
package store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A store whose states can also be collected as flows (FlowStore is the one implementation).
 */
interface StateStore<S> : StateProvider<S> {

    /** Every state notification, repeats included. */
    fun getUpdates(): SharedFlow<S>

    /** The current state; equal states in a row are dropped. */
    fun getStateFlow(): StateFlow<S>

    /**
     * observe, stateFlow and states are aliases. The first gives the update stream, and the other
     * two give the deduplicated state flow.
     */
    fun observe(): Flow<S> = getUpdates()

    fun stateFlow(): Flow<S> = getStateFlow()

    val states: Flow<S> get() = getStateFlow()
}

/**
 * Implemented by what holds subscriptions or wrappers that must be let go of.
 */
interface Disconnectable {
    fun disconnect()
}

/**
 * Disconnects the object if it is a [Disconnectable]; anything else, null included, is left alone.
 */
fun disconnect(target: Any?) {
    (target as? Disconnectable)?.disconnect()
}
