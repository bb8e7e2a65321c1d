/*
 * One shared helper is handed out by getHelper for any non-null recycler view. It tells the
 * current session to track each keyed view of a row when the row is added and to untrack it when
 * the row is removed.
 */
package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatato.AppComponent
import com.quatato.Services
import com.quatato.ViewTagCollector

/** Tracks the keyed views of the rows a recycler view binds, and lets go of those it removes. */
class RecyclerViewHelper private constructor() {

    fun onChildAdded(recyclerView: RecyclerView, child: View) {
        // With no session, this call does nothing for the row.
        val session = Services.getSession() ?: return
        keyed(child).forEach { (key, view) -> session.track(key, view) }
    }

    fun onChildRemoved(recyclerView: RecyclerView, child: View) {
        val session = Services.getSession() ?: return
        keyed(child).forEach { (key, view) -> session.untrack(key, view) }
    }

    private fun keyed(child: View): Map<String, View> {
        // The LinkedHashMap puts the row's own key first. A key found again among the collected
        // tags replaces its view with the tagged one.
        val found = LinkedHashMap<String, View>()
        AppComponent.getViewKey(child)?.let { found[it] = child }
        found.putAll(ViewTagCollector().collectFrom(child))
        return found
    }

    companion object {
        private val helper = RecyclerViewHelper()

        @JvmStatic
        fun getHelper(recyclerView: RecyclerView?): RecyclerViewHelper? = recyclerView?.let { helper }
    }
}
