/*
 * Verifies a registration code and, only after that succeeds, reads the stored registration
 * payload to record a step-two analytics event and the registration type. `execute` runs the
 * verification first and the payload read second. It then drops the payload value, so the caller
 * sees only completion or the first error.
 */
package app.di.session

import analytics.events.EmailRegistrationStep2Event
import analytics.events.SocialRegistrationStep2Event
import app.analytics.Navigator as AnalyticsEventHandler
import app.analytics.UserPropertiesManager as AnalyticsUserPropertiesManager
import app.register.data.RegisterPayload
import app.register.data.RegisterRepository
import app.register.model.SocialNetwork
import app.registration.di.RegisterVerificationRepository
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import logging.Logger

class VerifyCodeInteractor(
    private val logger: Logger,
    private val analyticsEventHandler: AnalyticsEventHandler,
    private val analyticsUserPropertiesManager: AnalyticsUserPropertiesManager,
    private val registerRepository: RegisterRepository,
    private val registerVerificationRepository: RegisterVerificationRepository
) : CompletableUseCase<String> {

    companion object {
        private const val TAG = "VerifyCodeInteractor"
    }

    /**
     * Picks the email event when `socialNetwork` is NONE and the social event for any other
     * network, both tagged MSISDN, then stores that network as the user's registration type.
     */
    private fun sendAnalytics(registerPayload: RegisterPayload) {
        logger.debug(TAG, "sendAnalytics(), registerPayload=$registerPayload")
        val analyticsEvent = if (registerPayload.socialNetwork == SocialNetwork.NONE) {
            EmailRegistrationStep2Event(EmailRegistrationStep2Event.VerificationType.MSISDN)
        } else {
            SocialRegistrationStep2Event(SocialRegistrationStep2Event.VerificationType.MSISDN)
        }
        analyticsEventHandler.setTarget(analyticsEvent)
        analyticsUserPropertiesManager.setRegistrationType(registerPayload.socialNetwork)
    }

    override fun execute(params: String): Completable {
        logger.debug(TAG, "request(), params=$params")
        // `andThen` subscribes to `getPayload` only once `verifyCode` completes, so a failed
        // verification skips the payload read and the analytics; `ignoreElement` turns the payload
        // result into a Completable.
        return registerVerificationRepository.verifyCode(params)
            .andThen(
                registerRepository.getPayload()

                    .doOnSuccess { sendAnalytics(it) }
                    .ignoreElement()
            )
    }
}
