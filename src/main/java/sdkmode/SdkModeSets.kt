/*
 * Groups the modes into design-time and preview sets, which the epic, the middleware and the
 * predicates test for membership.
 */
package sdkmode

import java.util.EnumSet

val designTimeModes =
    EnumSet.of(
        SdkMode.DESIGN_TIME_OFF,
        SdkMode.DESIGN_TIME_ON,
    )

/**
 * PREVIEW_LAUNCHPAD plus the spread of the other two gives all three preview modes; RUNTIME is in
 * neither set.
 */
val previewModes =
    EnumSet.of(
        SdkMode.PREVIEW_LAUNCHPAD,
        *EnumSet.of(
            SdkMode.PREVIEW_WORKS,
            SdkMode.PREVIEW_LIVE,
        ).toTypedArray()
    )

/** The sets above for callers that qualify them with SdkModeSets. */
object SdkModeSets {
    @JvmField
    val designTimeModes: Set<SdkMode> = sdkmode.designTimeModes

    @JvmField
    val previewModes: Set<SdkMode> = sdkmode.previewModes
}
