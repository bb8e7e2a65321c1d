/*
 * Wipes the stored data of the current user by asking each injected repository or data source to
 * clear itself and combining all of those clears into one Completable. The class holds no state of
 * its own: request() builds every clear Completable at call time and hands the whole set to
 * RxJava's merge. LogoutInteractor accepts an Interactor for the data-clearing role and merges its
 * request() with its other logout steps. A caller that needs the data gone must subscribe and wait
 * for completion, because building the Completable alone may not start any clearing.
 */
package app.onboarding

import app.billing2.BillingAccountsRepository
import app.customersupport.businessmanager.CustomerSupportBusinessManagerRepository
import app.fenrofen.DevicesOnLeaseRepository
import app.gdpr.GdprRepository
import app.invoice.InvoicesRepository
import app.notice.NoticeDataSource
import app.numberduplicate2.NumberDuplicateRemoteSource
import app.passphrase2.PassphraseRepository
import app.quadalia.CustomerSupportQuadaLiaRepository
import app.serviceblocking.ServiceBlockingRepository
import app.tariffplan.TariffPlanRepository
import app.tvservices.TvServicesRepository
import app.draneto.DraneToDataSource
import app.usagesummary.UsageSummaryDetailedRepository
import app.usecases.Interactor
import app.user2.UserRepository
import additionalservices.AdditionalServiceRepository
import creditlimit3.CreditLimitRepository
import mivavik.MivaVikRepository
import creditcards.CreditCardRepository
import io.reactivex.Completable
import pelderio.PeldeRioSource
import offer2.OffersRepository
import remotecache.RemoteCacheRepository
import galtarex.MsisdnGaltaRexRepository
import usagesummary2.UsageSummaryPreviewRepository
import logging.Logger

/**
 * Each constructor dependency is used once, in request(), through its own clear method. A new data
 * store only gets wiped at logout if it is added both here and to the mergeArray list.
 */
class ClearAllDataInteractor(
    private val logger: Logger,
    private val billingAccountsRepository: BillingAccountsRepository,
    private val msisdnsInfoRepository: PeldeRioSource,
    private val msisdnsGaltaRexRepository: MsisdnGaltaRexRepository,
    private val customerSupportBusinessManagerRepository: CustomerSupportBusinessManagerRepository,
    private val customerSupportRetailStoreRepository: CustomerSupportQuadaLiaRepository,
    private val mivaVikRepository: MivaVikRepository,
    private val additionalServiceRepository: AdditionalServiceRepository,
    private val invoicesRepository: InvoicesRepository,
    private val offersRepository: OffersRepository,
    private val tariffPlanRepository: TariffPlanRepository,
    private val usageSummaryPreviewRepository: UsageSummaryPreviewRepository,
    private val usageSummaryDetailedRepository: UsageSummaryDetailedRepository,
    private val passphraseRepository: PassphraseRepository,
    private val serviceBlockingRepository: ServiceBlockingRepository,
    private val gdprRepository: GdprRepository,
    private val devicesOnLeaseRepository: DevicesOnLeaseRepository,
    private val creditLimitRepository: CreditLimitRepository,
    private val userRepository: UserRepository,
    private val noticesRepository: NoticeDataSource,
    private val creditCardRepository: CreditCardRepository,
    private val remoteCacheRepository: RemoteCacheRepository,
    private val numberDuplicateRepository: NumberDuplicateRemoteSource,
    private val tvServicesRepository: TvServicesRepository,
    private val tvServicesTransactionsRepository: DraneToDataSource,
) : Interactor {
    // The returned Completable completes only after every clear has completed, and it fails as
    // soon as any one of them fails.
    override fun request(): Completable {
        logger.log("LogoutInteractor", "request()")
        // mergeArray subscribes to all sources together, so the clears have no order between them
        // and none may rely on another having finished. If one clear errors, the merged
        // Completable emits that error and disposes the clears that are still running, so some
        // data may stay behind.
        return Completable.mergeArray(
            billingAccountsRepository.clear(),
            msisdnsInfoRepository.clear(),
            msisdnsGaltaRexRepository.clearHistory(),
            customerSupportBusinessManagerRepository.clear(),
            customerSupportRetailStoreRepository.clearStores(),
            mivaVikRepository.clear(),
            invoicesRepository.clear(),
            offersRepository.clear(),
            tariffPlanRepository.clear(),
            usageSummaryPreviewRepository.clear(),
            usageSummaryDetailedRepository.clear(),
            passphraseRepository.clear(),
            serviceBlockingRepository.clear(),
            gdprRepository.clearGdprAnswers(),
            additionalServiceRepository.clear(),
            devicesOnLeaseRepository.clear(),
            creditLimitRepository.clear(),
            userRepository.clearUser(),
            noticesRepository.clear(),
            creditCardRepository.clear(),
            remoteCacheRepository.clearKeys(),
            numberDuplicateRepository.clear(),
            tvServicesRepository.clear(),
            tvServicesTransactionsRepository.clear(),
        )
    }
}
