/*
 * Adapts the reset password repository to CompletableUseCase: execute logs and hands back the
 * repository's Completable for the request, leaving subscription and threading to the caller.
 */
package app.factory.auth

import logging.Logger
import app.request.PostResetPasswordRequest
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import resetpassword.ResetPasswordRepository

/**
 * Interactor posting reset password request to repository
 */
class PostResetPasswordInteractorImpl(
    private val logger: Logger,
    private val resetPasswordRepository: ResetPasswordRepository
) : CompletableUseCase<PostResetPasswordRequest> {

    companion object {
        private const val TAG = "PostResetPasswordInteractor"
    }

    override fun execute(params: PostResetPasswordRequest): Completable {
        logger.debug(TAG, "getStream()")

        // Returned as is; ForgotPasswordViewModel subscribes on io and observes on the main
        // thread.
        return resetPasswordRepository.postResetPassword(params)
    }
}
