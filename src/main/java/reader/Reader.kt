/*
 * Maps the Repository calls onto reader calls: retrieveAll goes to readAll and retrieve goes to
 * readEntry, so implementers write only those two.
 */
package reader

import repository.Repository

/**
 * Reads entries of type [T], all of them or one by its key [K].
 */
interface Reader<T, K : KeyMarker> : Repository<T, K> {

    suspend fun readAll(): List<T>

    suspend fun readEntry(key: K): T?

    override suspend fun retrieveAll(): List<T> = readAll()

    override suspend fun retrieve(request: K): T? = readEntry(request)
}
