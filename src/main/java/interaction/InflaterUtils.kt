/*
 * Returns LayoutInflater.from(activity), so inflated views take the activity's theme.
 */
package interaction

import android.app.Activity
import android.view.LayoutInflater

object InflaterUtils {
    /** An inflater for the SDK's own views over [activity]. */
    @JvmStatic
    fun createInflater(activity: Activity): LayoutInflater = LayoutInflater.from(activity)
}
