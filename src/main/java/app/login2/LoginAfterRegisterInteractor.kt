/*
 * Signs a newly registered user in: it fetches the register payload, then logs out any current
 * session, logs in with the email and password cached in the register repository, and runs the
 * after-login interactor. If either cached credential is empty, it fails with DeviceException
 * instead.
 */
package app.login2

import app.error.DeviceException
import logging.Logger
import app.register.data.RegisterPayload
import app.register.data.RegisterRepository
import app.usecases.Interactor
import authentication.AuthenticationRepository
import authentication.EmailLoginData
import io.reactivex.Completable

class LoginAfterRegisterInteractor(private val logger: Logger, private val registerRepository: RegisterRepository,
                                   private val authenticationRepository: AuthenticationRepository,
                                   private val logoutInteractor: Interactor,
                                   private val afterLoginInteractor: Interactor) : Interactor {
    override fun request(): Completable {
        logger.log("LoginAfterRegisterInteractor", "request()")
        return registerRepository.getPayload().flatMapCompletable { payload -> loginIfCredentialsPresent(payload) }
    }

    private fun loginIfCredentialsPresent(payload: RegisterPayload): Completable {
        return if (!registerRepository.cachedEmail.isEmpty() && !registerRepository.cachedPassword.isEmpty()) {
            // Each andThen subscribes to the next step only after the previous one completes, so
            // logout finishes before login, and any failure skips the remaining steps.
            logoutInteractor.request().andThen(authenticationRepository.loginEmailUser(EmailLoginData(registerRepository.cachedEmail, registerRepository.cachedPassword))).andThen(afterLoginInteractor.request())
        } else {
            Completable.error(DeviceException())
        }
    }

}
