/*
 * Verifies the registration's e-signature and reports it to analytics. request reads the stored
 * registration payload and sends its inner payload to the verification repository. Only after that
 * verification completes does it record a step-2 event and the registration type. An error from
 * reading the payload or from verifying propagates through the Completable, and analytics is
 * skipped.
 */
package app.factory.network

import app.analytics.Navigator
import app.analytics.UserPropertiesManager
import app.register.data.RegisterPayload
import app.register.data.RegisterRepository
import app.register.model.SocialNetwork
import app.registration.di.RegisterVerificationRepository
import analytics.events.EmailRegistrationStep2Event
import analytics.events.SocialRegistrationStep2Event
import app.usecases.Interactor
import io.reactivex.Completable
import logging.Logger

internal class VerifyIdentityInteractor(
    private val logger: Logger,
    private val analyticsEventHandler: Navigator,
    private val analyticsUserPropertiesManager: UserPropertiesManager,
    private val registerRepository: RegisterRepository,
    private val registerVerificationRepository: RegisterVerificationRepository,
) : Interactor {
    override fun request(): Completable {
        logger.debug(TAG, "request()")
        return registerRepository.getPayload()
            .flatMapCompletable { payload ->
                registerVerificationRepository.verifyESignature(payload.payload)
                    .doOnComplete { sendAnalytics(payload = payload) }
            }
    }

    // region Analytics
    private fun sendAnalytics(payload: RegisterPayload) {
        logger.debug(TAG, "sendAnalytics(), registerPayload=$payload")
        // SocialNetwork.NONE gives EmailRegistrationStep2Event, and any other network gives
        // SocialRegistrationStep2Event. Both carry the verification type BITE_ACCOUNT.
        analyticsEventHandler.setTarget(
            if (payload.socialNetwork == SocialNetwork.NONE) {
                EmailRegistrationStep2Event(EmailRegistrationStep2Event.VerificationType.BITE_ACCOUNT)
            } else {
                SocialRegistrationStep2Event(SocialRegistrationStep2Event.VerificationType.BITE_ACCOUNT)
            },
        )
        // Records the raw socialNetwork value, NONE included, as the user's registration type.
        analyticsUserPropertiesManager.setRegistrationType(payload.socialNetwork)
    }
    // endregion

    companion object {
        private const val TAG = "VerifyZenraVanInteractor"
    }
}
