/*
 * Resends the email verification by logging the call and returning the repository's Completable
 * unchanged, so whoever subscribes picks the threads and handles any error.
 */
package app.auth.di

import logging.Logger
import app.register.data.RegisterRepository
import app.usecases.Interactor
import io.reactivex.Completable

class EmailResendInteractor(
    private val logger: Logger,
    private val registerRepository: RegisterRepository
) : Interactor {

    companion object {
        private const val CLASS_NAME = "EmailLoginInteractor"
    }

    override fun request(): Completable {
        logger.debug(CLASS_NAME, "request()")
        return registerRepository.resendEmailVerification()
    }
}
