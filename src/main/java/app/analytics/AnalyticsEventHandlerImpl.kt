/*
 * Sends screen views and keyed user events to Firebase Analytics, acting as the Navigator so that
 * navigateTo records a screen and setTarget records an event. Screen views are compared with the
 * last screen logged, so consecutive calls for the same screen produce a single event. User events
 * carry only their String and Float properties.
 */
package app.analytics

import analytics.events.KeyedStore
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger

class AnalyticsEventHandlerImpl constructor(context: Context, private val logger: Logger) :
    Navigator {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Last screen logged. It is null until the first navigateTo, so the first screen always counts
     * as new.
     */
    private var lastScreen: ScreenId? = null

    override fun navigateTo(screen: ScreenId) {
        logger.debug(TAG, "logScreenViewEvent(), screen=$screen")
        if (screen.isNewScreen()) {
            logScreenViewToAnalytics(screen)
            // This is updated only after logging. A call sequence of A, A logs one event, while A,
            // B, A logs three.
            lastScreen = screen
        }
    }

    private fun ScreenId.isNewScreen() = this != lastScreen

    private fun logScreenViewToAnalytics(screen: ScreenId) {
        logger.debug(TAG, "logScreenViewEventGoogleAnalytics(), screen=$screen")

        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.screenName)
        }

        firebaseAnalytics.logEvent("bite_screen_view", bundle)
    }

    override fun setTarget(userEvent: KeyedStore) {
        logger.debug(TAG, "logUserEvent(), userEvent=$userEvent")
        val bundle = Bundle().apply {
            userEvent.properties.forEach {
                // Values of any other type are skipped without error and never reach the bundle.
                when (it.value) {
                    is String -> putString(it.key, it.value as String)
                    is Float -> putFloat(it.key, it.value as Float)
                }
            }
        }

        firebaseAnalytics.logEvent(userEvent.label, bundle)
    }


    companion object {
        private const val TAG = "AnalyticsEventHandlerImpl"
    }
}
