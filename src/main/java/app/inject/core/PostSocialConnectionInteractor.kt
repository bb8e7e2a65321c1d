/*
 * Forwards a social-connection request straight to the user repository and returns its
 * Completable, adding only a debug log; no scheduling or error handling happens here.
 */
package app.inject.core

import logging.Logger
import app.requests.PostSocialConnectionRequest
import app.user2.UserRepository
import app.usecases.CompletableUseCase
import io.reactivex.Completable

class PostSocialConnectionInteractor(
    private val logger: Logger,
    private val userRepository: UserRepository
) : CompletableUseCase<PostSocialConnectionRequest> {

    override fun execute(params: PostSocialConnectionRequest): Completable {
        logger.debug("PostSocialConnectionInteractor", "getStream()")

        return userRepository.postSocialConnection(params)
    }

}
