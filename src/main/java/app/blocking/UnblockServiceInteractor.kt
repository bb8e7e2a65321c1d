/*
 * Unblocks one service for the currently selected number. It takes the first value from the
 * selected-msisdn stream, then calls the repository with that account number, the msisdn, the
 * given string and a tariff flag. The returned Completable fails if the stream completes without a
 * value.
 */
package app.blocking

import logging.Logger
import app.serviceblocking.ServiceBlockingRepository
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import io.reactivex.Completable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts

class UnblockServiceInteractor(
    private val logger: Logger,
    private val getSelectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn>,
    private val serviceBlockingRepository: ServiceBlockingRepository
) : CompletableUseCase<String> {
    override fun execute(params: String): Completable {
        // Logging happens when execute is called, before anyone subscribes.
        logger.log(TAG, "request(), params=$params")

        return getSelectedMsisdnInteractor.stream.firstOrError()
            .flatMapCompletable {
                serviceBlockingRepository.unblockService(
                    it.accountNumber,
                    it.msisdn,
                    params,
                    it.tariffType2.isGo3()
                )
            }
    }

    companion object {
        private const val TAG = "UnblockServiceInteractor"
    }
}
