/*
 * Models window regions. Four data classes implement DimensionData with nullable bounds and size,
 * while Size and Insets default every side to 0. createBounds(10, 50), for example, gives Bounds
 * with top 10 and bottom 50, and left and right both set to -9999999.
 */
package app.window.dimensions

import androidx.annotation.Keep

/**
 * A part of the window: where it is and how big it is; either may be unknown.
 */
abstract class DimensionData {
    abstract val bounds: Bounds?
    abstract val rectangle: Size?
}

/** A height and a width in pixels. */
@Keep
data class Size(val height: Int = 0, val width: Int = 0)

/** The window insets, in pixels. */
@Keep
data class Insets(val top: Int = 0, val bottom: Int = 0, val left: Int = 0, val right: Int = 0)

@Keep
data class StatusBarDimensions(override val bounds: Bounds?, override val rectangle: Size?) : DimensionData()

@Keep
data class ContentArea(override val bounds: Bounds?, override val rectangle: Size?) : DimensionData()

@Keep
data class ActionBarDimensions(override val bounds: Bounds?, override val rectangle: Size?) : DimensionData()

@Keep
data class DisplayDimensions(override val bounds: Bounds?, override val rectangle: Size?) : DimensionData()

/**
 * Bounds from top to bottom and from left to right; a side not given is unset (-9999999).
 */
fun createBounds(top: Int, bottom: Int, left: Int = -9999999, right: Int = -9999999): Bounds =
    Bounds(top = top, bottom = bottom, left = left, right = right)
