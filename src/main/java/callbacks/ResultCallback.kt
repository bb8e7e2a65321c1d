/*
 * Declared as a fun interface, so a Kotlin lambda can serve as the callback.
 */
package callbacks

/** Receives the result of an asynchronous call. */
fun interface ResultCallback<T> {
    fun onResult(result: T)
}
