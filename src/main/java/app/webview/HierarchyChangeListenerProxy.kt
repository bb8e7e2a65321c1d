/*
 * Runs callbacks in front of a parent's existing hierarchy listener, which may be null. Child
 * additions go straight to the delegate. Removals first run each registered callback in the order
 * added, then reach the delegate.
 */
package app.webview

import android.view.View
import android.view.ViewGroup.OnHierarchyChangeListener
import app.webview.WebViewLogMessage.ERROR_REMOVING_PARENT_CHILD
import com.quatato.Services
import logging2.Logger

// Wraps an existing hierarchy listener and also notifies registered callbacks when a child view is removed.
class HierarchyChangeListenerProxy(private val delegate: OnHierarchyChangeListener?,
                                   private val logger: Logger = Services.getLogger()) : OnHierarchyChangeListener {

    private val callbacks = mutableListOf<(View?, View?) -> Unit>()

    fun addCallback(callback: (View?, View?) -> Unit) {
        callbacks.add(callback)
    }

    override fun onChildViewAdded(parent: View?, child: View?) {
        delegate?.onChildViewAdded(parent, child)
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        // A callback that throws skips the callbacks after it, and the error is logged. The
        // finally block still forwards the removal to the delegate.
        try {
            callbacks.forEach { it(parent, child) }
        } catch (e: Exception) {
            logger.log(ERROR_REMOVING_PARENT_CHILD, e)
        } finally {
            delegate?.onChildViewRemoved(parent, child)
        }
    }
}
