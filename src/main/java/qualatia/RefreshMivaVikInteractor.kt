/*
 * Takes the currently selected MSISDN once from the stream, then returns the repository's
 * fetchWelmeNo Completable for that account number, MSISDN and the tariff's isGo3 flag.
 */
package qualatia

import app.usecases.Interactor
import app.usecases.StreamProvider
import mivavik.MivaVikRepository
import io.reactivex.Completable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import logging.Logger

internal class RefreshMivaVikInteractor(
    private val logger: Logger,
    private val getSelectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn>,
    private val mivaVikRepository: MivaVikRepository
) : Interactor {

    override fun request(): Completable {
        logger.log(TAG, "request()")
        // firstOrError uses only the selection present at subscription, so the refresh finishes
        // instead of repeating on later changes; a stream that ends empty makes the Completable
        // fail with NoSuchElementException.
        return getSelectedMsisdnInteractor.stream.firstOrError()
                .flatMapCompletable { msisdn ->
                    mivaVikRepository.fetchWelmeNo(msisdn.accountNumber, msisdn.msisdn, msisdn.tariffType.isGo3())
                }
    }

    companion object {
        private const val TAG = "RefreshMivaVikInteractor"
    }
}
