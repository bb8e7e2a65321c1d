/*
 * Refreshes the user's data after the billing accounts have loaded. It reads the selected number
 * option and the selected billing account once each, then merges many repository fetches into one
 * Completable that runs them in parallel. Account-wide fetches run on every request, and fetches
 * for a single number are added only when a number is selected. Several fetches run only if a
 * permission stream's first value is true, and a few errors are turned into completion so they
 * cannot fail the refresh. Any other error from a merged source fails the whole result.
 */
package app.dashboard2

import app.billing2.BillingAccountsRepository
import mivavik.MivaVikRepository
import app.fenrofen.DevicesOnLeaseRepository
import app.features2.FeaturesDataSource
import app.gdpr.GdprRepository
import app.invoice.InvoicesRepository
import app.passphrase2.PassphraseRepository
import app.serviceblocking.ServiceBlockingRepository
import app.tariffplan.TariffPlanRepository
import app.tvservices.TvServicesRepository
import app.usecases.Interactor
import app.usecases.StreamProvider
import additionalservices.AdditionalServiceRepository
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn as MsisdnItem
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem as BillingAccountItem
import pelderio.PeldeRio
import pelderio.PeldeRioSource
import offer2.OffersRepository
import option.OptionalValueTransformer
import option.Option
import retrofit2.HttpException
import galtarex.MsisdnGaltaRexRepository
import usagesummary2.UsageSummaryPreviewRepository
import logging.Logger
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The StreamProvider dependencies supply the current selection, flags and permissions. Each
 * request reads only the first value of each one, so later changes do not affect a refresh that is
 * already running.
 */
