/*
 * Holds a mutable activity lifecycle state, which starts as DESTROYED.
 */
package app.dashboard2

data class DashboardActivityStatus(var status: Status = Status.DESTROYED) {
    enum class Status { FOREGROUND, PAUSED, DESTROYED }
}
