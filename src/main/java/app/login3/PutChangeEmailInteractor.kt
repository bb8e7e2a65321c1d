package app.login3

import app.error.DeviceException
import app.usecases.CompletableUseCase
import app.usecases.Interactor
import app.user2.UserRepository
import authentication.AuthenticationRepository
import body.PutChangeEmailBody
import io.reactivex.Completable
import logging.Logger

/**
 * Confirms an email change only when a token is present. After success it runs the logout
 * interactor, so the session ends once the email changes.
 */
class PutChangeEmailInteractor(
        private val logger: Logger,
        private val logoutInteractor: Interactor,
        private val authenticationRepository: AuthenticationRepository,
        private val userRepository: UserRepository
) : CompletableUseCase<PutChangeEmailBody> {

    override fun execute(params: PutChangeEmailBody): Completable {
        logger.debug(TAG, "request()")
        return authenticationRepository
                .getAuthenticationToken()
                .firstOrError()
                .flatMapCompletable { authenticationToken ->
                    authenticationToken.fold(
                            {
                                userRepository
                                        .putChangeEmail(params)
                                        .c(logoutInteractor.request())
                            },
                            {
                                // A missing token fails with DeviceException, and the email change
                                // request is never sent.
                                Completable.error(DeviceException())
                            }
                    )
                }
    }

    companion object {
        private const val TAG: String = "PutChangeEmailInteractor"
    }
}