class UpdateUserDataInteractor(
    private val logger: Logger,
    private val billingAccountsRepository: BillingAccountsRepository,
    private val msisdnsInfoRepository: PeldeRioSource,
    private val invoicesRepository: InvoicesRepository,
    private val msisdnsGaltaRexRepository: MsisdnGaltaRexRepository,
    private val offersRepository: OffersRepository,
    private val tariffPlanRepository: TariffPlanRepository,
    private val additionalServiceRepository: AdditionalServiceRepository,
    private val usageSummaryPreviewRepository: UsageSummaryPreviewRepository,
    private val passphraseRepository: PassphraseRepository,
    private val mivaVikRepository: MivaVikRepository,
    private val serviceBlockingRepository: ServiceBlockingRepository,
    private val tvServicesRepository: TvServicesRepository,
    private val featuresRepository: FeaturesDataSource,
    private val updateNumberDuplicateInteractor: Interactor,
    private val gdprRepository: GdprRepository,
    private val devicesOnLeaseRepository: DevicesOnLeaseRepository,
    private val hasInvoicesViewPermissionInteractor: StreamProvider<Boolean>,
    private val hasTariffPlansViewPermissionInteractor: StreamProvider<Boolean>,
    private val getSelectedMsisdnOptionInteractor: StreamProvider<Option<MsisdnItem>>,
    private val getSelectedBillingAccountInteractor: StreamProvider<BillingAccountItem>,
    private val hasDevicesPurchasesViewPermissionInteractor: StreamProvider<Boolean>,
    private val updateCreditLimitInteractor: Interactor,
    private val getIsSingleNumberInteractor: StreamProvider<Boolean>
) : Interactor {

    // The billing accounts Completable must finish before the selected number stream is read. If
    // that stream completes without a value, firstOrError emits a NoSuchElementException and no
    // fetch is started.
    override fun request(): Completable {
        logger.debug("UpdateUserDataInteractor", "request()")
        return billingAccountsRepository.billingAccounts()
            .andThen(getSelectedMsisdnOptionInteractor.stream.firstOrError().flatMapCompletable { selectedMsisdnOption ->
                getUpdateForSelectedBillingAccount(selectedMsisdnOption)
            })
    }

    // The selected billing account's accountNumber is the key for every account-level fetch. The
    // Completables are built only after this item is emitted.
    private fun getUpdateForSelectedBillingAccount(selectedMsisdnOption: Option<MsisdnItem>): Completable {
        return getSelectedBillingAccountInteractor.stream.firstOrError()
            .flatMapCompletable { selectedBillingAccount ->
                Completable.mergeArray(
                    *collectCompletables(selectedBillingAccount.accountNumber, selectedMsisdnOption)
                )
            }
    }

    private fun collectCompletables(accountNumber: String, selectedMsisdnOption: Option<MsisdnItem>): Array<Completable> {
        logger.debug("UpdateUserDataInteractor", "collectCompletables(), accountNumber=$accountNumber, selectedMsisdnOption=$selectedMsisdnOption")

        // These five sources are always present, so with no number selected the merge has 5
        // entries, and with one selected it has 11. Errors from the credit limit update become
        // completion, so a failure there does not end the merge early.
        return mutableListOf(
            passphraseRepository.fetchPassphrase(accountNumber),
            gdprRepository.fetchAllGdprConsents(),
            updateCreditLimitInteractor.request().onErrorComplete(),
            tvServicesRepository.fetchTvServices(accountNumber),
            featuresRepository.clearFeatures()
        )
            .apply {
                // isGo3 comes from the number's tariff type and is passed to both the tariff plan
                // fetches and the usage summary preview.
                selectedMsisdnOption.ifSome { msisdn ->
                    addAll(
                        listOf(
                            getFetchPeldeRioCompletable(msisdn),
                            getUpdateInvoicesCompletable(msisdn),
                            offersRepository.fetchOffers(accountNumber, msisdn.msisdn),
                            getUpdateTariffPlansAndItsTabsCompletable(
                                accountNumber,
                                msisdn.msisdn,
                                msisdn.tariffType.isGo3
                            ),
                            usageSummaryPreviewRepository.fetchUsageSummaryPreview(
                                accountNumber,
                                msisdn.msisdn,
                                msisdn.tariffType.isGo3
                            ),
                            getUpdateDevicesOnLeaseCompletable(accountNumber, msisdn.msisdn)
                        )
                    )
                }
            }
            .toTypedArray()
    }

    // The selected number item is stored in the number info source. The invoices branch reads from
    // this same source to choose between invoices and top-ups.
    private fun getFetchPeldeRioCompletable(msisdn: MsisdnItem): Completable {
        logger.debug("UpdateUserDataInteractor", "getFetchPeldeRioCompletable(), msisdn=$msisdn")
        return msisdnsInfoRepository.save(msisdn)
    }

    // blockingGet reads the single-number flag on the calling thread while this method runs, not
    // when the result is subscribed. It is therefore taken before the permission is checked, and
    // it throws if the stream completes empty.
    private fun getUpdateDevicesOnLeaseCompletable(accountNumber: String, msisdn: String): Completable {
        logger.debug("UpdateUserDataInteractor", "getUpdateDevicesOnLeaseCompletable() accountNumber=$accountNumber, msisdn=$msisdn")
        return getUpdateIfHasPermissionCompletable(
            hasPermissionObservable = hasDevicesPurchasesViewPermissionInteractor.stream,
            updateCompletable = devicesOnLeaseRepository.refreshDevices(
                accountNumber,
                msisdn,
                getIsSingleNumberInteractor.stream.firstOrError().blockingGet()
            )
        )
    }

    // If the first permission value is false, this completes without subscribing to
    // updateCompletable. If it is true, it subscribes to it. The caller has already built
    // updateCompletable by then. An empty permission stream gives an error, which fails the outer
    // merge.
    private fun getUpdateIfHasPermissionCompletable(
        hasPermissionObservable: Observable<Boolean>,
        updateCompletable: Completable
    ): Completable {
        logger.debug("UpdateUserDataInteractor", "getUpdateIfHasPermissionCompletable()")
        return hasPermissionObservable
            .firstOrError()
            .flatMapCompletable { hasPermission ->
                if (!hasPermission) Completable.complete()
                else updateCompletable
            }
    }

    // The invoices or top-up branch is built at this point, but it is subscribed to only when the
    // invoices view permission is true.
    private fun getUpdateInvoicesCompletable(msisdn: MsisdnItem): Completable {
        logger.debug("UpdateUserDataInteractor", "getUpdateInvoicesCompletable(), msisdn=$msisdn")
        return getUpdateIfHasPermissionCompletable(
            hasPermissionObservable = hasInvoicesViewPermissionInteractor.stream,
            updateCompletable = getUpdateInvoicesCompletableAccordingToType(msisdn)
        )
    }

    // The first value emitted after the OptionalValueTransformer decides which fetch runs. If no
    // value arrives before the stream completes, firstOrError emits an error instead.
    private fun getUpdateInvoicesCompletableAccordingToType(msisdn: MsisdnItem): Completable {
        logger.debug("UpdateUserDataInteractor", "getUpdateInvoicesCompletableAccordingToType(), msisdn=$msisdn")
        return msisdnsInfoRepository.fetch(msisdn, false)
            .compose(OptionalValueTransformer.create())
            .firstOrError()
            .flatMapCompletable { peldeRio ->
                selectInvoicesOrTopUpCompletable(msisdn, peldeRio)
            }
    }

    // Prepaid numbers have a top-up history instead of invoices
    private fun selectInvoicesOrTopUpCompletable(msisdn: MsisdnItem, peldeRio: PeldeRio) =
        when (peldeRio.msisdnType) {
            // For example, a PREPAID number calls fetchMsisdnGaltaRex with both its accountNumber
            // and msisdn. Any other type, including an unlisted one, calls fetchInvoices with only
            // the number's own accountNumber, not the selected account's.
            PeldeRio.MsisdnType.PREPAID -> msisdnsGaltaRexRepository.fetchMsisdnGaltaRex(msisdn.accountNumber, msisdn.msisdn)
            else -> invoicesRepository.fetchInvoices(msisdn.accountNumber)
        }

    // Six sources run in parallel behind a single permission check. The number duplicate update
    // ignores a 404: an HttpException with code 404 completes quietly, while a 500 or any non-HTTP
    // error fails this merge and the outer one.
    private fun getUpdateTariffPlansAndItsTabsCompletable(
        accountNumber: String,
        msisdn: String,
        isGo3: Boolean
    ): Completable {
        logger.debug("UpdateUserDataInteractor", "getUpdateTariffPlansAndItsTabsCompletable(), accountNumber=$accountNumber, msisdn=$msisdn")
        return getUpdateIfHasPermissionCompletable(
            hasPermissionObservable = hasTariffPlansViewPermissionInteractor.stream,
            updateCompletable = Completable.mergeArray(
                *arrayOf(
                    tariffPlanRepository.fetchTariffPlan(accountNumber, msisdn, isGo3),
                    additionalServiceRepository.fetchAdditionalServices(accountNumber, msisdn, isGo3),
                    mivaVikRepository.fetchMivaVik(accountNumber, msisdn, isGo3),
                    mivaVikRepository.fetchMivaVikLimits(accountNumber, msisdn, isGo3),
                    serviceBlockingRepository.fetchServiceBlocking(accountNumber, msisdn, isGo3),
                    updateNumberDuplicateInteractor.request()
                        .onErrorComplete { throwable -> throwable.isNotFoundError() }
                )
            )
        )
    }

    // The safe cast gives null for any throwable that is not an HttpException. Null is not equal
    // to 404, so those throwables count as not-found errors only when they are HTTP 404 responses.
    private fun Throwable.isNotFoundError() = (this as? HttpException)?.code() == 404
}
