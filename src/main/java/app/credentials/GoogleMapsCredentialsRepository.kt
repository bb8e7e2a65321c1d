/*
 * Serves Google Maps credentials from a local cache and refreshes them from the network while no
 * fetch has completed yet and the device is connected. Each call reads the first cached value.
 * When a refresh is needed, it fetches, maps and saves, then reads the cache again. The Option
 * result passes through OptionalValueTransformer to become credentials.
 */
package app.credentials

import app.cache.SingleValueCache
import app.format.NetworkConnectionUtils
import credentialsapi.GoogleMapsCredentialsResponse as GoogleMapsCredentialsDto
import io.reactivex.Completable
import io.reactivex.Observable
import logging.Logger
import lv.bite.manabite.network.services.api.thirdpartycredentials.GetGoogleMapsCredentialsService
import mapper.Mapper
import option.OptionalValueTransformer
import io.reactivex.schedulers.Schedulers

class GoogleMapsCredentialsRepository(
  private val logger: Logger,
  private val service: GetGoogleMapsCredentialsService,
  private val store: SingleValueCache<GoogleMapsCredentials>,
  private val mapper: Mapper<GoogleMapsCredentialsDto, GoogleMapsCredentials>,
  private val networkConnectionUtils: NetworkConnectionUtils
) {

  companion object {
    const val TAG: String = "GoogleMapsCredentialsRepository"
  }

  /**
   * Set only when a fetch completes and is never reset. Until then, every connected call goes to
   * the network; afterwards, calls serve the cache only.
   */
  private var upToDate = false

  fun getGoogleMapsCredentials(): Observable<GoogleMapsCredentials> {
    logger.debug(TAG, "getGoogleMapsCredentials()")

    val single = store.observe()
      .firstOrError()
      .toObservable()
      .flatMap {
        // After a refresh saves the new value, the stored credentials are read again, so callers
        // get the fetched key even when nothing was stored before.
        if(needsRefresh()) {
          fetchGoogleMapsCredentials().andThen(store.observe().take(1))
        }
        else {
          Observable.just(it)
        }
      }
      .compose(OptionalValueTransformer.create())

    return single
  }

  /** The name the credentials provider calls. */
  fun getCredentials() = getGoogleMapsCredentials()

  /**
   * Offline calls keep the cached value whatever its age. For example, upToDate false with no
   * connection gives false.
   */
  private fun needsRefresh(): Boolean {
    return !upToDate && networkConnectionUtils.isConnected()
  }

  private fun fetchGoogleMapsCredentials(): Completable {
    logger.debug(TAG, "fetchGoogleMapsCredentials()")

    return service.getGoogleMapsCredentials()
      .subscribeOn(Schedulers.io())
      .observeOn(Schedulers.computation())
      .toObservable()
      .map(mapper)
      .flatMapCompletable {
        store.save(it)
      }
      .doOnComplete {
        upToDate = true
      }
  }
}
