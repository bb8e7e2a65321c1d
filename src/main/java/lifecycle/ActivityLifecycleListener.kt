/*
 * detach takes no argument, so an implementer keeps whatever attach gave it.
 */
package lifecycle

import android.app.Activity

/**
 * A part of the SDK that lives with the current activity: attached when one comes up, detached
 * when it goes.
 */
interface ActivityLifecycleListener {
    fun attach(activity: Activity)

    fun detach()
}
