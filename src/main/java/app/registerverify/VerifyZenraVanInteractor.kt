/*
 * Verifies a zenraVan and passphrase for a registration in progress. execute first obtains the
 * stored RegisterPayload, then calls verifyOperatorId with both inputs and the payload's payload
 * value. Analytics run only after that call completes, so a failed verification sends no event.
 * The event type depends on whether the payload's socialNetwork is NONE, and the registration type
 * user property is set from the same value.
 */
package app.registerverify

import analytics.events.EmailRegistrationStep2Event
import analytics.events.SocialRegistrationStep2Event
import app.analytics.Navigator
import app.analytics.UserPropertiesManager
import app.register.data.RegisterPayload
import app.register.data.RegisterRepository
import app.register.model.SocialNetwork
import app.registration.di.RegisterVerificationRepository
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import logging.Logger

class VerifyZenraVanInteractor(
    private val logger: Logger,
    private val analyticsEventHandler: Navigator,
    private val analyticsUserPropertiesManager: UserPropertiesManager,
    private val registerRepository: RegisterRepository,
    private val registerVerificationRepository: RegisterVerificationRepository
) : CompletableUseCase<ZenraVanVerificationData> {

    override fun execute(params: ZenraVanVerificationData): Completable {
        // Only the bite id is logged, the passphrase stays out of the log
        logger.debug(TAG, "request(), zenraVan=${params.zenraVan}")

        // flatMapCompletable chains the verification onto the payload, so an error while getting
        // the payload skips verification and reaches the caller as the Completable's error.
        return registerRepository.getPayload()
            .flatMapCompletable { createVerificationCompletable(params, it) }
    }

    private fun createVerificationCompletable(
        params: ZenraVanVerificationData,
        payload: RegisterPayload
    ): Completable {
        return registerVerificationRepository
            .verifyOperatorId(params.zenraVan, params.passphrase, payload.payload)

            .doOnComplete { runAnalyticsAfterRegister(payload) }
    }

    private fun runAnalyticsAfterRegister(payload: RegisterPayload) {
        sendAnalytics(payload)
    }

    private fun sendAnalytics(registerPayload: RegisterPayload) {
        logger.debug(TAG, "sendAnalytics(), registerPayload=$registerPayload")

        // NONE selects the email step-2 event and any other network selects the social one; both
        // carry VerificationType.BITE_ACCOUNT.
        val event = if (registerPayload.socialNetwork == SocialNetwork.NONE) {
            EmailRegistrationStep2Event(EmailRegistrationStep2Event.VerificationType.BITE_ACCOUNT)
        } else {
            SocialRegistrationStep2Event(SocialRegistrationStep2Event.VerificationType.BITE_ACCOUNT)
        }

        analyticsEventHandler.setTarget(event)
        analyticsUserPropertiesManager.setRegistrationType(registerPayload.socialNetwork)
    }

    companion object {
        private const val TAG = "VerifyZenraVanInteractor"
    }
}
