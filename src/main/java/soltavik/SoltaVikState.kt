/*
 * Immutable state of the allowed path patterns and their entity tag, with progress flags, failures
 * and error codes for fetching, loading and persisting.
 */
package soltavik

import errors.ErrorCode
import interactions.PathPattern

/**
 * The defaults give the initial state: nothing running, no failures, no patterns.
 */
data class SoltaVikState(
    val isFetching: Boolean = false,
    val fetchFailure: Throwable? = null,
    val fetchFailureCode: ErrorCode? = null,
    val soltaVik: List<PathPattern>? = null,
    val eTag: ETag? = null,
    val isLoading: Boolean = false,
    val loadFailure: Throwable? = null,
    val loadFailureCode: ErrorCode? = null,
    val isPersisting: Boolean = false,
    val persistingFailure: Throwable? = null,
    val persistingFailureCode: ErrorCode? = null,
    val hasLoadedOnce: Boolean = false,
    val hasFetchedOnce: Boolean = false,
)
