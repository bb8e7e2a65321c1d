/*
 * Converts a NetworkResponse into an AdditionalService. apply calls the private buildResponse
 * extension, which turns each item into a Service and its optional details into a ServiceInfo
 * through mapDetails; any failure along that path is rethrown as IncorrectParameterException.
 */
package additionalservices

import app.error.IncorrectParameterException
import mapper.Mapper
import network.NetworkResponse

class ResponseMapper : Mapper<NetworkResponse, AdditionalService> {

    /**
     * Any exception from mapping is caught and rethrown with the response text and the original
     * message, including the NullPointerException from a !! on a missing required field.
     */
    override fun apply(response: NetworkResponse): AdditionalService {
        return try {
            response.buildResponse()
        } catch (e: Exception) {
            throw IncorrectParameterException("$response, raw= ${e.message}")
        }
    }

    private fun NetworkResponse.buildResponse(): AdditionalService {
        val services = mutableListOf<AdditionalService.Service>()

        // A null items list gives an empty services list, but a single item missing any !! field
        // fails the whole mapping.
        items?.forEach {
            val service = AdditionalService.Service(
                it.serviceId!!,
                it.name!!,
                it.group,
                it.readOnly!!,
                it.multi!!,
                it.activated!!,
                it.serviceSwitchableOn!!,
                it.serviceSwitchableOff!!,
                it.serviceBuyable!!,
                it.price!!,
                it.discountPercents,
                it.priceWithDiscount,
                it.discountEndDate,
                it.serviceEndDate,
                it.unit,
                it.serviceInfo.mapDetails()
            )
            services += service
        }

        // The timestamp records when this mapping ran, not a time taken from the response.
        return AdditionalService(
            "",
            services,
            System.currentTimeMillis()
        )
    }

    /**
     * Absent details map to a null ServiceInfo, but details present without timesBought fail the
     * whole mapping.
     */
    private fun NetworkResponse.NetworkResponseItem.NetworkResponseItemDetails?.mapDetails(): AdditionalService.Service.ServiceInfo? {
        return this?.let {
            AdditionalService.Service.ServiceInfo(
                it.timesBought!!,
                it.dataAmount,
                it.dataUnits,
                it.providedDataAmount,
                it.providedDataUnits
            )
        }
    }
}
