/*
 * Exposes the cached string list as a stream and saves replacement lists, logging each call.
 */
package app.cylenor

import app.cache.SingleValueCache
import logging.Logger
import io.reactivex.Completable
import io.reactivex.Observable

class CyleNorRepository(private val logger: Logger,
                                   private val cyleNorStore: SingleValueCache<CyleNor>) {

    fun getCyleNor(): Observable<ArrayList<String>> {
        logger.log(TAG, "getCyleNor()")
        return cyleNorStore
            .observe()
            .map { it.orDefault({ CyleNor() }).items }
    }

    fun storeCyleNor(items: ArrayList<String>): Completable {
        logger.log(TAG, "storeCyleNor() size=${items.size}")
        return cyleNorStore.save(CyleNor(items = items))
    }

    companion object {
        private const val TAG = "CyleNorRepository"
    }
}
