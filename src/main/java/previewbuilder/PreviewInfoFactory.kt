/*
 * The setters may be called in any order and each returns the builder for chaining, while build
 * checks that all five parts are present.
 */
package previewbuilder

import previewinfo.PreviewInfo

/** Where a previewed release is. */
enum class PreviewLocation {
    IN_THE_WORKS,
    LAUNCHPAD
}

/**
 * Builds a [PreviewInfo]; every part must be set before [build].
 */
class PreviewInfoFactory {
    private var authority: String? = null
    private var releaseId: String? = null
    private var location: PreviewLocation? = null
    private var workspace: String? = null
    private var tid: String? = null

    fun authority(value: String) = apply { authority = value }

    fun releaseId(value: String) = apply { releaseId = value }

    fun location(value: PreviewLocation) = apply { location = value }

    fun workspace(value: String) = apply { workspace = value }

    fun tid(value: String) = apply { tid = value }

    /**
     * Each requireNotNull throws IllegalArgumentException with the missing part's name as its
     * message. For example, build() without tid() fails with "tid", and if several parts are
     * missing, the first one in this order is reported. The builder keeps its values, so build can
     * be called again.
     */
    fun build(): PreviewInfo = PreviewInfo(
        requireNotNull(authority) { "authority" },
        requireNotNull(releaseId) { "releaseId" },
        requireNotNull(location) { "location" },
        requireNotNull(workspace) { "workspace" },
        requireNotNull(tid) { "tid" }
    )
}
