/*
 * Adapts the reset-password repository to the completable use-case contract: execute logs a debug
 * line and returns the repository's Completable as is, so subscribing, threading and error
 * handling are left to the caller.
 */
package app.di.auth

import app.usecases.CompletableUseCase
import io.reactivex.Completable
import logging.Logger
import app.requests.PutResetPasswordRequest
import resetpassword.ResetPasswordRepository

internal class PutResetPasswordInteractor(
    private val logger: Logger,
    private val resetPasswordRepository: ResetPasswordRepository
) : CompletableUseCase<PutResetPasswordRequest> {

    override fun execute(params: PutResetPasswordRequest): Completable {
        logger.debug(TAG, "getStream()")
        return resetPasswordRepository.putResetPassword(params)
    }

    companion object {
        private const val TAG = "PutResetPasswordInteractor"
    }
}
