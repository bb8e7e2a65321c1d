/*
 * Base class that reports a login outcome as a LoginEvent to the analytics Navigator. Subclasses
 * give only the login type. Each public send method sets the status before the shared private send
 * reads it.
 */
package app.login3

import analytics.events.LoginEvent
import app.analytics.Navigator
import logging.Logger
import analytics.parameters.LoginStatus

abstract class LoginAnalyticsSender(
        private val logger: Logger,
        private val analyticsEventHandler: Navigator
) {

    /**
     * Assigned only just before sendAnalytics reads it.
     */
    private lateinit var loginStatusParameterValue: LoginStatus

    private fun sendAnalytics() {
        logger.debug(TAG, "sendAnalytics()")
        analyticsEventHandler.setTarget(LoginEvent(getAnalyticsLoginType(), loginStatusParameterValue))
    }

    abstract fun getAnalyticsLoginType(): LoginEvent.LoginType

    fun sendFailedAnalytics() {
        logger.debug(TAG, "sendFailedAnalytics()")
        loginStatusParameterValue = LoginStatus.FAILED
        sendAnalytics()
    }

    fun sendSuccessfulAnalytics() {
        logger.debug(TAG, "sendSuccessfulAnalytics()")
        loginStatusParameterValue = LoginStatus.SUCCESSFUL
        sendAnalytics()
    }

    companion object {
        private const val TAG = "LoginAnalyticsSender"
    }
}
