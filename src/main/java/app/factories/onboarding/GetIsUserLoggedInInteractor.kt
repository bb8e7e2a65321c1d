/*
 * Turns the stored authentication token into a logged-in flag. Each token Option emission maps to
 * false when it is empty, or to true once UserRepository yields a user.
 */
package app.factories.onboarding

import authentication.AuthenticationRepository
import authentication.AuthenticationToken
import app.usecases.StreamProvider
import app.user2.User
import app.user2.UserRepository
import io.reactivex.Observable
import logging.Logger
import option.Option

internal class GetIsUserLoggedInInteractor(
    private val logger: Logger,
    private val authenticationRepository: AuthenticationRepository,
    private val userRepository: UserRepository
) : StreamProvider<Boolean> {

    override fun getStream(): Observable<Boolean> {
        logger.debug(TAG, "getSingle()")
        // switchMap drops a pending user lookup when a new token value arrives, so only the answer
        // for the latest token is emitted.
        return authenticationRepository.getAuthenticationToken()
            .switchMap { checkLoggedIn(it) }
    }

    private fun checkLoggedIn(authenticationTokenOption: Option<AuthenticationToken>): Observable<Boolean> {
        return authenticationTokenOption.fold(
            {
                return@fold loadCurrentUserLoggedIn(it)
            },
            {
                return@fold falseStream()
            }
        )
    }

    private fun loadCurrentUserLoggedIn(authenticationToken: AuthenticationToken): Observable<Boolean> {
        // firstOrError() takes a single user; if getUser() completes without one, the stream
        // errors instead of emitting false.
        return userRepository.getUser()
            .firstOrError()
            .toObservable()
            .flatMap { mapToTrue(it) }
    }

    private fun falseStream() = Observable.just(false)

    /**
     * The user's content is ignored, so loading any user means true.
     */
    private fun mapToTrue(it: User): Observable<Boolean> {
        return Observable.just(true)
    }

    companion object {
        private const val TAG = "GetIsUserLoggedInInteractor"
    }
}
