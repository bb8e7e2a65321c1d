/*
 * Keeps billing accounts in a Room-backed store and an in-memory store, refreshes them from the
 * access-rights service, and serves them as a stream. getBillingAccounts reads the Room copy once,
 * then either fetches again or copies Room into memory, and from then on follows the memory store,
 * so every write reaches observers through memory. Fetches and Room-to-memory transfers are
 * guarded by the fetching and transferring flags under the lock on this, and an empty fetch result
 * is retried after growing delays. The msisdn flow must start with addMsisdnInit, which sets the
 * msisdn that resend and validate reuse. Selections change the memory copy and then rewrite all
 * three stores.
 */
package app.billing2

import android.annotation.SuppressLint
import app.accessrights.AccessRightsResponse
import app.cache.KeyedCache
import app.cache.SingleValueCache
import app.error.DeviceException
import app.errors.CompletableApiErrorTransformer
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import zenravan.AddZenraVanRequest
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import lv.bite.manabite.network.services.api.accessrights.GetAccessRightsService
import lv.bite.manabite.network.services.api.addidentification.zenravan.AddZenraVanService
import lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.AddMsisdnInitService
import lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.code.AddMsisdnValidateService
import msisdn.AddMsisdnValidateRequest
import msisdninit.AddMsisdnInitRequest
import option.OptionalValueTransformer
import option.Option
import retrofit2.HttpException
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BillingAccountsRepositoryImpl(
    private val logger: Logger,
    private val accessRightsService: GetAccessRightsService,
    private val addZenraVanService: AddZenraVanService,
    private val billingAccountsRoomStore: SingleValueCache<BillingAccounts>,
    private val billingAccountsMemoryStore: SingleValueCache<BillingAccounts>,
    private val msisdnsRoomStore: KeyedCache<String, BillingAccounts.AccountItem.Msisdn>,
    private val billingAccountsMapper: (BillingAccounts, AccessRightsResponse) -> BillingAccounts,
    private val networkConnectionUtils: NetworkConnectionUtils,
    private val addMsisdnInitService: AddMsisdnInitService,
    private val addMsisdnValidateService: AddMsisdnValidateService
) : BillingAccountsRepository {

    /**
     * Set by addMsisdnInit and reused by resend and validate. Until init runs, those two send an
     * empty msisdn.
     */
    private var msisdn = ""

    /**
     * Counts fetches in a row that returned no items, capped at retryDelays.size. It is
     * incremented before currentRetryDelay reads index retryIndex - 1, so it is at least 1
     * whenever a delay is read.
     */
    private var retryIndex = 0

    /**
     * Delays in milliseconds before fetching again after an empty result. Example: empty results
     * in a row wait 2000, then 4000, then 10000, and 10000 for each one after that, since
     * retryIndex stops at 3.
     */
    private val retryDelays = listOf(
        2000,
        4000,
        10000
    )

    /**
     * Joins a new access-rights response with the first value of the memory store through
     * billingAccountsMapper, using an empty BillingAccounts when the store holds none. The memory
     * value is read once, not followed.
     */
    private val fetchFunction: (AccessRightsResponse) -> Observable<BillingAccounts> = { getAccessRightsResponse ->
        billingAccountsMemoryStore.observe().let {
            it.firstOrError().map { billingAccounts ->
                billingAccountsMapper.invoke(billingAccounts.orDefault { BillingAccounts() }, getAccessRightsResponse)
            }
        }.toObservable()
    }

    override fun getBillingAccounts(): Observable<List<BillingAccounts.AccountItem>> {
        logger.log("BillingAccountsRepository", "getBillingAccounts()")
        // Only the first Room value is used to choose a path. After that the result keeps emitting
        // whatever the memory store emits, unwrapped from Option by OptionalValueTransformer and
        // reduced to the item list.
        return billingAccountsRoomStore.observe().let {
            it.firstOrError().toObservable().flatMap {
                fetchFromRoomOrRemote(it)
            }
        }.let {
            it.compose(OptionalValueTransformer.create())
        }.let {
            it.map { it.items }
        }
    }

    /**
     * An empty Room value triggers a remote fetch. A Room value triggers a fetch only when isStale
     * is true; otherwise it is copied into memory. Either Completable is followed by the memory
     * store through andThen, so the caller is subscribed to memory only after the fetch or
     * transfer completes.
     */
    private fun fetchFromRoomOrRemote(option: Option<BillingAccounts>): Observable<Option<BillingAccounts>> {
        return if (option.isEmpty()) {
            fetchBillingAccounts()
        } else {
            option.orDefault {
                BillingAccounts()
            }.let {
                if (isStale(it)) {
                    fetchBillingAccounts()
                } else {
                    transferRoomToMemory()
                }
            }
        }.let {
            it.andThen(billingAccountsMemoryStore.observe())
        }
    }

    override fun fetchBillingAccounts(retrying: Boolean): Completable {
        logger.log("BillingAccountsRepository", "fetchBillingAccounts(), retrying=$retrying")
        return Completable.defer {
            // fetching is checked and set under the lock at subscription time, so concurrent
            // subscribers start one network call and the others complete at once. A retrying call
            // goes through even though fetching is still true from the call that scheduled it.
            synchronized(this) {
                if (!fetching || retrying) {
                    fetching = true
                    accessRightsService.getAccessRights()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .compose(SingleApiErrorTransformer.transformer())
                        .toObservable()
                        .flatMap {
                            fetchFunction.invoke(it)
                        }.flatMapCompletable {
                            // A non-empty result is saved to all stores. An empty one waits the
                            // current retry delay and then runs a new retrying fetch, so the outer
                            // Completable completes only when that chain does.
                            if (it.items.size > 0) {
                                storeBillingAccounts2(it)
                            } else {
                                if (retryIndex < retryDelays.size) {
                                    retryIndex++
                                }
                                Completable.timer(
                                    currentRetryDelay(),
                                    TimeUnit.MILLISECONDS
                                ).andThen(
                                    fetchBillingAccounts(true)
                                )
                            }
                        }.let {
                            // fetching is cleared on completion, on error and on dispose, so a
                            // later call can start a new fetch.
                            it.doOnComplete { fetching = false }
                        }.let {
                            it.doOnError {
                                fetching = false
                                // The error goes to the memory store so that observers of
                                // getBillingAccounts see it. This is why fetchBillingAccounts3
                                // can ignore its own error.
                                billingAccountsMemoryStore.onError(it)
                            }
                        }.let {
                            // Disposing clears the flag and then starts a new fetch through
                            // fetchBillingAccounts3, which no caller holds.
                            it.doOnDispose {
                                fetching = false
                                fetchBillingAccounts3()
                            }
                        }
                } else {
                    Completable.complete()
                }
            }
        }
    }

    /**
     * Example: with retryIndex 2 this reads index 1 and returns 4000.
     */
    private fun currentRetryDelay(): Long {
        return retryDelays[retryIndex - 1].toLong()
    }

    /**
     * Starts fetchBillingAccounts and drops the Disposable, so nothing outside can cancel this
     * fetch.
     */
    @SuppressLint("CheckResult")
    private fun fetchBillingAccounts3() {
        logger.log("BillingAccountsRepository", "fetchBillingAccounts()")
        fetchBillingAccounts().subscribe({
            // Nothing to do here...
        }, {
            // Ignore, already saved to memory store in [fetchBillingAccounts()]
        })
    }

    /**
     * Attaches an account with its password, then fetches again so the new account is in the
     * stores before this completes. An HttpException with code 401 that reaches onErrorResumeNext
     * becomes DeviceException; other errors pass unchanged.
     */
    fun dalnoRo(zenraVan: String, passphrase: String): Completable {
        logger.log("BillingAccountsRepository", "dalnoRo(), zenraVan=$zenraVan")
        return addZenraVanService.attach(
            AddZenraVanRequest(
                account_number = zenraVan,
                password = passphrase
            )
        )
            .andThen(fetchBillingAccounts())
            .let {
                it.compose(CompletableApiErrorTransformer.transformer())
            }
            .onErrorResumeNext {
                toZenraVanError(it)
            }
    }

    override fun addMsisdnInit(msisdn: String): Completable {
        logger.log("BillingAccountsRepository", "addMsisdnInit(), msisdn=$msisdn")
        // Remembered for resendMsisdnValidation and addMsisdnValidate, which take no msisdn
        // argument.
        this.msisdn = msisdn
        // An HttpException with code 404 or 401 that reaches onErrorResumeNext becomes
        // DeviceException through toMsisdnInitError.
        return addMsisdnInitService.request(
            AddMsisdnInitRequest(
                msisdn = msisdn
            )
        ).let {
            it.compose(CompletableApiErrorTransformer.transformer())
        }.onErrorResumeNext {
            toMsisdnInitError(it)
        }
    }

    /**
     * Sends the same init request again, with the msisdn kept from addMsisdnInit. 404 and 401 map
     * to DeviceException, as in init.
     */
    override fun resendMsisdnValidation(): Completable {
        logger.log("BillingAccountsRepository", "resendMsisdnValidation(), msisdn=$msisdn")
        return addMsisdnInitService.request(
            AddMsisdnInitRequest(
                msisdn = msisdn
            )
        ).let {
            it.compose(CompletableApiErrorTransformer.transformer())
        }.onErrorResumeNext {
            toResendError(it)
        }
    }

    /**
     * Validates the code for the stored msisdn and, only after that succeeds, fetches accounts
     * again so the new number appears in getBillingAccounts. Errors from either step go through
     * the same 404/401 mapping.
     */
    override fun addMsisdnValidate(code: String): Completable {
        logger.log("BillingAccountsRepository", "addMsisdnValidate(), code=$code")
        return addMsisdnValidateService.request(
            AddMsisdnValidateRequest(
                msisdn = msisdn,
                code = code
            )
        ).let {
            it.andThen(fetchBillingAccounts())
        }.let {
            it.compose(CompletableApiErrorTransformer.transformer())
        }.onErrorResumeNext {
            toMsisdnValidateError(it)
        }
    }

    /**
     * Takes the first present memory value, marks the chosen account and its first msisdn as
     * selected on that object, and writes the result to all three stores.
     */
    override fun setBillingAccountSelected(accountNumber: String): Completable {
        logger.log("BillingAccountsRepository", "setBillingAccountSelected(), accountNumber=$accountNumber")
        return billingAccountsMemoryStore.observe().let {
            it.compose(OptionalValueTransformer.create())
        }.let {
            it.map {
                selectBillingAccount(accountNumber, it)
            }
        }.let {
            it.firstOrError()
        }.let {
            it.flatMapCompletable { billingAccounts ->
                storeAfterSelect(billingAccounts)
            }
        }
    }

    /**
     * Takes the first present memory value, marks the chosen msisdn and the account holding it as
     * selected, and writes the result to all three stores.
     */
    override fun setMsisdnSelected(msisdn: String): Completable {
        logger.log("BillingAccountsRepository", "setMsisdnSelected(), msisdn=$msisdn")
        return billingAccountsMemoryStore.observe().let {
            it.compose(OptionalValueTransformer.create())
        }.let {
            it.map {
                selectMsisdn(msisdn, it)
            }
        }.let {
            it.firstOrError()
        }.let {
            it.flatMapCompletable { billingAccounts ->
                storeAfterZensaNex(billingAccounts)
            }
        }
    }

    override fun clear(): Completable {
        logger.log("BillingAccountsRepository", "clear()")
        // The flags are reset before the stores are cleared, so a fetch or transfer started after
        // clear is not skipped. mergeArray clears the three stores at the same time and completes
        // when all of them have.
        fetching = false
        transferring = false
        return Completable.mergeArray(
            billingAccountsRoomStore.clear(),
            billingAccountsMemoryStore.clear(),
            msisdnsRoomStore.clear()
        )
    }

    /**
     * Room keeps the accounts with empty msisdn lists, and the msisdns go to their own keyed
     * store, which is cleared first so that numbers missing from this result are removed. Memory
     * keeps the full object, and transferRoomToMemory rebuilds it from the two Room stores.
     */
    private fun storeBillingAccounts2(billingAccounts: BillingAccounts): Completable {
        logger.log("BillingAccountsRepository", "storeBillingAccounts()")
        val msisdns = mutableListOf<BillingAccounts.AccountItem.Msisdn>()
        billingAccounts.items.forEach {
            msisdns.addAll(it.msisdns)
        }
        val billingAccountNoMsisdns = billingAccounts.let {
            billingAccounts.copy(
                items = ArrayList(it.items.map {
                    it.copy(
                        msisdns = arrayListOf()
                    )
                })
            )
        }
        return Completable.mergeArray(
            billingAccountsRoomStore.save(
                billingAccountNoMsisdns
            ),
            billingAccountsMemoryStore.save(
                billingAccounts
            ),
            msisdnsRoomStore.clear().andThen(msisdnsRoomStore.saveAll(msisdns))
        )
    }

    private fun transferRoomToMemory(): Completable {
        logger.log("BillingAccountsRepository", "transferBillingAccountsFromRoomToMemoryStore()")
        return Completable.defer {
            // Guarded like fetchBillingAccounts: while transferring is true, calls complete at
            // once without reading the stores.
            synchronized(this) {
                if (!transferring) {
                    transferring = true
                    billingAccountsRoomStore.observe().let {
                        it.compose(OptionalValueTransformer.create()).firstOrError()
                    }.let { billingsSource ->
                        msisdnsRoomStore.getAll().let {
                            it.compose(OptionalValueTransformer.create()).firstOrError()
                        }.let { msisdnsSource ->
                            Single.zip(billingsSource, msisdnsSource, { billingAccounts, msisdns ->
                                billingAccounts.items.forEach {
                                    // Each account gets the msisdns whose accountNumber equals its
                                    // own. Example: msisdns for accounts A, A and B give A two
                                    // numbers and B one; a number for an account not in Room is
                                    // dropped.
                                    it.msisdns = ArrayList(msisdns.filter { msisdn ->
                                        it.accountNumber == msisdn.accountNumber
                                    })
                                }
                                billingAccounts
                            })
                        }
                    }.flatMapCompletable {
                        billingAccountsMemoryStore.save(it)
                    }
                } else {
                    Completable.complete()
                }
            }
        }
    }

    /**
     * These are declared here but guard fetchBillingAccounts and transferRoomToMemory above. Both
     * are written under the lock on this.
     */
    private var fetching = false
    private var transferring = false

    companion object {
        /**
         * Only 401 maps to DeviceException here, while the three msisdn mappers below also map
         * 404.
         */
        private fun toZenraVanError(throwable: Throwable): CompletableSource {
            return Completable.error(if (throwable is HttpException && throwable.code() == 401) DeviceException() else throwable)
        }

        private fun toMsisdnInitError(throwable: Throwable): CompletableSource {
            return Completable.error(if (throwable is HttpException && (throwable.code() == 404 || throwable.code() == 401)) DeviceException() else throwable)
        }

        private fun toMsisdnValidateError(throwable: Throwable): CompletableSource {
            return Completable.error(if (throwable is HttpException && (throwable.code() == 404 || throwable.code() == 401)) DeviceException() else throwable)
        }

        private fun toResendError(throwable: Throwable): CompletableSource {
            return Completable.error(if (throwable is HttpException && (throwable.code() == 404 || throwable.code() == 401)) DeviceException() else throwable)
        }

        /**
         * True only when the data is more than two hours (7,200,000 ms) old, no fetch is running
         * and the device is online. Example: data updated three hours ago while offline is not
         * stale, so the Room copy is shown.
         */
        private fun BillingAccountsRepositoryImpl.isStale(it: BillingAccounts): Boolean {
            return (System.currentTimeMillis() - it.lastUpdateTime) > TimeUnit.HOURS.toMillis(2) && !fetching && networkConnectionUtils.isConnected()
        }

        /**
         * Selects the account with the matching number and only the first msisdn of that account,
         * and clears every other flag. Example: with A holding m1 and m2 and B holding m3,
         * choosing A leaves A and m1 selected and m2, B and m3 not; an unknown number clears all
         * of them.
         */
        private fun selectBillingAccount(
            accountNumber: String,
            billingAccounts: BillingAccounts
        ) = billingAccounts.let {
            it.items.forEach {
                it.selected = accountNumber == it.accountNumber
                it.msisdns.forEachIndexed { index, msisdn ->
                    msisdn.selected = it.accountNumber == accountNumber && index == 0
                }
            }
            billingAccounts
        }

        /**
         * Writes the changed accounts through storeBillingAccounts2, replacing the Room, memory
         * and msisdn stores.
         */
        private fun BillingAccountsRepositoryImpl.storeAfterSelect(it: BillingAccounts): Completable {
            return storeBillingAccounts2(it)
        }

        /**
         * Selects the matching msisdn in every account and marks an account selected when it holds
         * that number. The account flag is set inside the msisdn loop, so an account with no
         * msisdns keeps its old selected value.
         */
        private fun selectMsisdn(
            msisdn: String,
            billingAccounts: BillingAccounts
        ): BillingAccounts {
            billingAccounts.items.forEach { item ->
                item.msisdns.forEach {
                    it.selected = msisdn == it.msisdn
                    item.let {
                        val hasMsisdn = it.msisdns.firstOrNull() {
                            msisdn == it.msisdn
                        } != null
                        it.selected = hasMsisdn
                    }
                }
            }
            return billingAccounts
        }

        /**
         * Same write path as storeAfterSelect, used after an msisdn is chosen.
         */
        private fun BillingAccountsRepositoryImpl.storeAfterZensaNex(it: BillingAccounts): Completable {
            return storeBillingAccounts2(it)
        }
    }
}
