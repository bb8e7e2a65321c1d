/*
 * A single-step use case: it hands the ChangePasswordRequest straight to
 * UserRepository.putChangePassword and returns that Completable unchanged. The caller subscribes
 * to it and chooses the threads.
 */
package app.inject

import logging.Logger
import app.password.ChangePasswordRequest
import app.usecases.CompletableUseCase
import app.user2.UserRepository
import io.reactivex.Completable

class PutChangePasswordInteractor(private val logger: Logger,
                                  private val userRepository: UserRepository) : CompletableUseCase<ChangePasswordRequest> {

    companion object {
        private const val TAG = "PutChangePasswordInteractor"
    }

    override fun execute(params: ChangePasswordRequest): Completable {
        logger.debug(TAG, "request()")
        return userRepository.putChangePassword(params)
    }
}
