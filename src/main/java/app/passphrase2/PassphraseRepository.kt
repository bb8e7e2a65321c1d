/*
 * Serves passphrases per billing account from a keyed cache and refreshes them from the network.
 * getPassphrase reads the store first and may call fetchPassphrase. fetchPassphrase loads the
 * passphrase, stamps it with the account and saves it into the store, which then emits it to
 * observers. Two in-memory lists track requests in flight and accounts already fetched in this
 * instance. clear resets both lists and the store.
 */
package app.passphrase2

import activity.NullSafeUtils
import app.cache.KeyedCache
import app.error.SessionException
import app.errors.CompletableApiErrorTransformer
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import logging.Logger
import mapper.Mapper
import app.passphrase2.model.GetPassphraseResponse
import app.passphrase2.model.UpdatePassphraseRequest
import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable
import io.reactivex.Observable
import lv.bite.manabite.network.services.api.passphrase.getpassphrase.GetPassphraseService
import lv.bite.manabite.network.services.api.passphrase.updatepassphrase.UpdatePassphraseService
import option.OptionalValueTransformer
import retrofit2.HttpException

class PassphraseRepository(
        private val logger: Logger,
        private val getPassphraseService: GetPassphraseService,
        private val updatePassphraseService: UpdatePassphraseService,
        private val passphraseStore: KeyedCache<String, Passphrase>,
        private val passphraseMapper: Mapper<GetPassphraseResponse, Passphrase>,
        private val networkConnectionUtils: NetworkConnectionUtils
) {

    companion object {
        private const val TAG = "PassphraseRepository"
    }

    /**
     * Accounts with a fetch subscribed and not yet finished, used to skip duplicate requests.
     */
    private var pendingAccounts = ArrayList<String>()
    /**
     * Accounts fetched successfully since the last clear, used by shouldFetch.
     */
    private var fetchedAccounts = ArrayList<String>()

    fun clear(): Completable {
        logger.debug(TAG, "clear()")
        // The in-memory lists are emptied at call time, while the store is cleared only when the
        // returned Completable is subscribed.
        pendingAccounts.clear()
        fetchedAccounts.clear()
        return passphraseStore.clear()
    }

    fun getPassphrase(billingAccount: String): Observable<Passphrase> {
        logger.debug(TAG, "getPassphrase(), billingAccount=$billingAccount")
        // Only the first store emission decides the path. A cached value always triggers a refetch
        // before observing. An empty entry is fetched only when shouldFetch allows it, for example
        // not yet fetched and connected. Otherwise the store is just observed.
        // OptionalValueTransformer turns the Option stream into Passphrase items.
        return passphraseStore.observe(billingAccount).firstOrError().toObservable().concatMap {
            if (it.isSome || shouldFetch(billingAccount)) {
                fetchPassphrase(billingAccount).andThen(passphraseStore.observe(billingAccount))
            } else {
                passphraseStore.observe(billingAccount)
            }
        }.compose(OptionalValueTransformer.create())
    }

    private fun shouldFetch(billingAccount: String): Boolean {
        // Both conditions must hold, so an account is never fetched here while offline or once it
        // has already succeeded.
        return !fetchedAccounts.contains(billingAccount) && networkConnectionUtils.isConnected
    }

    fun fetchPassphrase(billingAccount: String): Completable {
        logger.debug(TAG, "fetchPassphrase(), billingAccount=$billingAccount")
        // The pending check runs when fetchPassphrase is called, but the account is added only
        // when the Completable is subscribed.
        return if (!pendingAccounts.contains(billingAccount)) {
            Completable.fromCallable {
                pendingAccounts.add(billingAccount)
            }.andThen(getPassphraseService.getPassphrase(billingAccount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .compose(SingleApiErrorTransformer.create())
                    .map(passphraseMapper)
                    .flatMapCompletable { t: Passphrase ->
                        t.billingAccount = billingAccount
                        // The mapper leaves billingAccount empty, so it is filled from the request
                        // before saving under that key.
                        passphraseStore.save(t)
                    }
                    .onErrorResumeNext { e: Throwable ->
                        Completable.error(if (e is HttpException && (e.code() == 403 || e.code() == 404)) SessionException() else e)
                    }
                    .doOnComplete {
                        // Pending is cleared on success, failure or disposal, but only success
                        // counts as fetched, so a failed account can be fetched again.
                        NullSafeUtils.removeSynchronized(pendingAccounts, billingAccount)
                        fetchedAccounts.add(billingAccount)
                    }
                    .doOnError {
                        // Errors reaching here are already mapped: HTTP 403 or 404 becomes
                        // SessionException, and other errors pass through unchanged.
                        NullSafeUtils.removeSynchronized(pendingAccounts, billingAccount)
                    }
                    .doOnDispose { NullSafeUtils.removeSynchronized(pendingAccounts, billingAccount) })
        } else {
            // A call while the same account is pending completes at once, without waiting for the
            // request in flight. Callers that chain store.observe still receive the value when it
            // is saved.
            Completable.complete()
        }
    }

    fun updatePassphrase(billingAccount: String, passphrase: String): Completable {
        logger.debug(TAG, "updatePassphrase(), billingAccount=$billingAccount")
        // Nothing is saved to the store here, so observers keep the old passphrase until
        // fetchPassphrase runs again.
        return updatePassphraseService.updatePassphrase(billingAccount, UpdatePassphraseRequest(passphrase))
                .compose(CompletableApiErrorTransformer.create())
    }
}
