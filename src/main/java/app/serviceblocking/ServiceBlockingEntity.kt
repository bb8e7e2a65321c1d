/*
 * Cached blocked state of services for one msisdn, stamped with its last refresh time.
 */
package app.serviceblocking

data class ServiceBlockingEntity(
        var msisdn: String = "",
        var services: List<Service> = ArrayList(),
        var lastUpdateTime: Long = 0L
) {
    data class Service(
            var code: String,
            var name: String,
            var blocked: Boolean
    )
}
