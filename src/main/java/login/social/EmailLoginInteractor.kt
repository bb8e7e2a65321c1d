/*
 * Logs a user in with a social network token, then runs a follow-up interactor, and reports the
 * outcome to analytics. execute chains the repository login with afterLoginInteractor.request(),
 * so the follow-up starts only after the login completes. On completion or error, two events go
 * out: a generic login event through LoginAnalyticsSender and a social-network event through the
 * Navigator. The social event is sent only for FACEBOOK and GOOGLE. The analytics calls are side
 * effects and do not change the Completable the caller receives.
 */
package login.social

import app.analytics.Navigator
import authentication.AccountMsisdnSelection
import authentication.AuthenticationRepository
import analytics.events.SocialLoginEvent
import io.reactivex.Completable
import app.login3.LoginAnalyticsSender
import logging.Logger
import app.register.model.SocialNetwork
import analytics.parameters.LoginStatus
import analytics.parameters.SocialName
import app.usecases.CompletableUseCase
import app.usecases.Interactor

class EmailLoginInteractor(
    private val logger: Logger,
    private val analyticsEventHandler: Navigator,
    private val authenticationRepository: AuthenticationRepository,
    private val loginAnalyticsSender: LoginAnalyticsSender,
    private val afterLoginInteractor: Interactor
) : CompletableUseCase<AccountMsisdnSelection> {

    /**
     * Returns null for any network other than FACEBOOK or GOOGLE, which tells
     * sendSocialNetworkAnalytics to skip the event.
     */
    private fun getSocialNetworkNameParameterValue(socialNetwork: SocialNetwork): SocialName? {
        logger.debug("EmailLoginInteractor", "getSocialNetworkNameParameterValue(), socialNetwork=$socialNetwork")
        return when (socialNetwork) {
            SocialNetwork.FACEBOOK -> SocialName.FACEBOOK
            SocialNetwork.GOOGLE -> SocialName.GOOGLE
            else -> null
        }
    }

    private fun onLoginSuccess(params: AccountMsisdnSelection) {
        sendSuccessfulSocialNetworkAnalytics(params.socialNetwork)
        loginAnalyticsSender.sendSuccessfulAnalytics()
    }

    /**
     * The generic failed event is sent before the social one, which is the reverse of the order in
     * onLoginSuccess.
     */
    private fun onLoginError(params: AccountMsisdnSelection, throwable: Throwable) {
        loginAnalyticsSender.sendFailedAnalytics()
        sendFailedSocialNetworkAnalytics(params.socialNetwork)
    }

    private fun sendFailedSocialNetworkAnalytics(socialNetwork: SocialNetwork) {
        logger.debug("EmailLoginInteractor", "sendFailedSocialNetworkLoginAnalytics(), socialNetwork=$socialNetwork")
        sendSocialNetworkAnalytics(LoginStatus.FAILED, socialNetwork)
    }

    private fun sendSocialNetworkAnalytics(loginStatus: LoginStatus, socialNetwork: SocialNetwork) {
        logger.debug("EmailLoginInteractor", "sendSocialNetworkLoginAnalytics(), loginStatusParameterValue=$loginStatus,socialNetwork=$socialNetwork")
        val networkName = getSocialNetworkNameParameterValue(socialNetwork)
        // For example, SocialNetwork.NONE maps to null, so no SocialLoginEvent is built and only
        // the generic login event is sent.
        if (networkName != null) {
            val event = SocialLoginEvent(networkName, loginStatus)
            analyticsEventHandler.setTarget(event)
        }
    }

    private fun sendSuccessfulSocialNetworkAnalytics(socialNetwork: SocialNetwork) {
        logger.debug("EmailLoginInteractor", "sendSuccessfulSocialNetworkLoginAnalytics(), socialNetwork=$socialNetwork")
        sendSocialNetworkAnalytics(LoginStatus.SUCCESSFUL, socialNetwork)
    }

    /**
     * doOnComplete sits after andThen, so success analytics fire only when both the login and the
     * follow-up finish. doOnError catches a failure from either step, and the error still reaches
     * the subscriber.
     */
    override fun execute(params: AccountMsisdnSelection): Completable {
        logger.debug("EmailLoginInteractor", "request(), params=$params")
        return authenticationRepository.loginSocialNetworkUser(params)
                .andThen(afterLoginInteractor.request())
                .doOnComplete({ onLoginSuccess(params) })
                .doOnError({ throwable -> onLoginError(params, throwable) })
    }

    companion object
}
