/*
 * Holds whether Wi-Fi and internet are available; both default to false.
 */
package app.network

data class NetworkState(val hasWifi: Boolean = false, val hasInternet: Boolean = false)
