/*
 * Builds a link to the full version by appending a one-time login hash fetched from the user
 * repository to the base URL passed in as params.
 */
package app.onboarding

import app.usecases.SingleUseCase
import app.user2.UserRepository
import io.reactivex.Single
import java.util.Locale
import logging.Logger

class GetLinkToFullVersionInteractor(
        private val logger: Logger,
        private val userRepository: UserRepository
) : SingleUseCase<String, String> {

    override fun fetch(params: String): Single<String> {
        logger.log(TAG, "getSingle() params=$params")

        return userRepository.getOneTimeLoginHash().map { oneTimeLoginHash ->
            buildFullVersionLink(params, oneTimeLoginHash)
        }

    }

    companion object {
        private const val TAG = "GetLinkToFullVersionInteractor"

        private fun GetLinkToFullVersionInteractor.buildFullVersionLink(
            params: String,
            oneTimeLoginHash: String
        ): String {
            // The hash grants a login, so it is kept out of the log.
            logger.log(TAG, "getSingle() oneTimeLoginHash received")
            return String.format(Locale.getDefault(), "%s?othash=%s", params, oneTimeLoginHash)
                .also {
                    logger.log(TAG, "getSingle() link created")
                }
        }
    }
}
