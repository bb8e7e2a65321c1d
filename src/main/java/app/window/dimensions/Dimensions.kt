/*
 * Immutable geometry snapshot filled by getDimensions. Every field defaults to null or 0, so a
 * partial snapshot can still be built and compared.
 */
package app.window.dimensions

import androidx.annotation.Keep

@Keep
data class Dimensions(
    val statusBar: StatusBarDimensions? = null,
    val content: ContentArea? = null,
    val actionBar: ActionBarDimensions? = null,
    val windowInsets: Insets? = null, // API 23
    val windowVisibleFrameBounds: Bounds? = null,
    val display: DisplayDimensions? = null,
    val windowFlags: Int = 0,
    val bottomNavigationBar: BottomNavigationBarDimensionData? = null,
)
