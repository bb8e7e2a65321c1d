/*
 * Watches the device's networks through a ConnectivityManager callback and reports Wi-Fi and
 * internet availability to the state store as ConnectivityAction.UpdateConnectivity. On
 * construction it starts mirroring the store's flags and SDK version, then registers itself for
 * networks matching the built request. Callbacks keep a list of tracked networks. Each change
 * recomputes both flags from the affected network and that list, and dispatches only when the
 * result differs from the mirrored flags. The mirror changes only when the store emits a new
 * state.
 */
package app.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import app.schedule.SchedulerProvider
import logging2.Logger
import store.StateStore as Store
import app.state.QuatatoState as AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.config2.sdkVersionSelector
import app.diagnostics.DiagnosticCode

internal open class ConnectionNetworkMonitor @JvmOverloads constructor(context: Context,
                                        private val store: Store<AppState>,
                                        private val logger: Logger = Logger.DEFAULT,
                                        coroutineDispatchers: SchedulerProvider = SchedulerProvider.DEFAULT,
                                        networkRequestBuilder: NetworkRequestBuilder = NetworkRequestBuilder.create())
    : BaseNetworkCallback() {

    /**
     * Last flags seen in the store; updateNetworkState compares against them so an unchanged
     * result is not dispatched again.
     */
    private var hasWifi = false
    private var hasInternet = false
    private val scope = CoroutineScope(coroutineDispatchers.mainScheduler())

    /**
     * Null if the service is missing or of another type; every capability lookup then yields null,
     * both flags compute to false and no callback is registered.
     */
    private val connectivityManager: ConnectivityManager? = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /**
     * Networks reported available and not yet lost, deduplicated with networkComparator; searched
     * as a fallback when the current network lacks a flag.
     */
    internal val networks = mutableListOf<Network>()
    private val networkRequest: NetworkRequest = networkRequestBuilder.apply {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            addTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            addTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }.build()

    /**
     * Stays LOLLIPOP until the store's first state arrives; it decides both how networks are
     * compared and whether onNetworkAvailable updates state.
     */
    private var sdkVersion = Build.VERSION_CODES.LOLLIPOP

    init {
        try {
            // UNDISPATCHED runs the collector on this thread up to its first suspension, so it
            // starts before the callback is registered below.
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                store.states.collect { state ->
                    hasInternet = internetSelector(state)
                    hasWifi = wifiSelector(state)
                    sdkVersion = sdkVersionSelector(state).toInt()
                }
            }
            connectivityManager?.registerNetworkCallback(networkRequest, this)
        } catch (e: Exception) {
            logger.logDiagnostic(DiagnosticCode.ERROR_UPDATING_NETWORK_STATE, e)
        }
    }

    // Networks are compared by handle from API 23 on, by hash code before
    @SuppressLint("NewApi")
    private val networkComparator: (Network?, Network?) -> Boolean = { a: Network?, b: Network? ->
        a != null && b != null && (if (sdkVersion >= Build.VERSION_CODES.M) a.networkHandle == b.networkHandle
        else a.hashCode() == b.hashCode())
    }

    private fun isInternetCapable(capabilities: NetworkCapabilities?): Boolean {
        // Cellular or ethernet transport counts on its own; a Wi-Fi network counts only if it also
        // has the INTERNET capability.
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
    }

    private fun isWifiCapable(capabilities: NetworkCapabilities?): Boolean {
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
    }

    /**
     * Flags for this network come first; the tracked list is consulted whenever it holds any
     * network, so another connection can keep a flag true.
     */
    private fun updateNetworkState(network: Network?) {
        try {
            var hasWifi = isWifiCapable(connectivityManager?.getNetworkCapabilities(network))
            var hasInternet = isInternetCapable(connectivityManager?.getNetworkCapabilities(network))

            // Example: Wi-Fi is lost while cellular stays tracked; if the lost network yields no
            // capabilities both flags start false, the list search finds cellular, so hasInternet
            // becomes true and hasWifi stays false.
            if (!hasWifi && networks.isNotEmpty())
                hasWifi = networks.any { isWifiCapable(connectivityManager?.getNetworkCapabilities(it)) }
            if (!hasInternet && networks.isNotEmpty())
                hasInternet = networks.any { isInternetCapable(connectivityManager?.getNetworkCapabilities(it)) }

            if (hasInternet != this.hasInternet || hasWifi != this.hasWifi) {
                val action = ConnectivityAction.UpdateConnectivity(hasWifi, hasInternet)
                store.dispatch(action)
            }
        } catch (e: Exception) {
            logger.logDiagnostic(DiagnosticCode.ERROR_UPDATING_NETWORK_STATE, e)
        }
    }

    override fun onNetworkAvailable(network: Network?) {
        super.onNetworkAvailable(network)

        if (network != null) {
            try {
                if (networks.none { networkComparator(it, network) })
                    networks.add(network)

                // From O on, adding a network does not update state here; that is left to
                // onNetworkCapabilitiesChanged.
                if (sdkVersion < Build.VERSION_CODES.O)
                    updateNetworkState(network)
            } catch (e: Exception) {
                logger.logDiagnostic(DiagnosticCode.ERROR_UPDATING_NETWORK_STATE, e)
            }
        }
    }

    override fun onNetworkCapabilitiesChanged(network: Network?, networkCapabilities: NetworkCapabilities?) {
        super.onNetworkCapabilitiesChanged(network, networkCapabilities)

        try {
            updateNetworkState(network)
        } catch (e: Exception) {
            logger.logDiagnostic(DiagnosticCode.ERROR_UPDATING_NETWORK_STATE, e)
        }
    }

    override fun onNetworkLost(network: Network?) {
        super.onNetworkLost(network)

        try {
            // Removal runs before the recompute so the lost network cannot satisfy the fallback
            // search; a null network removes nothing because the comparator rejects nulls.
            networks.removeAll { activeNetwork ->  networkComparator(activeNetwork, network) }
            updateNetworkState(network)
        } catch (e: Exception) {
            logger.logDiagnostic(DiagnosticCode.ERROR_UPDATING_NETWORK_STATE, e)
        }
    }
}
