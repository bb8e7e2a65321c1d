/*
 * Maps a service blocking entity and a permission flag to the ServiceBlocking model, copying each
 * service's code, name and blocked flag in order.
 */
package app.blocking

import mapper.BiMapper
import app.serviceblocking.ServiceBlockingEntity

class ServiceBlockingMapper : BiMapper<ServiceBlockingEntity, Boolean, ServiceBlocking> {
    override fun map(
        serviceBlockingEntity: ServiceBlockingEntity,
        hasTariffPlansEditPermission: Boolean
    ): ServiceBlocking {
        return ServiceBlocking(
            services = serviceBlockingEntity.toServices(),
            hasTariffPlansEditPermission = hasTariffPlansEditPermission
        )
    }

    private fun ServiceBlockingEntity.toServices(): ArrayList<ServiceBlocking.Service> {
        // An entity with no services gives an empty ArrayList.
        return services.map { ServiceBlocking.Service(it.code, it.name, it.blocked) }
            .toCollection(ArrayList())
    }
}
