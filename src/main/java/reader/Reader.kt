package reader

/**
 * Reads entries of type [T], all of them or one by its key [K].
 */
interface Reader<T, K : KeyMarker> {

    suspend fun readAll(): List<T>

    suspend fun readEntry(key: K): T?
}
