/*
 * Builds the list of additional services for the currently selected number, grouped by service
 * group, together with whether the user may edit tariff plans. getStream starts a fresh load each
 * time the selected number changes. That load joins the repository stream, after it passes through
 * OptionalValueTransformer, with the permission stream. Each emission from either stream rebuilds
 * the result through buildServicesResult and groupByKey.
 */
package additionalservices2

import additionalservices.AdditionalService
import additionalservices.AdditionalServiceRepository
import option.OptionalValueTransformer
import app.usecases.StreamProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import logging.Logger

class GetAdditionalServicesInteractor(
    private val logger: Logger,
    private val getSelectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn>,
    private val hasTariffPlansEditPermissionInteractor: StreamProvider<Boolean>,
    private val additionalServicesRepository: AdditionalServiceRepository
) : StreamProvider<AdditionalServices> {

    /**
     * Buckets services by group and keeps their input order; a null group is stored under the
     * empty-string key. For example, [s1(A), s2(null), s3(A)] becomes {A=[s1, s3], ""=[s2]}, and
     * an empty list gives an empty map.
     */
    private fun groupByKey(list: List<AdditionalService.Service>): Map<String, List<AdditionalService.Service>> {
        logger.log(TAG, "getGroupedMap(), additionalServices=$list")

        val result = mutableMapOf<String, MutableList<AdditionalService.Service>>()

        list.forEach { service ->

            val key = service.group.orEmpty()

            // The first service of a group creates its list, and each later service with the same
            // key is appended to that list.
            when (result.containsKey(key)) {
                true -> result[key]?.add(service)
                false -> result[key] = mutableListOf(service)
            }
        }

        return result
    }

    private fun loadAdditionalServices(msisdn: BillingAccounts.AccountItem.Msisdn): Observable<AdditionalServices> {
        // combineLatest emits nothing until both sources have emitted at least once; after that, a
        // new value from either source rebuilds the result from both latest values.
        return Observable.combineLatest(
            additionalServicesRepository
                .getAdditionalServicesMap(msisdn.accountNumber, msisdn.msisdn, msisdn.tariffType.isGo3())
                .compose(OptionalValueTransformer.create()),
            hasTariffPlansEditPermissionInteractor.getStream(),
            BiFunction<AdditionalService, Boolean, AdditionalServices> { additionalServices, hasEditPermission ->
                buildServicesResult(additionalServices, hasEditPermission)
            }
        )
    }

    private fun buildServicesResult(
        additionalServices: AdditionalService,
        hasEditPermission: Boolean
    ) = AdditionalServices(groupByKey(additionalServices.services), hasEditPermission)

    companion object {
        const val TAG = "GetAdditionalServicesInteractor"
    }

    override fun getStream(): Observable<AdditionalServices> {
        logger.log(TAG, "getStream()")

        // switchMap drops the load for the previous number when a new one arrives, so results for
        // an old selection are not emitted after the switch.
        return getSelectedMsisdnInteractor
            .getStream()
            .switchMap { msisdn -> loadAdditionalServices(msisdn) }
    }
}
