package app.network

sealed class ConnectivityAction {
    /**
     * A null field leaves the stored value unchanged; see the connectivity reducer.
     */
    /** A report of the device's connectivity. */
    abstract class Status : ConnectivityAction()

    data class UpdateConnectivity(val hasWifi: Boolean? = null, val hasInternet: Boolean? = null) : Status()
}
