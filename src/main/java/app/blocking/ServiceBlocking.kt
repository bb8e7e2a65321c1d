/*
 * Model of service blocking: each service's code, name and blocked flag, plus an edit permission.
 */
package app.blocking

data class ServiceBlocking(
    val services: List<Service>,
    val hasTariffPlansEditPermission: Boolean
) {
    data class Service(
        val code: String,
        val name: String,
        val blocked: Boolean
    )
}
