/*
 * Keeps one presenter from Services across activity attach and detach; attach fetches it only when
 * none is held, and failures in either step are logged rather than thrown.
 */
package app.dradanex

import android.app.Activity
import com.quatato.Services
import lifecycle.ActivityLifecycleListener
import logging.Logger

internal object DradanexActivityHook: ActivityLifecycleListener {
    private var activityController: DefaultHandler? = null
    private val logger: Logger = Services.getLogger()

    override fun attach(activity: Activity) {
        try {
            if (activityController == null) {
                activityController = Services.getPresenterProvider()
            }
        } catch (e: Exception) {
            logger.error(DradanexError.CREATE_ERROR, e)
        }
    }

    override fun detach() {
        try {
            activityController?.onDestroy()
            // Clearing after onDestroy lets the next attach fetch a fresh presenter.
            activityController = null
        } catch (e: Exception) {
            logger.error(DradanexError.DESTROY_ERROR, e)
        }
    }
}
