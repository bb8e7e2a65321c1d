package app.network

sealed class ConnectivityAction {
    /**
     * A null field leaves the stored value unchanged; see the connectivity reducer.
     */
    data class UpdateConnectivity(val hasWifi: Boolean? = null, val hasInternet: Boolean? = null) : ConnectivityAction()
}
