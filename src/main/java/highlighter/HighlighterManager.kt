/*
 * Holds one shared overlay presenter across activity lifecycle calls. Attach builds the presenter
 * only when none exists. Detach disconnects it and drops the reference. Failures in either step
 * are logged with their diagnostic code instead of thrown.
 */
package highlighter

import app.diagnostics.DiagnosticCode
import android.app.Activity
import com.quatato.Services
import lifecycle.ActivityLifecycleListener
import logging.Logger
import app.overlay.OverlayPresenter
import overlay.OverlayRenderer
import store.TrackingSessionUtils

object HighlighterManager : ActivityLifecycleListener {
  var highlighter: OverlayPresenter? = null
      private set

  private val logger: Logger = Services.getLogger()

  override fun attach(activity: Activity) {
    try {
      if (highlighter == null) {
        highlighter =
            OverlayPresenter(
                OverlayRenderer(),
                Services.getInteractionSource(),
                Services.getLogger())
      }
    } catch (e: Exception) {
      logger.logError(DiagnosticCode.ERROR_CREATING_HIGHLIGHTER, e)
    }
  }

  override fun detach() {
    try {
        highlighter?.let {TrackingSessionUtils.disconnect(it)}
      // Skipped if disconnect throws, so the presenter then stays set until a later detach
      // succeeds.
      highlighter = null
    } catch (e: Exception) {
      logger.logError(DiagnosticCode.ERROR_DESTROYING_HIGHLIGHTER, e)
    }
  }
}
