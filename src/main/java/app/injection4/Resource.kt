/*
 * Models a value that is either loaded data or still loading, so callers can transform or branch
 * on it without casting.
 */
package app.injection4

sealed class Resource<out T> {
    internal data class Data<out T>(val data: T) : Resource<T>()
    internal class Loading<out T> : Resource<T>()

    /**
     * Only Data runs the function; any Loading is rebuilt as a new Loading of the target type.
     */
    fun <R> map(function: (T) -> R): Resource<R> = when (this) {
        is Data -> Data(function(this.data))
        else -> Loading()
    }

    fun <R> fold(loading: () -> R, data: (T) -> R): R = when (this) {
        is Loading -> loading()
        is Data -> data(this.data)
    }
}
