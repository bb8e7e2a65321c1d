/*
 * Tracks connectivity through a CONNECTIVITY_ACTION broadcast receiver registered once at
 * construction, and calls a single registered callback when the device regains a connection after
 * a loss. The receiver updates a shared connected flag on each broadcast. Register and unregister
 * only swap the callback, so the flag keeps changing while no callback is set.
 */
package network.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import network.NetworkRecoverListener

/**
 * Observes Android device network connectivity state.
 *
 */
class NetworkConnectivityObserver(context: Context) : NetworkRecoverListener {

    /**
     * Starts true, so nothing fires until a loss has been seen.
     */
    private var connected: Boolean = true
    private var listener: (() -> Unit)? = null

    init {
        val receiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                val connectivityManager = context.getSystemService(
                        Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo

                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    connected = false
                }

                val extras = intent.extras

                // A broadcast with a connected network that does not flag no-connectivity counts
                // as recovery. The listener fires once per loss, then the flag resets.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected &&
                        extras != null && !extras.getBoolean(
                                ConnectivityManager.EXTRA_NO_CONNECTIVITY, false
                        )) {
                    // The flag resets even when no callback is set, so a recovery that happens
                    // while unregistered is not replayed after a later register.
                    if (!connected) {
                        listener?.invoke()
                        connected = true
                    }
                }
            }
        }

        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(receiver, filter)
    }

    override fun register(listener: () -> Unit) {
        // Only one callback is held, and a later call replaces the earlier one.
        this.listener = listener
    }

    override fun unregister() {
        this.listener = null
    }
}
