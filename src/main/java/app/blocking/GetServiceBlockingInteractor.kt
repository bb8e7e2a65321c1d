/*
 * Builds a live stream of the blocking screen's data for the selected phone number. Each new
 * selection restarts the work. The repository's blocking entity for that number is combined with
 * the tariff-plan edit permission and turned into a ServiceBlocking by the mapper.
 */
package app.blocking

import logging.Logger
import mapper.BiMapper
import app.serviceblocking.ServiceBlockingEntity
import app.serviceblocking.ServiceBlockingRepository
import app.usecases.StreamProvider
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import option.OptionalValueTransformer

class GetServiceBlockingInteractor(
    private val logger: Logger,
    private val getSelectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn>,
    private val hasTariffPlansEditPermissionInteractor: StreamProvider<Boolean>,
    private val serviceBlockingMapper: BiMapper<ServiceBlockingEntity, Boolean, ServiceBlocking>,
    private val serviceBlockingRepository: ServiceBlockingRepository
) : StreamProvider<ServiceBlocking> {
    companion object {
        private const val LOG_TAG = "GetServiceBlockingInteractor"
    }

    override fun getStream(): Observable<ServiceBlocking> {
        logger.debug(LOG_TAG, "getStream()")
        return getSelectedMsisdnInteractor.getStream()
            .switchMap { msisdn ->
                combineServiceBlockingStreams(msisdn)
            }
    }

    private fun combineServiceBlockingStreams(msisdn: BillingAccounts.AccountItem.Msisdn) =
        Observable.combineLatest(
            serviceBlockingRepository.getServiceBlocking(
                billingNumber = msisdn.accountNumber,
                msisdn = msisdn.msisdn,
                isTariffTypeGo3 = msisdn.tariffType2.isGo3
            ).compose(OptionalValueTransformer.create()),
            hasTariffPlansEditPermissionInteractor.getStream(),
            serviceBlockingMapper
        )

}
