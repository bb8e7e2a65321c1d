/*
 * Immutable state replaced via copy; defaults mean closed, idle, error-free, releases never set.
 */
package app.preview.panel

import com.quatato.android.infrastructure.features.preview.Release
import errors.ErrorCode

data class PreviewState(
    val isLoadingReleases: Boolean = false,
    val loadingReleasesErrorCode: ErrorCode? = null,
    val loadingReleasesError: Throwable? = null,
    val loadedReleases: List<Release>? = null,
    val isOpen: Boolean = false)
