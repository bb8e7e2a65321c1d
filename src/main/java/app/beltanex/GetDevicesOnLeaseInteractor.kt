/*
 * Produces the lease-device list for the selected number as an RxJava stream. Each new selected
 * msisdn, and then each new single-number flag, restarts the inner chain through switchMap,
 * dropping the previous one. The inner chain combines translations, user language and the devices
 * source with the injected mapper. An error there becomes an option holding an empty list instead
 * of reaching subscribers. The devices source itself depends on the purchases-view permission
 * stream.
 */
package app.beltanex

import io.reactivex.functions.Function3 as Combiner
import app.fenrofen.DevicesOnLeaseEntity
import app.fenrofen.DevicesOnLeaseRepository
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import logging.Logger
import option.Option
import app.usecases.StreamProvider
import app.user.AppUser
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem

class GetDevicesOnLeaseInteractor(
    private val logger: Logger,
    private val translationsProvider: TranslationsProvider,
    private val devicesOnLeaseRepository: DevicesOnLeaseRepository,
    private val devicesOnLeaseMapper: Combiner<TranslationsMap, AppUser.UserLanguage, Option<DevicesOnLeaseEntity>, Option<ArrayList<BeltaNex>>>,
    private val getSelectedMsisdnInteractor: StreamProvider<AccountItem.Msisdn>,
    private val getUserLanguageInteractor: StreamProvider<AppUser.UserLanguage>,
    private val hasDevicesPurchasesViewPermissionInteractor: StreamProvider<Boolean>,
    private val getIsSingleNumberInteractor: StreamProvider<Boolean>,
) : StreamProvider<Option<ArrayList<BeltaNex>>> {

    override fun getStream(): Observable<Option<ArrayList<BeltaNex>>> {
        logger.log(TAG, "getStream()")
        return getSelectedMsisdnInteractor.getStream()
            .switchMap { msisdn ->
                logger.log(TAG, "getSelectedMsisdnInteractor $msisdn")
                getIsSingleNumberInteractor.getStream().switchMap { isSingleNumber ->
                    Observable.combineLatest(
                        translationsProvider.observeTranslations(),
                        getUserLanguageInteractor.getStream(),
                        getDevicesOnLeaseObservable(msisdn, isSingleNumber),
                        devicesOnLeaseMapper,
                    ).onErrorResumeNext { _: Throwable ->
                        Observable.just(Option.of(ArrayList<BeltaNex>()))
                    }
                }
            }
    }

    private fun getDevicesOnLeaseObservable(
        msisdn: AccountItem.Msisdn,
        isSingleNumber: Boolean,
    ): Observable<Option<DevicesOnLeaseEntity>> {
        logger.log(TAG, "getDevicesOnLeaseObservable() accountNumber=${msisdn.accountNumber}, msisdn=${msisdn.msisdn}, isSingleNumber=$isSingleNumber")
        // switchMap lets a permission change swap between the repository stream and the fallback.
        return hasDevicesPurchasesViewPermissionInteractor.getStream().switchMap { hasDevicesPurchasesViewPermission ->
            if(hasDevicesPurchasesViewPermission) {
                devicesOnLeaseRepository.observeDevices(msisdn.accountNumber, msisdn.msisdn, isSingleNumber)
            } else {
                // Without permission the repository is not called, and the mapper gets an entity
                // built only from the account number.
                Observable.just(Option.of(DevicesOnLeaseEntity(msisdn.accountNumber)))
            }
        }
    }

    companion object {
        private const val TAG = "GetDevicesOnLeaseInteractor"
    }
}
