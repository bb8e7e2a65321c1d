/*
 * Clears a menu item's click listener; when the item is null, apply() does nothing.
 */
package binding

import android.view.MenuItem

/** The click binding of a menu button; [apply] lets go of it. */
class CostControlEntity(private val item: MenuItem?) {
    fun apply() {
        item?.setOnMenuItemClickListener(null)
    }
}
