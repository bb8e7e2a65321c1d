/*
 * Exposes the user repository's user stream unchanged as a StreamProvider<User> and logs each
 * request for it.
 */
package app.onboarding

import app.user2.User
import app.user2.UserRepository
import app.usecases.StreamProvider
import io.reactivex.Observable
import logging.Logger

class GetUserInteractor(
        private val logger: Logger,
        private val userRepository: UserRepository,
) : StreamProvider<User> {
    override fun getStream(): Observable<User> {
        logger.log(TAG, "getStream()")
        return userRepository.getUser()
    }

    companion object {
        private const val TAG = "GetUserInteractor"
    }
}
