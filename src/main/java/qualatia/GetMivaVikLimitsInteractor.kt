/*
 * Streams MivaVikLimits for the currently selected msisdn, passing its account number, msisdn and
 * isGo3() flag to the repository. switchMap queries again whenever the selection changes and stops
 * listening to the previous msisdn's limits.
 */
package qualatia

import app.mivavik.MivaVikLimits
import app.usecases.StreamProvider
import mivavik.MivaVikRepository
import io.reactivex.Observable
import io.reactivex.ObservableSource
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn

class GetMivaVikLimitsInteractor(
  private val logger: Logger,
  private val getSelectedMsisdnInteractor: StreamProvider<Msisdn>,
  private val mivaVikRepository: MivaVikRepository
) : StreamProvider<MivaVikLimits> {

  override fun getStream(): Observable<MivaVikLimits> {
    logger.log(TAG, "getStream()")

    return getSelectedMsisdnInteractor.getStream()
        .switchMap(::fetchMivaVikLimits)
  }

  private fun fetchMivaVikLimits(msisdn: Msisdn): ObservableSource<MivaVikLimits> {
    // Unlike GetMivaVikInteractor, the repository result is returned as is, with no mapping or
    // permission check.
    return mivaVikRepository.getMivaVikLimits(msisdn.accountNumber, msisdn.msisdn, msisdn.tariffType2.isGo3())
  }

  private companion object {
    private const val TAG = "GetMivaVikLimitsInteractor"
  }
}
