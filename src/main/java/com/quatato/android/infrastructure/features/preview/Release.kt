/*
 * Holds a previewable release; ReleaseItem names the same type, and releaseSdkMode returns kind,
 * which can be null.
 */
package com.quatato.android.infrastructure.features.preview

import sdkmode.SdkMode

/**
 * A release of the site that the preview panel can show: its label, its status (0, 1 or 2) and
 * the preview mode it runs in.
 */
data class Release(
    val label: String,
    val status: Int,
    val kind: SdkMode?
)

typealias ReleaseItem = Release

/** The preview mode the release runs in. */
fun Release.releaseSdkMode(): SdkMode? = kind
