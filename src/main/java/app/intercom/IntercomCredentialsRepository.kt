package app.intercom

import app.cache.SingleValueCache
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import io.reactivex.Completable
import io.reactivex.Observable
import logging.Logger
import lv.bite.manabite.network.services.api.thirdpartycredentials.GetIntercomCredentialsService
import mapper.Mapper
import option.OptionalValueTransformer as OptionTransformer
import response.GetIntercomCredentialsResponse
import io.reactivex.schedulers.Schedulers

class IntercomCredentialsRepository(
    private val logger: Logger,
    private val getIntercomCredentialsService: GetIntercomCredentialsService,
    private val intercomCredentialsStore: SingleValueCache<IntercomCredentials>,
    private val intercomCredentialsMapper: Mapper<GetIntercomCredentialsResponse, IntercomCredentials>,
    private val networkConnectionUtils: NetworkConnectionUtils,
) {

    /**
     * This flag is never reset, so after one successful fetch the repository serves cached
     * credentials for its whole lifetime.
     */
    private var upToDate = false

    private fun fetchIntercomCredentials(): Completable {
        logger.debug(tag, "fetchIntercomCredentials()")
        return getIntercomCredentialsService.getIntercomCredentials()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .compose(SingleApiErrorTransformer.create())
            .toObservable()
            .map(intercomCredentialsMapper)
            .flatMapCompletable { intercomCredentials ->
                intercomCredentialsStore.save(intercomCredentials)
            }
            .doOnComplete { upToDate = true }
    }

    fun getIntercomCredentials(): Observable<IntercomCredentials> {
        logger.debug(tag, "getIntercomCredentials()")
        return intercomCredentialsStore.observe()
            .firstOrError()
            .toObservable()
            .flatMap {
                if (needsRefresh()) {
                    // After the fetch saves the new value, this resubscribes to the cache and
                    // emits the stored credentials, including later changes.
                    fetchIntercomCredentials().d(intercomCredentialsStore.observe())
                } else {
                    intercomCredentialsStore.observe()
                }
            }
            .compose(OptionTransformer.create())
    }

    private fun needsRefresh(): Boolean {
        return !upToDate && networkConnectionUtils.isConnected
    }

    companion object {
        private const val tag = "IntercomCredentialsRepository"
    }
}
