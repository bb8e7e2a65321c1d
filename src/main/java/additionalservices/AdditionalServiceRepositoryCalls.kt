package additionalservices

import io.reactivex.Completable
import io.reactivex.Observable
import option.Option

/*
 * The repository's calls under the names the additional services interactors use.
 */

internal fun AdditionalServiceRepository.getAdditionalServicesMap2(billingNumber: String, msisdn: String,
                                                                   isTariffTypeGo3: Boolean): Observable<Option<AdditionalService>> =
    getAdditionalServicesMap(billingNumber, msisdn, isTariffTypeGo3)

internal fun AdditionalServiceRepository.putEnableAdditionalService2(billingNumber: String, msisdn: String, serviceId: String,
                                                                     isTariffTypeGo3: Boolean): Completable =
    putEnableAdditionalService(billingNumber, msisdn, serviceId, isTariffTypeGo3)

internal fun AdditionalServiceRepository.putDisableAdditionalService2(billingNumber: String, msisdn: String, serviceId: String,
                                                                      isTariffTypeGo3: Boolean): Completable =
    putDisableAdditionalService(billingNumber, msisdn, serviceId, isTariffTypeGo3)
