/*
 * Streams the MivaVik model for whichever msisdn is currently selected, combining the repository
 * entity with the tariff plans edit permission. switchMap drops the previous msisdn's stream
 * whenever the selection changes, so values for an old msisdn stop arriving.
 */
package qualatia

import mapper.BiMapper
import app.usecases.StreamProvider
import mivavik.MivaVikEntity
import mivavik.MivaVikRepository
import io.reactivex.Observable
import io.reactivex.ObservableSource
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import option.OptionalValueTransformer
import logging.Logger

class GetMivaVikInteractor(
  private val logger: Logger,
  private val getSelectedMsisdnInteractor: StreamProvider<Msisdn>,
  private val hasTariffPlansEditPermissionInteractor: StreamProvider<Boolean>,
  private val mivaVikMapper: BiMapper<MivaVikEntity, Boolean, MivaVik>,
  private val mivaVikRepository: MivaVikRepository
) : StreamProvider<MivaVik> {

  override fun getStream(): Observable<MivaVik> {
    logger.log(TAG, "getStream()")

    return getSelectedMsisdnInteractor.getStream()
        .switchMap(::fetchMivaVik)
  }

  private fun fetchMivaVik(msisdn: Msisdn): ObservableSource<out MivaVik> {
    // combineLatest emits only after both sources have emitted once, then calls mivaVikMapper with
    // the latest entity and permission flag whenever either changes.
    return Observable
        .combineLatest(
            mivaVikRepository.getWelmeNo(msisdn.accountNumber, msisdn.msisdn, msisdn.tariffType2.isGo3())
                .compose(OptionalValueTransformer.create()),
            hasTariffPlansEditPermissionInteractor.getStream(),
            mivaVikMapper
        )
  }

  private companion object {
    private const val TAG = "GetMivaVikInteractor"
  }
}
