/*
 * Holds additional services grouped under string keys plus a tariff plan edit permission flag; the
 * secondary constructor copies a read-only map of lists into a LinkedHashMap of ArrayLists,
 * keeping key order.
 */
package additionalservices2

import additionalservices.AdditionalService
import java.util.ArrayList
import java.util.LinkedHashMap

data class AdditionalServices(
    val additionalServicesMap: LinkedHashMap<String, ArrayList<AdditionalService.Service>>,
    val hasTariffPlansEditPermission: Boolean
) {
    /** Takes the groups as the interactor builds them, keeping their order. */
    constructor(additionalServicesMap: Map<String, List<AdditionalService.Service>>, hasTariffPlansEditPermission: Boolean) :
        this(additionalServicesMap.mapValuesTo(LinkedHashMap()) { ArrayList(it.value) }, hasTariffPlansEditPermission)
}
