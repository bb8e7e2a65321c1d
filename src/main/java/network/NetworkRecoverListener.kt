/*
 * An interface only; implementations decide when the registered action runs.
 */
package network

/**
 * Runs a registered action when the network comes back after it was lost; one action at a time.
 */
interface NetworkRecoverListener {

    fun register(listener: () -> Unit)

    fun unregister()
}
