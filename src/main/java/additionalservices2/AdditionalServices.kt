package additionalservices2

import additionalservices.AdditionalService
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * LinkedHashMap keeps the groups in the order they were inserted, so display order follows the
 * source order.
 */
data class AdditionalServices(
    val additionalServicesMap: LinkedHashMap<String, ArrayList<AdditionalService.Service>>,
    val hasTariffPlansEditPermission: Boolean
)
