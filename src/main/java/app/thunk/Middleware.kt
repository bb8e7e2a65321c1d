package app.thunk

import store.Dispatcher

/**
 * A thunk: an action that the thunk middleware runs, with the dispatcher and a getter for the
 * current state, instead of passing it to the reducers.
 */
typealias Middleware<S> = (dispatcher: Dispatcher, getState: () -> S) -> Unit

/**
 * Builds a thunk from a lambda: `Middleware { dispatcher, getState -> ... }`.
 */
fun <S> Middleware(run: (dispatcher: Dispatcher, getState: () -> S) -> Unit): Middleware<S> = run
