/*
 * Maps an Android orientation to Orientation, treating every non-landscape value, including
 * undefined, as portrait.
 */
package app.config2

import android.content.res.Configuration

fun Configuration.toOrientation(): Orientation {
    return if (this.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        Orientation.LANDSCAPE
    } else {
        Orientation.PORTRAIT
    }
}
