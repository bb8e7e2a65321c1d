/*
 * The SDK-mode slice: the current mode, RUNTIME by default, and the last design-time mode, none
 * until recorded.
 */
package sdkmode

data class SdkModeState(
    val sdkMode: SdkMode = SdkMode.RUNTIME,
    val previousDesignTimeMode: SdkMode? = null,
)
