/*
 * fetchTvServices and clear report only completion or failure, while getTvServices streams the
 * account's entity wrapped in a Resource.
 */
package app.tvservices

import app.injection4.Resource
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * TV services of a billing account: cached, refreshed from the network when missing or stale.
 */
interface TvServicesRepository {

    fun fetchTvServices(billingAccount: String): Completable

    fun getTvServices(billingAccount: String): Observable<Resource<TvServicesEntity>>

    fun clear(): Completable
}
