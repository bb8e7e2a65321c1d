/*
 * Implements Interactor by returning the repository's resendMsisdnVerification Completable from
 * request() and logging each call, with no scheduling or error handling of its own.
 */
package app.di.session

import app.usecases.Interactor
import io.reactivex.Completable
import logging.Logger
import app.registration.di.RegisterVerificationRepository

class ResendMsisdnVerificationInteractor(
    private val logger: Logger,
    private val registerVerificationRepository: RegisterVerificationRepository
) : Interactor {

    override fun request(): Completable {
        logger.debug(TAG, "request()")
        return registerVerificationRepository.resendMsisdnVerification()
    }

    companion object {
        private const val TAG = "ResendMsisdnVerificationInteractor"
    }
}
