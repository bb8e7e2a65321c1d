/*
 * Blocks one service, named by the code passed to execute, for whichever phone number is currently
 * selected. It reads the selection stream once, then passes the account number, phone number, code
 * and the tariff's Go3 flag to the repository, whose Completable becomes the result.
 */
package app.blocking

import logging.Logger
import app.serviceblocking.ServiceBlockingRepository
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import io.reactivex.Completable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts

class BlockServiceInteractor(
    private val logger: Logger,
    private val getSelectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn>,
    private val serviceBlockingRepository: ServiceBlockingRepository
) : CompletableUseCase<String> {

    companion object {
        private const val LOG_TAG = "BlockServiceInteractor"
    }

    override fun execute(params: String): Completable {
        logger.debug(LOG_TAG, "request(), params=$params")
        // firstOrError takes only the current selection and then stops listening; if the stream
        // completes without emitting, the Completable fails with NoSuchElementException.
        return getSelectedMsisdnInteractor.getStream()
            .firstOrError()
            .flatMapCompletable { msisdn ->
                blockServiceRequest(params, msisdn)
            }
    }

    private fun blockServiceRequest(params: String, msisdn: BillingAccounts.AccountItem.Msisdn) =
        serviceBlockingRepository.blockService(
            billingAccount = msisdn.accountNumber,
            msisdn = msisdn.msisdn,
            code = params,
            isTariffTypeGo3 = msisdn.tariffType2.isGo3
        )
}
