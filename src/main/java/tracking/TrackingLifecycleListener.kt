/*
 * Ties codeless tracking to the activity in front. attach starts an InteractionTracker for the
 * activity and records its session, detach tears both down, and ScreenTracking turns screens and
 * taps into interaction paths. The two fields form one state: attach sets them together and detach
 * clears them together. ScreenTracking reads the shared Services state and sync controller on
 * every call.
 */
package tracking

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import app.config.ConfigSelectors
import app.interaction2.InteractionValidator
import app.model.LegacyRequest
import app.state.QuatatoState
import app.state3.getIsInteractionDisabledSelector
import com.quatato.InteractionTracker
import com.quatato.Services
import lifecycle.ActivityLifecycleListener
import optout.isOptedOutEverywhereSelector
import path.InteractionPath
import sdkmode.isDesignTime
import java.lang.ref.WeakReference
import java.net.URI

/**
 * The SDK's codeless tracking of the activity in front: its screen is reported when it comes up,
 * and taps on its views while it stays.
 */
object TrackingLifecycleListener : ActivityLifecycleListener {
    private var tracker: InteractionTracker? = null
    /**
     * Held weakly, so keeping the tracked activity here does not stop it from being collected.
     */
    private var tracked: WeakReference<Activity>? = null

    override fun attach(activity: Activity) {
        // Attaching the activity that is already tracked does nothing, so repeated calls do not
        // restart tracking.
        if (tracker != null && tracked?.get() === activity) return
        // Any earlier activity is torn down first, even when no session is available afterwards.
        detach()
        val session = Services.getSession() ?: return
        app.interaction3.ActivityContextMap[activity] = session
        tracked = WeakReference(activity)
        tracker = InteractionTracker(activity, session, Services.getLogger()).also { it.runTracking2() }
    }

    override fun detach() {
        val activity = tracked?.get()
        // A failing disconnect is logged instead of thrown, so the session and both fields are
        // still cleared.
        try {
            tracker?.disconnect()
        } catch (e: Exception) {
            Services.getLogger().error(e)
        }
        Services.getSession()?.clear()
        activity?.let { app.interaction3.ActivityContextMap.remove(it) }
        tracker = null
        tracked = null
    }
}

/** Reports screens and taps to the SDK's server as interactions. */
object ScreenTracking {

    /** The screen of [activity] was shown. */
    @JvmStatic
    fun screenShown(activity: Activity) {
        send("/" + activity.javaClass.simpleName, mapOf("action" to "screen"))
    }

    /** The tracked view [name] was tapped. */
    @JvmStatic
    fun viewTapped(view: View, name: String) {
        // Falls back to "app" when no Activity is found in the context chain.
        val screen = activityOf(view)?.javaClass?.simpleName ?: "app"
        send("/$screen/$name", mapOf("action" to "tap", "view" to name))
    }

    private fun activityOf(view: View): Activity? {
        var context = view.context
        // Unwraps ContextWrapper layers, such as a theme wrapper, until an Activity turns up or
        // the chain ends.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    /**
     * Nothing is sent while the SDK is disabled, in design time, opted out or with codeless tracking
     * turned off; with the configuration incomplete the interaction is kept as a placeholder.
     */
    private fun send(path: String, parameters: Map<String, Any?>) {
        try {
            if (Services.isSdkDisabled()) return
            val state = Services.getStateSource().state as QuatatoState
            if (isDesignTime(state) || isOptedOutEverywhereSelector(state) || getIsInteractionDisabledSelector(state)) return
            val controller = Services.getSyncController() ?: return
            // A path that is not a valid URI, for example a view name with a space, throws here
            // and is only logged.
            val interactionPath = InteractionPath(URI(path))
            if (!ConfigSelectors.isConfigComplete(state)) {
                controller.reportConfigurationError(LegacyRequest.Builder().setPath(interactionPath).setParams(parameters).build())
                return
            }
            val uri = InteractionValidator.resolveInteractionUri(interactionPath, null) ?: return
            controller.sendInteractionWithCallback(true, uri.toString(), parameters, null)
        } catch (e: Exception) {
            Services.getLogger().error(e)
        }
    }
}
