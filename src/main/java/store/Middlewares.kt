/*
 * Builds a store enhancer that sends dispatched actions through a chain of middlewares before they
 * reach the inner store, and combines several reducers into one. The enhancer returns a
 * StoreCreator that first creates the inner store with nextCreator, then folds each middleware
 * around that store's dispatcher. Subscribe and state go straight to the inner store.
 * combineReducers runs its reducers in order, each receiving the state the previous one returned.
 */
package store

import ge.Middleware
import ge.StoreCreator
import ge.StoreEnhancer

fun <S : Any> applyMiddleware(vararg middlewares: Middleware<S>): StoreEnhancer<S> {
    return StoreEnhancer { nextCreator ->
        createMiddlewareChain(
            middlewares,
            nextCreator
        )
    }
}

private fun <S : Any> createMiddlewareChain(
  middlewares: Array<out Middleware<S>>,
  nextCreator: StoreCreator<S>
) = StoreCreator { reducer, state ->
    createMiddlewareStore(nextCreator, middlewares, reducer, state)
}

/**
 * Each middleware's wrap receives this object, whose state and subscribe reach the inner store.
 */
private fun <S : Any> createMiddlewareStore(
  nextCreator: StoreCreator<S>,
  middlewares: Array<out Middleware<S>>,
  reducer: Reducer<S>,
  initialState: S
) = object : StateProvider<S> {
    // Created first because it is the innermost dispatcher the chain folds onto.
    private val store = nextCreator.create(reducer, initialState)

    private fun applyDispatch(
      dispatch: Middleware.Dispatch,
      next: Dispatcher,
      action: Any
    ): Any {
        // next is the remainder of the chain, ending at the inner store.
        return dispatch(next, action)
    }

    // Chained from the last middleware inwards, so the first middleware sees each action first.
    private val wrappedDispatch: Dispatcher = middlewares.asSequence()
        .map { it.wrap(this) }
        .toList()
        .reversed()
        .fold(store as Dispatcher) { next, dispatch ->
            Dispatcher { action -> applyDispatch(dispatch, next, action) }
        }

    // Each action enters the chain at the first middleware and reaches the inner store last.
    override fun dispatch(action: Any): Any {
        return wrappedDispatch.dispatch(action)
    }

    override fun subscribe(subscriber: Subscriber<S>): Unsubscriber {
        return store.subscribe(subscriber)
    }

    override val state: S
        get() = store.state
}

/**
 * With no reducers the fold returns the incoming state unchanged.
 */
fun <S : Any> combineReducers(vararg reducers: Reducer<S>): Reducer<S> = Reducer { s, action ->
    reduceAll(reducers, s, action)
}

/**
 * Example: reducers a then b produce b(a(s, action), action).
 */
private fun <S : Any> reduceAll(reducers: Array<out Reducer<S>>, s: S, action: Any) =
    reducers.fold(s) { previousValue, elem -> elem::invoke.invoke(previousValue, action) }
