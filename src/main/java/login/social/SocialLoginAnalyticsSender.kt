/*
 * Specializes the shared login analytics sender so that every login event it sends is tagged with
 * the SOCIAL login type.
 */
package login.social

import app.analytics.Navigator
import analytics.events.LoginEvent
import app.login3.LoginAnalyticsSender
import logging.Logger

class SocialLoginAnalyticsSender(logger: Logger, analyticsEventHandler: Navigator) : LoginAnalyticsSender(logger, analyticsEventHandler) {

    override fun getAnalyticsLoginType(): LoginEvent.LoginType = LoginEvent.LoginType.SOCIAL
}
