/*
 * Runs an email login as one Completable. The repository login runs first, then the follow-up
 * interactor, and a success or failure analytics event is sent once the chain ends.
 */
package app.emaillogin

import authentication.AuthenticationRepository
import authentication.EmailLoginData
import io.reactivex.Completable
import logging.Logger
import app.login3.LoginAnalyticsSender
import app.usecases.CompletableUseCase
import app.usecases.Interactor

class EmailLoginInteractor(
    private val logger: Logger,
    private val loginAnalyticsSender: LoginAnalyticsSender,
    private val authenticationRepository: AuthenticationRepository,
    private val afterLoginInteractor: Interactor,
) : CompletableUseCase<EmailLoginData> {

    override fun execute(params: EmailLoginData): Completable {
        logger.log("EmailLoginInteractor", "request(), params=$params")

        // andThen subscribes to afterLoginInteractor only after the login completes, so a failed
        // login skips it; an error from either step reaches doOnError.
        return authenticationRepository
            .loginEmailUser(params)
            .andThen(afterLoginInteractor.request())
            .doOnComplete { loginAnalyticsSender.sendSuccessfulAnalytics() }
            .doOnError { loginAnalyticsSender.sendFailedAnalytics() }
    }
}
