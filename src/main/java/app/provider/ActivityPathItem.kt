/*
 * A navigation step from one Activity class to a target Activity.
 */
package app.provider

import android.app.Activity

data class ActivityPathItem(
  val currentActivityClass: Class<out Activity>,
  val targetActivityClass: Class<out Activity>
) : PathItem
