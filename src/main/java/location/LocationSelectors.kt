/*
 * Reads the left and top edges of the content bounds from the phone configuration state. Each read
 * returns UNKNOWN as soon as dimensions, content or bounds is null.
 */
package location

import app.state.QuatatoState

/** Where the screen's content is: the position the phone configuration holds. */
object LocationSelectors {
    /** The value for a position not known. */
    const val UNKNOWN = -9999999

    @JvmStatic
    fun getX(state: QuatatoState): Int = state.phoneConfigurationState.dimensions?.content?.bounds?.left ?: UNKNOWN

    @JvmStatic
    fun getY(state: QuatatoState): Int = state.phoneConfigurationState.dimensions?.content?.bounds?.top ?: UNKNOWN
}
