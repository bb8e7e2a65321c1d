/*
 * Plugs the BANKLINK login type into the shared LoginAnalyticsSender base, which receives the
 * logger and Navigator unchanged.
 */
package app.banklink.login

import app.analytics.Navigator
import analytics.events.LoginEvent
import logging.Logger
import app.login3.LoginAnalyticsSender

class BanklinkLoginAnalyticsSender(logger: Logger, analyticsEventHandler: Navigator) :
    LoginAnalyticsSender(logger, analyticsEventHandler) {
    override fun getAnalyticsLoginType() = LoginEvent.LoginType.BANKLINK
}
