/*
 * Fetches the site's releases through a ListViewHandler, tests which to show, and maps each one to
 * a Release. A null label becomes empty, and any type other than LIVE becomes a works preview.
 */
package com.quatato.android.infrastructure.features.preview

import com.quatato.ListViewHandler
import com.quatato.android.infrastructure.server.entitys.ReleaseData
import sdkmode.SdkMode

/** The site's releases for the preview panel, from the design-time server. */
object PreviewReleaseSource {

    /**
     * Returns the handler's list unfiltered; isVisible is a separate test.
     */
    fun fetchReleases(provider: ListViewHandler): List<ReleaseData> = provider.getReleases()

    /** A release still worked on (status above 0) can be previewed. */
    fun isVisible(release: ReleaseData): Boolean = release.status > 0

    /** A live release is previewed as live, any other as work in progress. */
    fun toPreviewRelease(data: ReleaseData): Release =
        Release(data.label.orEmpty(), data.status, if (data.isLive()) SdkMode.PREVIEW_LIVE else SdkMode.PREVIEW_WORKS)
}
