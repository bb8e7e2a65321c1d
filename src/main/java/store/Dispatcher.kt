/*
 * A single-method dispatch contract, which lets callers write dispatcher(action) through the
 * invoke operator.
 */
package store

/**
 * Sends an action to the store (through its middlewares) and returns what the chain returns.
 */
fun interface Dispatcher {
    fun dispatch(action: Any): Any

    /** [dispatch] as a call on the dispatcher. */
    operator fun invoke(action: Any): Any = dispatch(action)
}
