/*
 * Asks the number-duplicate remote source to unlink the eSIM from the currently selected number.
 * The number is identified by its merchant number, number, card type and Go3 tariff flag.
 */
package app.numberduplicate

import io.reactivex.Completable
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import app.numberduplicate2.NumberDuplicateRemoteSource
import app.usecases.Interactor
import app.usecases.StreamProvider

class UnlinkEsimInteractor(
        private val logger: Logger,
        private val getSelectedMsisdnInteractor: StreamProvider<AccountItem.Msisdn>,
        private val numberDuplicateRepository: NumberDuplicateRemoteSource
) : Interactor {
    override fun request(): Completable {
        logger.log("UnlinkEsimInteractor", "request()")
        // Only the first selection is read, so later selection changes cannot trigger a second
        // unlink. If the stream completes empty, the Completable errors instead.
        return getSelectedMsisdnInteractor.stream
                .firstOrError()
                .flatMapCompletable { msisdn ->
                    return@flatMapCompletable numberDuplicateRepository.unlinkEsimNumber(
                            msisdn.merchantNumber,
                            msisdn.msisdn,
                            msisdn.cardType,
                            msisdn.getTariffType().isGo3()
                    )
                }
    }
}
