/*
 * Registers an email account and reports whether the email was already known. If a pending
 * authentication type exists, it then runs the preauthorized verification and returns
 * PREAUTHORIZED instead of the registration result.
 */
package emailauth

import authentication.AuthenticationRepository
import app.usecases.Interactor
import app.usecases.SingleUseCase
import io.reactivex.Completable
import io.reactivex.Single
import app.analytics.Navigator
import analytics.events.EmailRegistrationStep1Event
import analytics.parameters.EmailFoundInTytanStatus
import logging.Logger
import app.register.data.RegisterMode
import app.register.data.RegisterRepository

class EmailLoginInteractor(
    private val logger: Logger,
    private val analyticsEventHandler: Navigator,
    private val authenticationRepository: AuthenticationRepository,
    private val verifyPreauthorizedInteractor: Interactor,
    private val registerRepository: RegisterRepository
) : SingleUseCase<EmailRegisterData, RegisterMode> {

    override fun fetch(params: EmailRegisterData): Single<RegisterMode> {

        logger.log(TAG, "request(), params=$params")

        // doOnSuccess runs before flatMap, so the analytics event is sent for the registered type
        // even when the result is later replaced by PREAUTHORIZED.
        return registerRepository.registerEmail(params)
            .doOnSuccess { registeredUserType -> sendAnalytics(registeredUserType) }
            .flatMap { registeredUserType ->
                if (null != authenticationRepository.pendingAuthType)

                    // andThen emits PREAUTHORIZED only after verification completes; if
                    // verification fails, its error becomes the result.
                    verifyPreauthorizedInteractor.request().andThen(Single.just(RegisterMode.PREAUTHORIZED))
                else
                    Single.just(registeredUserType)
            }
    }

    private fun mapEmailFound(registeredUserType: RegisterMode): EmailFoundInTytanStatus {

        logger.log(TAG, "getEmailFoundInTytanParameterValue(), registeredUserType=$registeredUserType")

        // Only BITE maps to YES, and every other mode, including PREAUTHORIZED, maps to NO.
        return when (registeredUserType) {
            RegisterMode.BITE -> EmailFoundInTytanStatus.YES
            else -> EmailFoundInTytanStatus.NO
        }
    }

    private fun sendAnalytics(registeredUserType: RegisterMode) {
        logger.log(TAG, "sendAnalytics(), registeredUserType=$registeredUserType")

        sendUserEventAnalytics(registeredUserType)
    }

    private fun sendUserEventAnalytics(registeredUserType: RegisterMode) {

        logger.log(TAG, "sendUserEventAnalytics(), registeredUserType=$registeredUserType")

        val emailFoundInTytan = mapEmailFound(registeredUserType)

        val event = EmailRegistrationStep1Event(emailFoundInTytan)

        // The event is handed to the analytics handler through setTarget.
        analyticsEventHandler.setTarget(event)
    }

    companion object {
        const val TAG = "EmailLoginInteractor"
    }
}
