/*
 * A state-transition function type, called as reducer(state, action).
 */
package store

/**
 * Gives the next state for an action; an action it does not handle returns the state unchanged.
 */
fun interface Reducer<S> {
    operator fun invoke(state: S, action: Any): S
}
