/*
 * Gathers an activity's window geometry into one Dimensions snapshot. getDimensions first suspends
 * on the content view, reading its bounds and size through view.post so that work already queued
 * on the view runs first. It then posts to the main looper to read the status bar, action bar,
 * insets, visible frame, display, flags and navigation bar. Each suspending helper resumes only
 * while its continuation is active, and failures inside posted blocks reach the caller through
 * resumeWithException.
 */
package app.window.dimensions

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * top is the status bar height (0 if its resource is missing), and bottom adds the action bar
 * height; for example, a status bar of 63 and a bar of 147 give 63 to 210.
 */
private fun computeActionBarBounds(activity: Activity): Bounds? {
    val top = readStatusBarHeight(activity) ?: 0
    // Without an action bar the bottom stays 0
    val bottom = readActionBarSize(activity)?.let { it.height + top } ?: 0
    return createBounds(top, bottom)
}

/**
 * Returns null when the activity has no platform action bar.
 */
private fun readActionBarSize(activity: Activity): Size? {
    return activity.actionBar?.height?.let { Size(it) }
}

private fun readNavigationBarSize(activity: Activity): Size {
    // The height is looked up by name among the platform's dimen resources; getIdentifier returns
    // 0 when it is not found.
    val resourceId = activity.resources.getIdentifier(
        "navigation_bar_height",
        "dimen",
        "android"
    )
    // A missing resource yields a height of 0 rather than null, unlike readStatusBarHeight.
    val height = if (resourceId > 0) {
        activity.resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
    return Size(height)
}

/**
 * Reads the view's edges, which are relative to its parent, inside a posted runnable, so they
 * reflect any layout already queued. A null view resumes with null at once.
 */
suspend fun getViewBounds(view: View?): Bounds? = suspendCancellableCoroutine { cont ->
    if (cont.isActive) {
        view?.let { viewParam ->
            viewParam.post {
                try {
                    val bounds = Bounds(
                        top = viewParam.top,
                        bottom = viewParam.bottom,
                        left = viewParam.left,
                        right = viewParam.right
                    )
                    if (cont.isActive) cont.resume(bounds)
                } catch (e: Throwable) {
                    if (cont.isActive) cont.resumeWithException(e)
                }
            }
        } ?: run {
            cont.resume(null)
        }
    }
}

private fun getContentView(activity: Activity?): View? {
    return getDecorView(activity)?.findViewById(android.R.id.content)
}

private fun getDecorView(activity: Activity?): View? {
    return activity?.window?.decorView
}

suspend fun getDimensions(activity: Activity?): Dimensions? {
    // The content area is read before the main-looper post. getContentView is called twice, so
    // bounds and size come from two separate posts and suspensions.
    val content = if (activity == null) {
        null
    } else {
        ContentArea(
            bounds = getContentView(activity)?.let { getViewBounds(it) },
            rectangle = getContentView(activity)?.let { getViewSize(it) }
        )
    }
    // A null activity makes the whole call return null. Otherwise every remaining read runs on the
    // main thread, whatever thread the caller is on.
    return suspendCancellableCoroutine { cont ->
        if (activity == null) {
            if (cont.isActive) cont.resume(null)
        } else {
            try {
                Handler(Looper.getMainLooper()).post {
                    try {
                        val displaySize = readDisplaySize(activity)
                        val statusBarHeight = readStatusBarHeight(activity)
                        // When the status bar resource is missing, both its bounds bottom and its
                        // height fall back to -9999999.
                        val dimensions = Dimensions(
                            statusBar = StatusBarDimensions(
                                bounds = createBounds(
                                    0,
                                    statusBarHeight ?: -9999999
                                ),
                                rectangle = Size(
                                    height = statusBarHeight ?: -9999999
                                )
                            ),
                            content = content,
                            actionBar = ActionBarDimensions(
                                bounds = if (activity is AppCompatActivity) computeSupportActionBarBounds(activity) else computeActionBarBounds(activity),
                                rectangle = if (activity is AppCompatActivity) readSupportActionBarSize(activity) else readActionBarSize(activity)
                            ),
                            windowInsets = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Stable insets need API 23. On older versions windowInsets stays
                                // null.
                                readStableWindowInsets(activity)
                            } else {
                                null
                            },
                            windowVisibleFrameBounds = readWindowVisibleFrameBounds(activity),
                            display = DisplayDimensions(
                                bounds = createBounds(
                                    0,
                                    displaySize.height,
                                    0,
                                    displaySize.width
                                ),
                                rectangle = displaySize
                            ),
                            windowFlags = activity.window.attributes.flags,
                            bottomNavigationBar = BottomNavigationBarDimensionData(
                                bounds = null,
                                rectangle = readNavigationBarSize(activity)
                            )
                        )
                        if (cont.isActive) cont.resume(dimensions)
                    } catch (e: Throwable) {
                        if (cont.isActive) cont.resumeWithException(e)
                    }
                }
            } catch (e: Throwable) {
                // This catches failures raised while creating the Handler or posting to it, not
                // failures inside the posted block.
                if (cont.isActive) cont.resumeWithException(e)
            }
        }
    }
}

