/*
 * Refreshes the selected number's duplicate data on the remote source. It reads the current
 * selection once and skips the remote call for card types other than eSIM and regular.
 */
package app.numberduplicate

import io.reactivex.Completable
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.CardType
import app.numberduplicate2.NumberDuplicateRemoteSource
import app.usecases.Interactor
import app.usecases.StreamProvider

class UpdateNumberDuplicateInteractor(
        private val logger: Logger,
        private val getSelectedMsisdnInteractor: StreamProvider<AccountItem.Msisdn>,
        private val numberDuplicateRepository: NumberDuplicateRemoteSource
) : Interactor {
    override fun request(): Completable {
        logger.log("UpdateNumberDuplicateInteractor", "request()")
        // firstOrError turns the selection stream into one current value, so each request() makes
        // at most one update call. An empty stream surfaces as an error.
        return getSelectedMsisdnInteractor.stream
                .firstOrError()
                .flatMapCompletable { msisdn: AccountItem.Msisdn ->
                    // Only eSIM and regular cards have duplicate data to update
                    if (msisdn.cardType != CardType.ESIM && msisdn.cardType != CardType.REGULAR) {
                        // Completing without a call keeps this step usable for any card type: a
                        // card that is neither ESIM nor REGULAR finishes successfully with no
                        // request.
                        return@flatMapCompletable Completable.complete()
                    }
                    return@flatMapCompletable numberDuplicateRepository.updateNumberDuplicateData(
                            msisdn.merchantNumber,
                            msisdn.msisdn,
                            msisdn.cardType,
                            msisdn.getTariffType().isGo3()
                    )
                }
    }
}
