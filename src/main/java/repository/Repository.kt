/*
 * Read contracts for keyed entries: fetchAll defaults to retrieveAll unless overridden, and the
 * writable variant narrows retrieve to a non-null result and adds persist.
 */
package repository

/** Entries of type [T], read all at once or one by its key [K]. */
interface Repository<T, K> {

    suspend fun retrieveAll(): List<T>

    suspend fun retrieve(request: K): T?

    suspend fun fetchAll(): List<T> = retrieveAll()
}

/** A repository that can also store an entry under its key. */
interface ObservableRepository<T, K> : Repository<T, K> {
    /** The entry of [request]; an empty entry when none is kept. */
    override suspend fun retrieve(request: K): T

    suspend fun persist(request: K, value: T)
}
