/*
 * Holds a rectangle's edges; valid is computed once and is true when left <= right and top <=
 * bottom, including the defaults.
 */
package app.window.dimensions

import androidx.annotation.Keep

@Keep
data class Bounds(
    val top: Int = -9999999,
    val bottom: Int = -9999999,
    val left: Int = -9999999,
    val right: Int = -9999999
) {
    val valid: Boolean = left <= right && top <= bottom
}
