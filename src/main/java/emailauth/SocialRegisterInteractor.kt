/*
 * Registers a user through the register repository with social data, then emits either the
 * repository's RegisterMode or PREAUTHORIZED. On success it first sends an analytics event. Then,
 * if the authentication repository has a pending auth type, it runs the verify interactor and
 * emits PREAUTHORIZED once that completes.
 */
package emailauth

import analytics.events.SocialRegistrationStep1Event
import analytics.parameters.EmailFoundInTytanStatus
import analytics.parameters.SocialName
import app.analytics.Navigator
import app.register.data.RegisterMode
import app.register.data.RegisterRepository
import app.register.model.SocialNetwork
import app.usecases.Interactor
import app.usecases.SingleUseCase
import authentication.AuthenticationRepository
import io.reactivex.Single
import logging.Logger

/**
 * Registers the user with a linked social network account: the social counterpart of the e-mail
 * registration interactor (EmailLoginInteractor), sending the social registration step 1 event.
 */
class SocialRegisterInteractor(
    private val logger: Logger,
    private val analyticsEventHandler: Navigator,
    private val authenticationRepository: AuthenticationRepository,
    private val verifyPreauthorizedInteractor: Interactor,
    private val registerRepository: RegisterRepository
) : SingleUseCase<SocialRegisterData, RegisterMode> {

    override fun fetch(params: SocialRegisterData): Single<RegisterMode> {
        logger.log(TAG, "request(), params=$params")
        // doOnSuccess runs before flatMap, so the event carries the repository's own mode even
        // when the result later becomes PREAUTHORIZED. A registration error skips both steps.
        return registerRepository.registerSocial(params)
            .doOnSuccess { registeredUserType -> sendAnalytics(registeredUserType, params.type) }
            .flatMap { registeredUserType ->
                if (null != authenticationRepository.pendingAuthType)
                    // pendingAuthType is read when registration succeeds, not when fetch() is
                    // called. andThen subscribes to Single.just only after the Completable
                    // completes, so a verification error replaces the result.
                    verifyPreauthorizedInteractor.request().andThen(Single.just(RegisterMode.PREAUTHORIZED))
                else
                    Single.just(registeredUserType)
            }
    }

    private fun sendAnalytics(registeredUserType: RegisterMode, socialNetwork: SocialNetwork) {
        // Only SocialNetwork.FACEBOOK and SocialNetwork.GOOGLE lead to an event; any other network
        // returns early and nothing is sent.
        val socialName = when (socialNetwork) {
            SocialNetwork.FACEBOOK -> SocialName.FACEBOOK
            SocialNetwork.GOOGLE -> SocialName.GOOGLE
            else -> return
        }
        // RegisterMode.BITE maps to EmailFoundInTytanStatus.YES, and every other mode maps to NO.
        val emailFound = if (registeredUserType == RegisterMode.BITE) EmailFoundInTytanStatus.YES else EmailFoundInTytanStatus.NO
        analyticsEventHandler.setTarget(SocialRegistrationStep1Event(emailFound, socialName))
    }

    companion object {
        const val TAG = "SocialRegisterInteractor"
    }
}
