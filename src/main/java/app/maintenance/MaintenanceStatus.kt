/*
 * Holds one of three outcomes of the maintenance check.
 */
package app.maintenance

data class MaintenanceStatus(
    val status: Status
) {
    enum class Status {
        MAINTENANCE,
        NO_MAINTENANCE_AUTHENTICATED,
        NO_MAINTENANCE_NOT_AUTHENTICATED
    }
}
