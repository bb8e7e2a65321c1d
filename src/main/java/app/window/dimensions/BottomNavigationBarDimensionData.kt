/*
 * Holds the bounds and size reported for the bottom navigation bar.
 */
package app.window.dimensions

import androidx.annotation.Keep

@Keep
data class BottomNavigationBarDimensionData(
    override val bounds: Bounds?,
    override val rectangle: Size?,
) : DimensionData()
