/*
 * Converts a service-blocking network response into a cache entity, and turns any failure during
 * the conversion into an IncorrectParameterException.
 */
package app.serviceblocking

import mapper.Mapper
import app.error.IncorrectParameterException
import app.serviceblocking2.ServiceBlockingResponse

class ServiceBlockingEntityMapper: Mapper<ServiceBlockingResponse, ServiceBlockingEntity> {
    /**
     * A null item list yields an entity with no services. The msisdn stays empty for the caller to
     * fill in, and lastUpdateTime is set to the current time.
     */
    private fun toServiceBlockingEntity(items: ArrayList<ServiceBlockingResponse.ServiceBlockingItem>?): ServiceBlockingEntity {
        val services = ArrayList<ServiceBlockingEntity.Service>()
        items?.let {
            for(item in it) {
                services.add(ServiceBlockingEntity.Service(
                        item.code!!,
                        item.name!!,
                        item.blocked!!
                ))
            }
        }
        return ServiceBlockingEntity(
                lastUpdateTime = System.currentTimeMillis(),
                services = services
        )
    }

    override fun apply(response: ServiceBlockingResponse): ServiceBlockingEntity {
        try {
            return response.let {
                return@let toServiceBlockingEntity(it.items)
            }
        } catch (parseException: Exception) {
            throw IncorrectParameterException("$response, raw= ${parseException.message}")
        }
    }
}
