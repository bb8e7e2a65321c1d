/*
 * Serves a billing account's leased devices from the keyed store and refetches from the devices
 * service once the stored copy is older than a day. observeDevices reads the store once to choose
 * a path; when the data is stale it emits none, runs refreshDevices and then streams the store.
 * pendingBillingAccounts lets only one fetch per account run at a time, and a saved result reaches
 * observers through the store stream.
 */
package app.fenrofen

import activity.removeSynchronized as safeRemove
import app.cache.KeyedCache
import app.devices.GetDevicesResponse
import app.format.NetworkConnectionUtils
import io.reactivex.Completable
import io.reactivex.Completable.defer
import io.reactivex.Observable
import javax.inject.Inject
import logging.Logger
import lv.bite.manabite.network.services.api.devices.GetDevicesService
import mapper.Mapper
import option.Option
import io.reactivex.schedulers.Schedulers
import app.errors.SingleApiErrorTransformer

class DevicesOnLeaseRepositoryImpl @Inject constructor(
  private val logger: Logger,
  private val getDevicesService: GetDevicesService,
  private val devicesOnLeaseStore: KeyedCache<String, DevicesOnLeaseEntity>,
  private val devicesOnLeaseMapper: Mapper<GetDevicesResponse, DevicesOnLeaseEntity>,
  private val networkConnectionUtils: NetworkConnectionUtils
) : DevicesOnLeaseRepository {

  /**
   * Accounts with a fetch in flight; entries are added under synchronized(this) and removed
   * through safeRemove.
   */
  private val pendingBillingAccounts = arrayListOf<String>()

  override fun observeDevices(billingAccount: String, msisdn: String, isSingleNumber: Boolean): Observable<Option<DevicesOnLeaseEntity>> {
    logger.log(TAG, "getDevicesOnLease() billingAccount=$billingAccount, msisdn=$msisdn, isSingleNumber=$isSingleNumber")

    // firstOrError takes just the current value to decide; later updates come from the inner
    // getStream.
    return devicesOnLeaseStore.getStream(billingAccount)
        .firstOrError()
        .toObservable()
        .flatMap {
          // Served straight from the store whenever the value, or the default entity when none is
          // present, is not outdated; a default entity has lastUpdateTime 0, so it is outdated whenever no
          // fetch is pending and the network is up.
          if (!it.orDefault {
                DevicesOnLeaseEntity(billingAccount)
              }.isOutdated(billingAccount)) {
            devicesOnLeaseStore.getStream(billingAccount)
          } else Observable.concat(
              // not removed while a fetch is running: this call skips its own fetch, and the
              // remove could wipe what the running one has just saved
              (if (pendingBillingAccounts.contains(billingAccount)) Completable.complete()
              else devicesOnLeaseStore.remove(billingAccount)).andThen(Observable.just(Option.none())),
              this.refreshDevices(billingAccount, msisdn, isSingleNumber)
                  .andThen(devicesOnLeaseStore.getStream(billingAccount))
          )
        }
  }

  override fun refreshDevices(billingAccount: String, msisdn: String, isSingleNumber: Boolean): Completable {
    logger.log(TAG, "fetchDevicesOnLease() billingAccount=$billingAccount, msisdn=$msisdn, isSingleNumber=$isSingleNumber")

    return defer {
      synchronized(this) {
        if (!pendingBillingAccounts.contains(billingAccount)) {
          pendingBillingAccounts.add(billingAccount)

          // With isSingleNumber the request is narrowed to the given msisdn; otherwise msisdn is
          // ignored and the whole account is fetched.
          val devicesSingle = if (isSingleNumber) getDevicesService.getDevices(
              billingAccount,
              msisdn
          ) else getDevicesService.getDevices(billingAccount)
          devicesSingle
              .subscribeOn(Schedulers.io())
              .observeOn(Schedulers.computation())
              .compose(SingleApiErrorTransformer.create())
              .map(devicesOnLeaseMapper)
              .flatMapCompletable {
                // The mapper does not set the key, so it is assigned here; otherwise the saved row
                // would not be found under this account.
                it.billingAccount = billingAccount
                return@flatMapCompletable devicesOnLeaseStore.save(it)
              }
              .doOnTerminate { pendingBillingAccounts.safeRemove(billingAccount) }
              .doOnError { pendingBillingAccounts.safeRemove(billingAccount) }
              .doOnDispose { pendingBillingAccounts.safeRemove(billingAccount) }
        } else {
          // A fetch for this account is already running, so this call completes at once without
          // waiting for it.
          Completable.complete()
        }
      }
    }
  }

  override fun clear(): Completable {
    logger.log(TAG, "clear()")
    // Dropping pending entries lets the next observe start a new fetch even while an older request
    // is still running.
    pendingBillingAccounts.clear()
    return devicesOnLeaseStore.clear()
  }

  /**
   * Returns true only when more than UPDATE_INTERVAL has passed, no fetch is pending for the
   * account and the network is connected; for example, a row saved 25h ago is still served while
   * offline.
   */
  private fun DevicesOnLeaseEntity.isOutdated(billingAccount: String?) =
      System.currentTimeMillis() - lastUpdateTime > UPDATE_INTERVAL &&
          !pendingBillingAccounts.contains(billingAccount) &&
          networkConnectionUtils.isConnected

  companion object {
    private const val TAG = "DevicesOnLeaseRepositoryImpl"
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    private const val UPDATE_INTERVAL = 24 * 60 * 60 * 1000 // 24h
  }
}

/** The name this repository reads a key's stream by. */
private fun <Key, Value> KeyedCache<Key, Value>.getStream(key: Key): Observable<Option<Value>> = observe(key)
