/*
 * Reads the SDK-mode slice of the app state and derives the current mode, the last design-time
 * mode, and boolean tests for design-time, design-time-on, preview and runtime. Every derived
 * selector is built on sdkModeStateSelector through mapSelector or memoize1, and the plain
 * functions only invoke them.
 */
package sdkmode

import app.matching.Selector
import app.memoize.memoize1
import app.memo.mapSelector
import app.state.QuatatoState as AppState

private val sdkModeStateSelector: Selector<AppState, SdkModeState?> =
    Selector { state -> selectSdkModeState(state) }

/**
 * A null state gives a null slice, so every selector below must handle null.
 */
private fun selectSdkModeState(state: AppState?): SdkModeState? {
    return state?.sdkModeState
}

val sdkModeSelector: Selector<AppState, SdkMode?> =
    sdkModeStateSelector.mapSelector(SdkModeSelector::select)

val previousDesignTimeModeSelector: Selector<AppState, SdkMode?> =
    sdkModeStateSelector.memoize1(DesignTimeModeSelector::select)

private object SdkModeSelector {
    fun select(sdkModeState: SdkModeState?) = sdkModeState?.sdkMode
}

private object DesignTimeModeSelector {
    /**
     * With no recorded mode, or no slice, this yields DESIGN_TIME_OFF, so it never returns null.
     */
    fun select(sdkModeState: SdkModeState?) =
        sdkModeState?.previousDesignTimeMode ?: SdkMode.DESIGN_TIME_OFF
}

val designTimeSelector = sdkModeSelector.memoize1(IsDesignTimePredicate::test)

fun isDesignTime(state: AppState): Boolean {
    return designTimeSelector.invoke(state)
}

val previewSelector = sdkModeSelector.memoize1(IsPreviewPredicate::test)

fun isPreview(state: AppState): Boolean {
    return previewSelector.invoke(state)
}

val runtimeSelector = sdkModeSelector.memoize1(IsRuntimePredicate::test)

fun isRuntime(state: AppState): Boolean {
    return runtimeSelector.invoke(state)
}

/**
 * Returns null when the slice is missing, unlike SdkModeSelectors.getSdkMode, which falls back to
 * RUNTIME.
 */
fun getSdkMode(state: AppState): SdkMode? {
    return sdkModeSelector.invoke(state)
}

val designTimeOnSelector = sdkModeSelector.memoize1(IsDesignTimeOnPredicate::test)

private object IsDesignTimeOnPredicate {
    fun test(sdkMode: SdkMode?): Boolean {
        // Only DESIGN_TIME_ON passes; DESIGN_TIME_OFF still counts as design-time for
        // IsDesignTimePredicate.
        return sdkMode == SdkMode.DESIGN_TIME_ON
    }
}

private object IsDesignTimePredicate {
    fun test(sdkMode: SdkMode?): Boolean {
        return sdkMode != null && sdkMode in designTimeModes
    }
}

private object IsPreviewPredicate {
    fun test(sdkMode: SdkMode?): Boolean {
        return sdkMode != null && sdkMode in previewModes
    }
}

private object IsRuntimePredicate {
    fun test(sdkMode: SdkMode?): Boolean {
        // Null counts as runtime, which matches the RUNTIME default of SdkModeState; the other
        // predicates treat null as false.
        return sdkMode == null || sdkMode == SdkMode.RUNTIME
    }
}

/**
 * The selectors above under the names callers qualify with SdkModeSelectors (Java callers too).
 */
object SdkModeSelectors {
    /** The mode; a missing state reads as RUNTIME, the slice's default. */
    @JvmField
    val sdkModeSelector: Selector<AppState, SdkMode> = { sdkmode.sdkModeSelector(it) ?: SdkMode.RUNTIME }

    @JvmField
    val previewSelector: Selector<AppState, Boolean> = sdkmode.previewSelector

    @JvmField
    val runtimeSelector: Selector<AppState, Boolean> = sdkmode.runtimeSelector

    @JvmField
    val designTimeSelector: Selector<AppState, Boolean> = sdkmode.designTimeSelector

    /**
     * Inside this object the names resolve to its own fields, so this getter returns the
     * RUNTIME-defaulting selector, and getSdkMode never yields null.
     */
    fun getSdkModeSelector() = sdkModeSelector

    fun getPreviewSelector() = previewSelector

    fun getRuntimeSelector() = runtimeSelector

    @JvmStatic
    fun getSdkMode(state: AppState): SdkMode? = sdkModeSelector(state)
}

/** [designTimeOnSelector] as a call on the state. */
fun AppState.designTimeOnSelector(): Boolean = designTimeOnSelector(this)

/** True in either design-time mode, under the name the captured-preferences effects use. */
val isDesignTimeSelector: Selector<AppState, Boolean> get() = designTimeSelector
