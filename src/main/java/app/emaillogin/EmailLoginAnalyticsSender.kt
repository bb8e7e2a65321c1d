/*
 * Subclasses the shared login analytics sender only to answer its login-type query with the email
 * type.
 */
package app.emaillogin

import app.analytics.Navigator
import analytics.events.LoginEvent
import logging.Logger
import app.login3.LoginAnalyticsSender

class EmailLoginAnalyticsSender(
    logger: Logger,
    analyticsEventHandler: Navigator,
) : LoginAnalyticsSender(logger, analyticsEventHandler) {

    override fun getAnalyticsLoginType(): LoginEvent.LoginType = LoginEvent.LoginType.EMAIL
}
