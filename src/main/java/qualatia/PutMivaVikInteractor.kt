/*
 * Saves a MivaVikSnapshot for the currently selected msisdn, using only the first emitted msisdn.
 * resolvePutMivaVik chooses between two repository calls: enabling followed by a refresh, or a
 * plain put.
 */
package qualatia

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import mivavik.MivaVikRepository
import mivavik.HccStatus
import io.reactivex.Completable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import logging.Logger

class PutMivaVikInteractor(
  private val logger: Logger,
  private val getSelectedMsisdnInteractor: StreamProvider<Msisdn>,
  private val mivaVikRepository: MivaVikRepository
) : CompletableUseCase<MivaVikSnapshot> {

  override fun execute(params: MivaVikSnapshot): Completable {
    logger.log(TAG, "request()")

    return getSelectedMsisdnInteractor.getStream()
        .firstOrError()
        .flatMapCompletable { msisdn -> resolvePutMivaVik(params, msisdn) }
  }

  private fun resolvePutMivaVik(
    mivaVikSnapshot: MivaVikSnapshot,
    msisdn: Msisdn
  ): Completable {
    // The enable path is taken only when both conditions hold: the build flavor name contains
    // BuildFlavor.LV's flavorName, and the snapshot status is HCC_AVAILABLE_NOT_SET. Otherwise,
    // including that status in other flavors, putWelmeNo runs with no refresh afterwards.
    return when {
      BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName) &&
          mivaVikSnapshot.mivaVikStatus == HccStatus.HCC_AVAILABLE_NOT_SET -> {
        mivaVikRepository.enableWelmeNo(msisdn.accountNumber, msisdn.msisdn, mivaVikSnapshot)
            .andThen(
                mivaVikRepository.fetchWelmeNo(msisdn.accountNumber, msisdn.msisdn, msisdn.tariffType2.isGo3())
            )
      }
      else -> {
        mivaVikRepository.putWelmeNo(msisdn.accountNumber, msisdn.msisdn, mivaVikSnapshot)
      }
    }
  }

  private companion object {
    private const val TAG = "PutMivaVikInteractor"
  }
}
