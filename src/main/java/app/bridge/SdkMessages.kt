/*
 * Log texts for refused SDK calls: one top-level constant and one inside SdkMessages, both
 * compile-time constants.
 */
package app.bridge

/** Logged when an SDK call is made while the SDK is disabled. */
const val SDK_DISABLED_MESSAGE = "The SDK is disabled; the call is ignored."

object SdkMessages {
    /** Logged when an interaction is sent before the SDK has been started. */
    const val STORAGE_NOT_READY = "The SDK has not been started yet; the interaction is not sent."
}
