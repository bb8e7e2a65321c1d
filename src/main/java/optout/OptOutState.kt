/*
 * Holds the opt-out flags with the persist and fetch progress and errors. The dev fields stay null
 * unless set, and the selectors then fall back to the regular flags.
 */
package optout

import errors.ErrorCode

data class OptOutState(
    val optOut: Boolean = false,
    val isOptedOutOfCityCountryDetection: Boolean = false,
    val devOptOut: Boolean? = null,
    val devOptedOutOfCityCountryDetection: Boolean? = null,
    val isPersistingOptOut: Boolean = false,
    val persistOptOutErrorCode: ErrorCode? = null,
    val persistOptOutError: Throwable? = null,
    val isFetchingOptOut: Boolean = false,
    val fetchOptOutErrorCode: ErrorCode? = null,
    val fetchOptOutError: Throwable? = null
)
