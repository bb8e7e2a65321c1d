/*
 * Base action type; createStore dispatches Init once on every store it builds.
 */
package store

sealed class Action {
    object Init : Action() {
        override fun toString() = "Init Store"
    }
}
