/*
 * An empty interface whose one implementation only keeps a nullable Context.
 */
package network

import android.content.Context

/** Watches the device's network. */
interface NetworkMonitor

class ConnectivityNetworkMonitor(private val context: Context?) : NetworkMonitor
