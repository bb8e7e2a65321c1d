/*
 * Subclasses override the nullable hooks instead of the platform methods: onAvailable,
 * onCapabilitiesChanged and onLost forward unchanged, and every other platform callback keeps its
 * empty default. The file also exposes the internet and wifi selectors of NetworkStateFilters at
 * top level.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * A network callback whose hooks take nullable arguments; the platform callbacks forward to them.
 */
abstract class BaseNetworkCallback : ConnectivityManager.NetworkCallback() {

    /**
     * Empty by default, so a subclass overrides only the hooks it needs.
     */
    open fun onNetworkAvailable(network: Network?) {}

    open fun onNetworkCapabilitiesChanged(network: Network?, networkCapabilities: NetworkCapabilities?) {}

    open fun onNetworkLost(network: Network?) {}

    override fun onAvailable(network: Network) = onNetworkAvailable(network)

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) =
        onNetworkCapabilitiesChanged(network, networkCapabilities)

    override fun onLost(network: Network) = onNetworkLost(network)
}

/** Whether a network with internet is up. */
val internetSelector = NetworkStateFilters.internetSelector

/** Whether the network is a wifi one. */
val wifiSelector = NetworkStateFilters.wifiSelector

/** [internetSelector] as a call on the state. */
fun app.state.QuatatoState.internetSelector(): Boolean = NetworkStateFilters.internetSelector(this)
