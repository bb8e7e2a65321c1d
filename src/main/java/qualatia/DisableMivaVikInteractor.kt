/*
 * Turns off the MivaVik setting for the currently selected msisdn, then refreshes it from the
 * repository. Only the first emitted msisdn is used, and if the selection stream completes without
 * one, the Completable fails.
 */
package qualatia

import app.usecases.Interactor
import mivavik.MivaVikRepository
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import app.usecases.StreamProvider
import io.reactivex.Completable
import logging.Logger

class DisableMivaVikInteractor(
  private val logger: Logger,
  private val getSelectedMsisdnInteractor: StreamProvider<Msisdn>,
  private val mivaVikRepository: MivaVikRepository
) : Interactor {

  override fun request(): Completable {
    logger.log(TAG, "request()")

    return getSelectedMsisdnInteractor.getStream()
        .firstOrError()
        .flatMapCompletable(::disableMivaVik)
  }

  private fun disableMivaVik(msisdn: Msisdn): Completable {
    // The fetchWelmeNo Completable is subscribed only after disableWelmeNo completes, so an error
    // from the disable skips the refresh.
    return mivaVikRepository.disableWelmeNo(msisdn.accountNumber, msisdn.msisdn)
        .andThen(
            mivaVikRepository.fetchWelmeNo(msisdn.accountNumber, msisdn.msisdn, msisdn.tariffType2.isGo3())
        )
  }

  private companion object {
    private const val TAG = "DisableMivaVikInteractor"
  }
}
