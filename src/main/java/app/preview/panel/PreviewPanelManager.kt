/*
 * Holds at most one preview panel for the activity lifecycle. Attach fetches one from Services
 * only when none is held, so repeated attaches keep the same panel. Detach notifies the panel of
 * destruction and then drops it. Exceptions from either step are logged, not thrown.
 */
package app.preview.panel

import android.app.Activity
import com.quatato.Services
import app.diagnostics.DiagnosticError
import logging.Logger
import lifecycle.ActivityLifecycleListener

internal object PreviewPanelManager : ActivityLifecycleListener {

    private var panel: ConfigState? = null

    private val errorReporter: Logger by lazy {
        Services.getLogger()
    }

    override fun attach(activity: Activity) {
        try {
            if (panel == null) {
                panel = Services.getPreviewPanel()
            }
        } catch (e: Exception) {
            errorReporter.logError(DiagnosticError.PANEL_INIT_ERROR, e)
        }
    }

    override fun detach() {
        try {
            panel?.onActivityDestroyed()
            panel = null
        } catch (e: Exception) {
            errorReporter.logError(DiagnosticError.DESTROY_ERROR, e)
        }
    }
}
