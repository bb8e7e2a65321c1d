/*
 * The actions the reducer applies: set the current mode, or record the last design-time mode.
 */
package sdkmode

sealed class SdkModeAction {
    data class ChangeModeAction(val sdkMode: SdkMode) : SdkModeAction()
    data class UpdateLastDesignTimeMode(val previousDesignTimeMode: SdkMode) : SdkModeAction()
}
