/*
 * A single process-wide map from each Activity to its ViewTracker that implements MutableMap by
 * forwarding every operation to one private HashMap, so all callers read and write the same table.
 */
package app.interaction3

import android.app.Activity
import com.quatato.ViewTracker

internal object ActivityContextMap : MutableMap<Activity, ViewTracker> {
    private val contexts: HashMap<Activity, ViewTracker> = hashMapOf()

    override fun clear() {
        contexts.clear()
    }

    override fun containsKey(key: Activity): Boolean = contexts.containsKey(key)

    override fun containsValue(value: ViewTracker): Boolean = contexts.containsValue(value)

    /**
     * Like keys and values, this returns the backing map's live view, so removing through it also
     * removes the pair from the shared table.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<Activity, ViewTracker>>
        get() = contexts.entries

    override fun get(key: Activity): ViewTracker? = contexts[key]

    override fun isEmpty(): Boolean = contexts.isEmpty()

    override val keys: MutableSet<Activity>
        get() = contexts.keys

    override val size: Int
        get() = contexts.size

    override val values: MutableCollection<ViewTracker>
        get() = contexts.values

    /**
     * A second put for the same Activity replaces its tracker and returns the old one.
     */
    override fun put(key: Activity, value: ViewTracker): ViewTracker? =
        contexts.put(key, value)

    override fun putAll(from: Map<out Activity, ViewTracker>) {
        contexts.putAll(from)
    }

    override fun remove(key: Activity): ViewTracker? = contexts.remove(key)
}