/**
 * getRealSize reports the full display in pixels, including areas used by system bars. point.y is
 * the height and point.x the width.
 */
private fun readDisplaySize(activity: Activity): Size {
    val point = Point()
    activity.windowManager.defaultDisplay.getRealSize(point)
    return Size(point.y, point.x)
}

/**
 * With measured true it returns the sizes from the last measure pass; with false it returns the
 * laid-out height and width, which stay 0 before layout.
 */
suspend fun getViewSize(
    view: View?,
    measured: Boolean = true
): Size? = suspendCancellableCoroutine { cont ->
    view?.let { viewParam ->
        viewParam.post {
            try {
                val size = if (measured) {
                    Size(
                        height = viewParam.measuredHeight,
                        width = viewParam.measuredWidth
                    )
                } else {
                    Size(
                        height = viewParam.height,
                        width = viewParam.width
                    )
                }
                if (cont.isActive) cont.resume(size)
            } catch (e: Throwable) {
                if (cont.isActive) cont.resumeWithException(e)
            }
        }
    } ?: run {
        if (cont.isActive) cont.resume(null)
    }
}

/**
 * Returns null rather than 0 when the platform dimen is missing, so callers can choose their own
 * fallback.
 */
private fun readStatusBarHeight(activity: Activity): Int? {
    val resourceId = activity.resources.getIdentifier(
        "status_bar_height",
        "dimen",
        "android"
    )
    return if (resourceId > 0) {
        activity.resources.getDimensionPixelSize(resourceId)
    } else {
        null
    }
}

/**
 * Works like computeActionBarBounds, but uses the AppCompat support action bar.
 */
private fun computeSupportActionBarBounds(activity: AppCompatActivity): Bounds? {
    val top = readStatusBarHeight(activity) ?: 0
    // Without a support action bar the bottom stays 0
    val bottom = readSupportActionBarSize(activity)?.let { it.height + top } ?: 0
    return createBounds(top, bottom)
}

private fun readSupportActionBarSize(activity: AppCompatActivity): Size? {
    return activity.supportActionBar?.height?.let { Size(it) }
}

@RequiresApi(Build.VERSION_CODES.M)
private fun readStableWindowInsets(activity: Activity): Insets? {
    return getDecorView(activity)?.rootWindowInsets?.let { root ->
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Insets(
                top = root.stableInsetTop,
                bottom = root.stableInsetBottom,
                left = root.stableInsetLeft,
                right = root.stableInsetRight
            )
        } else {
            Insets(
                top = root.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).top,
                bottom = root.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).bottom,
                left = root.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).left,
                right = root.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).right,
            )
        }
    }
}

private fun readWindowVisibleFrameBounds(activity: Activity): Bounds? {
    // Without a window or decor view there is no frame to read.
    val decorView = getDecorView(activity) ?: return null
    val rect = Rect()
    decorView.getWindowVisibleDisplayFrame(rect)

    // From API 30, a frame whose top is 0 gets the status bar height added; for example, a top of
    // 0 with a 63-pixel status bar becomes 63.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && rect.top == 0) {
        readStatusBarHeight(activity)?.let { rect.top += it }
    }

    return createBounds(
        rect.top,
        rect.bottom,
        rect.left,
        rect.right
    )
}
