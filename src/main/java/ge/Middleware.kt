/*
 * Functional interfaces for a Redux-style store. A middleware turns a store into a Dispatch step
 * that receives the next dispatcher and the action. A store creator builds a store from a reducer
 * and a state, and an enhancer wraps one creator in another.
 */
package ge

import store.Dispatcher
import store.StateProvider

/**
 * Redux middleware: given the store, returns the step that sees each action before the next
 * dispatcher in the chain does.
 */
fun interface Middleware<S> {
    fun wrap(store: StateProvider<S>): Dispatch

    fun interface Dispatch {
        operator fun invoke(next: Dispatcher, action: Any): Any
    }
}

/** Creates a store from a reducer and an initial state. */
fun interface StoreCreator<S> {
    fun create(reducer: store.Reducer<S>, initialState: S): StateProvider<S>
}

/** Wraps a store creator, e.g. to put middlewares in front of its dispatch. */
fun interface StoreEnhancer<S> {
    fun enhance(next: StoreCreator<S>): StoreCreator<S>
}
