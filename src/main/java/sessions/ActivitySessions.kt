/*
 * @JvmField exposes the map to Java as the static field ActivitySessions.BY_ACTIVITY, with no
 * getter.
 */
package sessions

import android.app.Activity
import com.quatato.Session
import java.util.WeakHashMap

object ActivitySessions {
    /** The session of each activity; activities are held weakly. */
    @JvmField
    val BY_ACTIVITY: MutableMap<Activity, Session> = WeakHashMap()
}
