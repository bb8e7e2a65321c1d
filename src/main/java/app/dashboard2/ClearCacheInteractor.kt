/*
 * Clears the remote cache for the currently selected msisdn. It takes the current selection from
 * the stream and passes its account number and msisdn to the repository.
 */
package app.dashboard2

import logging.Logger
import app.usecases.Interactor
import app.usecases.StreamProvider
import io.reactivex.Completable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import remotecache.RemoteCacheRepository

class ClearCacheInteractor (private val logger: Logger, private val getSelectedMsisdnInteractor: StreamProvider<Msisdn>, private val remoteCacheRepository: RemoteCacheRepository) : Interactor {

    override fun request(): Completable {
        logger.log(TAG, "request()")
        return getSelectedMsisdnInteractor
                .stream
                .firstOrError()
                .flatMapCompletable {
                    remoteCacheRepository.clearRemoteCache(it.accountNumber, it.msisdn)
                }
    }

    companion object {
        private const val TAG = "ClearCacheInteractor"
    }
}
