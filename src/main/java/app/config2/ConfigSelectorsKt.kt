/*
 * Derives screen geometry from the phone configuration state through a chain of memoized
 * selectors. One selector pulls out the state, single-input selectors pick out dimensions and
 * their parts, and multi-input selectors combine those into the app's top and bottom Y bounds.
 * Each selector is built from ones declared above it, so the top-level declarations must keep this
 * order to be initialized before use. Missing data falls back to zero, portrait, the running
 * device's SDK or a sentinel of -9999999.
 */
@file:JvmName("ConfigSelectorsKt")

package app.config2

import android.os.Build
import android.view.WindowManager
import app.matching.Selector
import app.memo.memoize1
import app.memo.memoize5
import app.memo.memoize7
import app.memoize.memoize1 as memoize1Lookup
import app.state.QuatatoState as AppState

private val phoneState: Selector<AppState, PhoneConfigurationState?> = Selector { getPhoneStateOf(it) }

private val dimensions = memoize1Lookup(phoneState) { it?.dimensions }
private val windowInsets = memoize1Lookup(dimensions) { it?.windowInsets }
private val windowVisibleFrameBounds = memoize1Lookup(dimensions) { it?.windowVisibleFrameBounds }
/**
 * Missing dimensions read as 0, which means no window flag is set, so the fullscreen check below
 * is false.
 */
private val windowFlags = memoize1(dimensions) { dims ->
    dims?.windowFlags ?: 0
}
private val statusBar = memoize1Lookup(dimensions) { it?.statusBar }
private val content = memoize1Lookup(dimensions) { it?.content }
private val display = memoize1Lookup(dimensions) { it?.display }
/**
 * Without a recorded version, the SDK of the device running the code is used.
 */
private val sdkVersion = memoize1(phoneState) { state ->
    state?.androidSdkVersion ?: android.os.Build.VERSION.SDK_INT
}
private val bottomNavigationBar = memoize1Lookup(dimensions) { it?.bottomNavigationBar }
private val orientation = memoize1(phoneState) { it?.orientation ?: Orientation.PORTRAIT }

private val width = memoize1(display) {
    it?.rectangle?.width ?: 0
}

/**
 * Height is read from the status bar rectangle, not from the display.
 */
private val height = memoize1(statusBar) {
    it?.rectangle?.height ?: 0
}

private val appMinY = memoize5(
    windowVisibleFrameBounds,
    windowInsets,
    statusBar,
    windowFlags,
    sdkVersion
) { frameBounds, windowInsetsResult, statusBarRect, windowFlagsResult: Int, sdkVersionResult: Int ->
    val navBarHiddenFlag = (windowFlagsResult and WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
    // Build.VERSION_CODES.M is API 23, so older versions skip the window insets branch.
    val isApi23Plus = sdkVersionResult >= Build.VERSION_CODES.M
    when {
        // a fullscreen window yields 0
        navBarHiddenFlag -> 0
        // window insets first (API 23+), then the visible frame, then the status bar
        isApi23Plus && windowInsetsResult != null -> windowInsetsResult.top
        // A frame top of 0 is treated as unknown and falls through to the status bar height.
        frameBounds != null && frameBounds.top > 0 -> frameBounds.top
        else -> statusBarRect?.rectangle?.height ?: -9999999
    }
}

private val appMaxY = memoize7(
    display,
    windowVisibleFrameBounds,
    bottomNavigationBar,
    windowInsets,
    content,
    sdkVersion,
    orientation
) { displayRect, frameBounds, bottomNavigationBarRect, windowInsetsResult, contentRect, sdkVersionResult: Int, orientationResult ->
    val isApi23Plus = sdkVersionResult >= Build.VERSION_CODES.M
    // Every result below subtracts from the display height.
    val displayHeight = displayRect?.rectangle?.height ?: 0
    val bottomNavigationBarHeight = bottomNavigationBarRect?.rectangle?.height ?: 0
    val windowInsetsTop = windowInsetsResult?.top ?: 0
    // This holds the content's bottom edge, so the content branch below returns a Y position.
    val contentHeight = contentRect?.bounds?.bottom ?: 0
    val windowFrameBottom = frameBounds?.bottom ?: 0
    // window insets first (API 23+), then the navigation bar, the visible frame and the content
    when {
        // For example, display height 2340 and inset top 63 yield 2277.
        isApi23Plus && windowInsetsTop > 0 -> displayHeight - windowInsetsTop
        // Landscape skips this branch; for example, display 2340 with a 126 bar yields 2214 only
        // in portrait.
        bottomNavigationBarHeight > 0 && orientationResult != Orientation.LANDSCAPE -> displayHeight - bottomNavigationBarHeight
        // This branch and the next return the frame or content bottom directly as the Y bound.
        windowFrameBottom > 0 -> windowFrameBottom
        contentHeight > 0 -> contentHeight
        else -> -9999999
    }
}

fun getAppMaxY(state: AppState): Int {
    return appMaxY(state)
}

fun getAppMinY(state: AppState): Int {
    return appMinY(state)
}

/**
 * Getters like this return the selector object, so callers apply it to a state or compose it
 * themselves.
 */
fun getSdkVersionSelector(): Selector<AppState, Int> {
    return sdkVersion
}

fun getWidthSelector(): Selector<AppState, Int> {
    return width
}

fun getHeightSelector(): Selector<AppState, Int> {
    return height
}

/**
 * A null state yields null, which each downstream selector maps to its fallback.
 */
private fun getPhoneStateOf(state: AppState?): PhoneConfigurationState? {
    return state?.phoneConfigurationState
}

/** The Android version the state was read on. */
@get:JvmName("sdkVersionSelectorValue")
val sdkVersionSelector: Selector<AppState, Int> get() = sdkVersion
