/*
 * Sealed with two cases, so a when over it is exhaustive with Empty and Failure.
 */
package app.offline

import epic.EpicResult

/** The outcome of updating the offline placeholders. */
sealed class PlaceholderUpdateResult {
    /** Updated; nothing to dispatch. */
    object Empty : PlaceholderUpdateResult()

    data class Failure(val throwable: Throwable) : PlaceholderUpdateResult()
}
