/*
 * Defines the store contract on top of Dispatcher. A store has readable state and subscriptions
 * that return a handle for ending them, and it has errors for dispatching, subscribing or
 * unsubscribing while a reducer runs.
 */
package store

/**
 * A store: holds the current state, takes actions and tells subscribers about each new state.
 */
interface StateProvider<S> : Dispatcher {

    val state: S

    /**
     * Keep the returned Subscription, because invoking it ends this subscriber's notifications.
     */
    fun subscribe(subscriber: StateSubscriber<S>): Subscription

    /** Called with the state after every dispatch. */
    fun interface StateSubscriber<S> {
        operator fun invoke(state: S)
    }

    /** Ends a subscription. */
    fun interface Subscription {
        operator fun invoke()
    }
}

/**
 * Short names for the nested fun interfaces.
 */
typealias Subscriber<S> = StateProvider.StateSubscriber<S>

typealias Unsubscriber = StateProvider.Subscription

/** A reducer dispatched again while one runs. */
class DispatchInProgressException : IllegalStateException("Reducers may not dispatch actions.")

/** A subscribe while a reducer runs. */
class SubscribeDuringDispatchException : IllegalStateException("Subscribing while a reducer runs is not allowed.")

/** An unsubscribe while a reducer runs. */
class UnsubscribeDuringDispatchException : IllegalStateException("Unsubscribing while a reducer runs is not allowed.")
