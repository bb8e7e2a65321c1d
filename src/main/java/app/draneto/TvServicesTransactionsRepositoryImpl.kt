/*
 * Serves TV service transaction lists per email and start date, reading a keyed store first and
 * refreshing from the network when the entry is missing or stale. A refresh clears the entry,
 * emits Loading, runs the network fetch, then streams the store. The inFlightKeys list is shared
 * by the fetch, the expiry check and clear(), so one key has at most one request running.
 */
package app.draneto

import app.cache.KeyedCache
import dto.Token
import dto.TvServicesTransactionsRequest
import app.errors.SingleApiErrorTransformer
import activity.removeSynchronized
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import logging.Logger
import lv.bite.manabite.network.services.api.tvservices.transactions.GetTvServicesTransactionsService
import mapper.Mapper
import option.Option
import app.injection4.Resource
import app.injection4.toResources
import io.reactivex.schedulers.Schedulers
import app.format.NetworkConnectionUtils

class TvServicesTransactionsRepositoryImpl constructor(
private val logger: Logger,
private val getTvServicesTransactionsService: GetTvServicesTransactionsService,
private val tvServicesTransactionsStore: KeyedCache<String, TvServicesTransactionsEntity>,
private val tvServicesEntityMapper: Mapper<Token, TvServicesTransactionsEntity>,
private val networkConnectionUtils: NetworkConnectionUtils
) : DraneToDataSource {


/** List of keys we fetching data right now */
private var inFlightKeys: ArrayList<String> = ArrayList()

override fun fetchTransactions(
billingAccount: String,
email: String,
from: String,
to: String
): Observable<Resource<TvServicesTransactionsEntity>> {
logger.debug(
Tag,
"getTvServicesTransactions(), billingAccount=$billingAccount email=$email from=$from to=$to "
)

// Only the first stored value is taken, so the refresh decision is made once per subscription.
// firstOrError errors if the store completes without emitting.
val cached = tvServicesTransactionsStore.observe(buildRequestKey(email, from))
val first = cached.firstOrError()
val cachedObservable = first.toObservable()
return cachedObservable.flatMap { option ->

if (option.isEmpty() || isCacheExpired(option, buildRequestKey(email, from))
) {

// A fresh entry streams as it is. So does an old one while its key is in flight or the device is
// offline.
fetchAndGetTvServicesTransactions2(
billingAccount, email, from, to
)

} else tvServicesTransactionsStore.observe(buildRequestKey(email, from)).toResources()
}
}


override fun clear(): Completable {
logger.debug(Tag, "clear()")
// Forgetting in-flight keys lets later calls start new requests for any key.
inFlightKeys.clear()
return tvServicesTransactionsStore.clear()
}

/**
* Make network request cache it, read from memory
*/
private fun fetchAndGetTvServicesTransactions2(
billingAccount: String,
email: String,
from: String,
to: String,
): Observable<Resource<TvServicesTransactionsEntity>> {

logger.debug(
Tag,
"fetchAndGetTvServicesTransactions(), billingAccount=$billingAccount email=$email from=$from to=$to"
)

// concat subscribes in order, so the removal finishes before Loading is emitted and the store is
// observed only after the fetch completes. A failed fetch ends the stream with that error.
return Observable.concat(
// remove previously cached data
tvServicesTransactionsStore.remove(buildRequestKey(email, from)).andThen(Observable.just(Resource.Loading())),

// fetch data and read response from cache
fetchTvServicesTransactions2(
billingAccount, email, from, to
).andThen(
tvServicesTransactionsStore.observe(buildRequestKey(email, from)).toResources()
)
)
}

/**
 * Example: email "e" and from "f" give "ef"; to is not part of the key.
 */
private fun buildRequestKey(email: String, from: String) = "$email$from"

private fun isCacheExpired(
option: Option<TvServicesTransactionsEntity>,
key: String
): Boolean {
return option.fold(
{
// Example: an entry saved three hours ago counts as expired only if no request for its key is
// running and the network is connected.
System.currentTimeMillis() - it.lastUpdateTime > TimeUnit.HOURS.toMillis(
2
) && !inFlightKeys.contains(key) && networkConnectionUtils.isConnected()
},
{ false }
)
}

fun fetchTvServicesTransactions2(
billingAccount: String,
email: String,
from: String,
to: String
): Completable {
logger.debug(
Tag,
"fetchTvServicesTransactions(), billingAccount=$billingAccount email=$email from=$from to=$to "
)

// defer runs the check at subscription rather than at call time, and synchronized makes the check
// and the add atomic.
return Completable.defer {
synchronized(this) {
if (!inFlightKeys.contains(
buildRequestKey(
email,
from
)
)
) {
inFlightKeys.add(
buildRequestKey(
email,
from
)
)
val request =
TvServicesTransactionsRequest(
from,
to,
email,
TvServicesTransactionsRequest.BillingAccount(
billingAccount
)
)
// The request runs on io and saving on computation. The key is removed on completion, error or
// disposal, so a later call can fetch again.
getTvServicesTransactionsService.getTvServicesService(request)
.subscribeOn(Schedulers.io())
.observeOn(Schedulers.computation())
.compose(SingleApiErrorTransformer.create())
.map(tvServicesEntityMapper)
.flatMapCompletable {
// The mapper leaves the key at its default, so it is set here before saving.
it.key = buildRequestKey(email, from)
tvServicesTransactionsStore.save(it)
}
.doOnComplete { inFlightKeys.removeSynchronized(buildRequestKey(email, from)) }
.doOnError { inFlightKeys.removeSynchronized(buildRequestKey(email, from)) }
.doOnDispose { inFlightKeys.removeSynchronized(buildRequestKey(email, from)) }
} else {
// A request for this key is already running, so this completes without making another one.
Completable.complete()
}
}
}
}

companion object {

private const val Tag = "TvServicesTransactionsRepository"
}
}
