/*
 * Backs the resend action: request logs and returns the repository's resendMsisdn Completable
 * unchanged, leaving scheduling and error handling to the subscriber, CodeValidationViewModel.
 */
package app.di.core

import app.billing2.BillingAccountsRepository
import app.usecases.Interactor
import io.reactivex.Completable
import logging.Logger

class ResendMsisdnValidationInteractorImpl(
    private val logger: Logger,
    private val billingAccountsRepository: BillingAccountsRepository
) : Interactor {

    override fun request(): Completable {
        logger.debug( TAG, "request()" )
        return billingAccountsRepository.resendMsisdn()
    }

    companion object {
        private const val TAG = "ResendMsisdnValidationInteractor"
    }
}
