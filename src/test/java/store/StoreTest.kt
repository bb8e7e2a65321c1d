/*
 * Tests the store's reducers, subscriptions, thunk middleware and failure handling, with an Int
 * state that starts at 1. Two reducers are combined: one adds Int actions and the other doubles
 * the state on the action double.
 */
package store

import app.thunk.Middleware
import app.thunk.createThunkMiddleware
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test

class StoreTest {

    private val add = Reducer<Int> { state, action -> if (action is Int) state + action else state }
    private val double = Reducer<Int> { state, action -> if (action == "double") state * 2 else state }

    private fun store() = createStore(
        1, false, combineReducers(add, double),
        applyMiddleware(createThunkMiddleware(Logger)), Logger
    )

    @Test
    fun reducersRunInOrderAndSubscribersSeeEachState() {
        val store = store()
        val seen = mutableListOf<Int>()
        val unsubscribe = store.subscribe { seen += it }
        store.dispatch(2)
        store.dispatch("double")
        unsubscribe()
        store.dispatch(1)
        // Dispatching 2 gives 1+2=3, then double gives 6; after unsubscribing, 1 makes 7 with no
        // subscriber left to see it.
        assertEquals(listOf(3, 6), seen)
        assertEquals(7, store.state)
    }

    @Test
    fun thunksRunWithTheStateAndDispatchInsteadOfReaching() {
        val store = store()
        val thunk: Middleware<Int> = Middleware { dispatcher, getState ->
            dispatcher.dispatch(getState() * 10)
        }
        store.dispatch(thunk)
        // The thunk reads state 1 and dispatches 10, and the adding reducer makes that 11.
        assertEquals(11, store.state)
    }

    @Test
    fun aFailingReducerLeavesTheStateAsItWas() {
        val failing = Reducer<Int> { state, action -> if (action == "boom") error("boom") else state }
        val store = createStore(5, false, combineReducers(add, failing), applyMiddleware(), Logger)
        store.dispatch("boom")
        store.dispatch(1)
        // The throwing dispatch keeps the state at 5 and does not escape dispatch, so adding 1
        // then gives 6.
        assertEquals(6, store.state)
    }
}
