/*
 * Removes a social connection by id: execute and stream both delegate to the user repository's
 * delete call and return its Completable unchanged, after one debug log.
 */
package app.inject.core

import logging.Logger
import app.user2.UserRepository
import app.usecases.CompletableUseCase
import io.reactivex.Completable

class SocialConnectionStreamInteractor constructor(
    private val logger: Logger,
    private val userRepository: UserRepository
) : CompletableUseCase<Long> {

    override fun execute(params: Long): Completable = stream(params)

    fun stream(socialConnectionId: Long): Completable {
        logger.debug("PostSocialConnectionInteractor", "getStream()")

        return userRepository.deleteSocialConnection(socialConnectionId)
    }

}
