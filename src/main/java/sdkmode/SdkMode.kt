/*
 * The six SDK modes, each tagged by ordinal, so RUNTIME is SdkMode-0.
 */
package sdkmode

enum class SdkMode {
    RUNTIME,
    DESIGN_TIME_OFF,
    DESIGN_TIME_ON,
    PREVIEW_WORKS,
    PREVIEW_LIVE,
    PREVIEW_LAUNCHPAD;

    val tag: String = "SdkMode-$ordinal"
}
