/*
 * Asks the number-duplicate remote source to link the string parameter to the currently selected
 * number. The parameter is sent along with the selection's merchant number, number, card type and
 * Go3 tariff flag.
 */
package app.numberduplicate

import io.reactivex.Completable
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import app.numberduplicate2.NumberDuplicateRemoteSource
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider

class LinkEsimMsisdnInteractor(
        private val logger: Logger,
        private val getSelectedMsisdnInteractor: StreamProvider<AccountItem.Msisdn>,
        private val numberDuplicateRepository: NumberDuplicateRemoteSource
) : CompletableUseCase<String> {
    override fun execute(params: String): Completable {
        logger.log("LinkEsimMsisdnInteractor", "request(), params=$params")
        // firstOrError reads only the current selection, so each execute sends at most one link
        // request. If the selection stream completes without a value, the Completable fails with
        // NoSuchElementException rather than never finishing.
        return getSelectedMsisdnInteractor.stream
                .firstOrError()
                .flatMapCompletable { msisdn ->
                    return@flatMapCompletable numberDuplicateRepository.linkEsimNumber(
                            msisdn.merchantNumber,
                            msisdn.msisdn,
                            params,
                            msisdn.cardType,
                            msisdn.getTariffType().isGo3()
                    )
                }
    }
}
